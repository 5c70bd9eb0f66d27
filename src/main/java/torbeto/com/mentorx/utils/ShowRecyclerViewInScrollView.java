/*
 * Grows a RecyclerView to its full content height once layout happens, so a surrounding scroll
 * view does all the scrolling. The listener measures with both specs set to 0, writes the height
 * into the layout params and removes itself on API 16 and above. Below that it stays attached and
 * runs again on every layout.
 */
package torbeto.com.mentorx.utils;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class ShowRecyclerViewInScrollView {

    public static void showRecyclerViewAll(final RecyclerView recyclerView) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A spec of 0 is UNSPECIFIED mode with size 0, so the measured height is the
                // height the content wants.
                recyclerView.measure(0, 0);
                int height = recyclerView.getMeasuredHeight();
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = height;
                recyclerView.setLayoutParams(params);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
