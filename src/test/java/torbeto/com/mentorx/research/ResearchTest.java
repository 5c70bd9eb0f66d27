package torbeto.com.mentorx.research;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import schoolplatform.Data;
import torbeto.com.mentorx.AppTest;

/** Helpers of the teaching research tests: rows of a list and taps on them. */
public abstract class ResearchTest extends AppTest {

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Starts a screen as {@link #open} does; it is destroyed after the test, so that its RxBus
     * subscriptions (the bus outlives a test) don't take the next tests' events.
     */
    static <T extends Activity> T screen(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** Each test starts from the seeded research data (the server lives for the whole class). */
    @Before
    public void reseed() {
        JsonObject seed = Data.read("seed-research.json");
        for (String key : seed.keySet()) {
            server.data().root().add(key, seed.get(key));
        }
    }

    @After
    public void closeScreens() throws InterruptedException {
        for (int i = 0; i < 10; i++) { // answers still on their way land first
            idle();
            Thread.sleep(30);
        }
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
        screens.clear();
        idle();
    }

    /** Taps (or long-presses) a row as a finger does, for the lists' touch listeners. */
    static void tap(RecyclerView list, int position, boolean longPress) {
        press(list, row(list, position), longPress);
    }

    /** Taps a child view of a row, for the lists' child-click listeners. */
    static void tapChild(RecyclerView list, int position, int childId) {
        press(list, row(list, position).findViewById(childId), false);
    }

    /** A view of the popup window shown last. */
    static View popupView(int id) {
        return popup().findViewById(id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a file on the attachment dialog of a screen, as the video picker hands it back. */
    static void pickFile(Activity screen, File file) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
