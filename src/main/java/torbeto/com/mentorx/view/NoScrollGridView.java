package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid that shows all its rows and never scrolls on its own (for grids inside popups and
 * scrolling parents): the same view as NeiQianGridView.
 */
public class NoScrollGridView extends NeiQianGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
