package torbeto.com.mentorx.view;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels for the views that place marks on pictures.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
