package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that moves the views it is given to the same horizontal offset, so a
 * table's header and body scroll together.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View[] mViews = new View[0];

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View... views) {
        mViews = views;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (View view : mViews) {
            if (view != null && view.getScrollX() != l) {
                view.scrollTo(l, view.getScrollY());
            }
        }
    }
}
