package torbeto.com.mentorx.classroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import torbeto.com.mentorx.AppTest;

/** Helpers of the classroom record and evaluation tests. */
public abstract class ClassroomTest extends AppTest {

    /** Logs in and forgets the main screen that login starts, so that the next started screen is the test's. */
    static void loggedIn() {
        login();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
    }

    /** Picks the entry with this text in the list of the popup shown last. */
    static void pickInPopup(int listId, String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) popup.getContentView().findViewById(listId);
        shadowOf(entries).populateItems();
        shadowOf(entries).clickFirstItemContainingText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date in the date dialog shown last (month from 1). */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
