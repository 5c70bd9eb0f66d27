package torbeto.com.mentorx.u;


import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;


import torbeto.com.mentorx.AppTest;

/** Helpers of the resource-centre tests. */
public abstract class ResourceTest extends AppTest {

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

    /** Runs the screen's onDestroy, which resets the static filters it shares with the next one. */
    static void close(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    static JsonObject record(String key, String id) {
        return server.data().find(key, "id", id);
    }
}
