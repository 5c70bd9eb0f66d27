package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The duty roster's header and body strips: the same linked scrolling as SyncHorizontalScrollView.
 */
public class SyncHorizontalScrollView2 extends SyncHorizontalScrollView {

    public SyncHorizontalScrollView2(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
