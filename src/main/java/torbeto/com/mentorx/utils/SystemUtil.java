/*
 * Two device helpers: a pixel size from dp by the screen density, and whether a network is
 * connected, read through the application instance.
 */
package torbeto.com.mentorx.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import torbeto.com.mentorx.App.App;

public class SystemUtil {

    /**
     * dp to px, rounded: 50dp at density 2.0 gives 100.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
