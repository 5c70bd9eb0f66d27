package torbeto.com.mentorx.u;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;

import torbeto.com.mentorx.AppTest;

/** Helpers of the resource-centre job tests (jobs 11-23). */
public abstract class ResourceJobTest extends AppTest {

    /** Waits until the list shows this many rows (any, when count is -1), then gives the list. */
    static RecyclerView rows(final RecyclerView list, final int count) {
        waitUntil(() -> list.getAdapter() != null && (count < 0 ? list.getAdapter().getItemCount() > 0
                : list.getAdapter().getItemCount() == count));
        return list;
    }

    /** The position of the first row showing this text. */
    static int rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (shows(row(list, i), text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The laid-out row at this position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of a row, e.g. a swipe button, and lets the main thread run. */
    static void clickIn(RecyclerView list, int position, int id) {
        View v = id == 0 ? row(list, position) : row(list, position).findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row with a touch, as lists with item touch listeners need. */
    static void tap(RecyclerView list, int position) {
        View r = row(list, position);
        float x = r.getLeft() + r.getWidth() / 2f;
        float y = r.getTop() + r.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the popup shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Runs the screen's onDestroy, which resets the static filters it shares with the next one. */
    static void close(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    static JsonObject record(String key, String id) {
        return server.data().find(key, "id", id);
    }
}
