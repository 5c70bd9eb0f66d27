package torbeto.com.mentorx.utils;

import android.util.Log;

/**
 * 日志工具: android.util.Log with one tag for the one-argument forms. A null message is logged
 * as "null", so a throwable without a message can be logged from an error handler.
 */
public class L {

    private static final String TAG = "mentorx";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Lower-cases a file extension, so "JPG" compares equal to "jpg".
     */
    public static String ChangeBig2Samll(String str) {
        return str == null ? null : str.toLowerCase();
    }
}
