package torbeto.com.mentorx.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.library.PhotoView;

/**
 * A full-screen picture the user can zoom with two fingers, pan and double-tap: a PhotoView with
 * zooming turned on from the start.
 */
public class ZoomImageView extends PhotoView {

    public ZoomImageView(Context context) {
        super(context);
        enable();
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enable();
    }
}
