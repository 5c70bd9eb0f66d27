/*
 * Every public method ends in toast, which shows the message at once on the main thread and
 * otherwise posts it there through one lazily created Handler on the main looper.
 */
package torbeto.com.mentorx.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import torbeto.com.mentorx.App.App;

/**
 * Toasts through the application context. Callers on other threads (OkHttp callbacks) get their
 * toast posted to the main thread.
 */
public class ToastUtil {

    private static Handler sHandler;

    public static void show(String msg) {
        shortShow(msg);
    }

    public static void show(int resId) {
        shortShow(App.getInstance().getString(resId));
    }

    public static void shortShow(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void longShow(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void netError() {
        shortShow("网络连接失败,请检查网络");
    }

    public static void serverError() {
        shortShow("服务器繁忙!请稍后再试.");
    }

    private static void toast(final String msg, final int duration) {
        // A Toast needs a thread with a Looper, and a background thread usually has none, so only
        // the main thread shows directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, duration).show();
            return;
        }
        // The lock keeps two background callers from each creating the Handler at the same moment.
        synchronized (ToastUtil.class) {
            if (sHandler == null) {
                sHandler = new Handler(Looper.getMainLooper());
            }
        }
        // msg and duration are final so the posted Runnable can show the same toast later on the
        // main thread.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getInstance(), msg, duration).show();
            }
        });
    }
}
