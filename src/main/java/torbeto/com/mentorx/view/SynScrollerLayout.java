package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of the timetable. The header strip tells every listener where it has scrolled
 * to, so that each lesson row can follow it.
 */
public class SynScrollerLayout extends HorizontalScrollView {

    /**
     * Every row adapter adds one listener per row holder, so all are kept, not only the last.
     */
    private List<OnItemScrollView> mListeners = new ArrayList<>();

    public SynScrollerLayout(Context context) {
        super(context);
    }

    public SynScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnItemScrollView listener) {
        mListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnItemScrollView listener : mListeners) {
            listener.OnScroll(l, t, oldl, oldt);
        }
    }

    public interface OnItemScrollView {
        void OnScroll(int l, int t, int oldl, int oldt);
    }
}
