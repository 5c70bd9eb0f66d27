package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView to nest inside a scrolling parent (a ListView row, a ScrollView): it measures itself
 * at the full height of all its rows, so it never scrolls on its own.
 */
public class NeiQianGridView extends GridView {

    public NeiQianGridView(Context context) {
        super(context);
    }

    public NeiQianGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeiQianGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
