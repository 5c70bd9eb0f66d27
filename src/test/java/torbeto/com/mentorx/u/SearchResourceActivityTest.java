/*
 * Drives the public-resource search screen opened from the public list's header icon. search types
 * a keyword, makes the field the current focus and taps the search icon; pickDate sets one end of
 * the time range through the date dialog. filtersNarrowTheList chains keyword, format, date range
 * and stage filters and checks the row count after each. goodResourcesFilterByFormat applies the
 * third tab's format filter.
 */
package torbeto.com.mentorx.u;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import torbeto.com.mentorx.R;

/** Searching the public resources by keyword, format, time range and stage. */
public class SearchResourceActivityTest extends ResourceTest {

    private static void pickDate(SearchResourceActivity s, int field, int day) {
        click(s, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March; the range used below runs from 5 to 31
        // March 2024.
        picker.updateDate(2024, 2, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the dialog's date callback runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(SearchResourceActivity s, String keyword) {
        type(s, R.id.edit_gjz, keyword);
        // The tap is made with the keyword field as the activity's current focus.
        shadowOf(s).setCurrentFocus(s.findViewById(R.id.edit_gjz));
        click(s, R.id.search_image);
    }

    @Test
    public void filtersNarrowTheList() {
        login();
        PublicResourcesActivity p = open(PublicResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublicResourcesActivity.class));
        click(p, R.id.head_right_ImageView);
        SearchResourceActivity s = open(SearchResourceActivity.class, shadowOf(p).getNextStartedActivity());
        // Four public rows show before any filter.
        RecyclerView list = rows((RecyclerView) s.findViewById(R.id.allresource_RecyclerView), 4);
        click(s, R.id.search_text);
        search(s, "有理数");
        // The keyword narrows four rows to two, and the first format button then narrows them to
        // one.
        rows(list, 2);
        ViewGroup formats = (ViewGroup) s.findViewById(R.id.Line_geshi);
        // Format buttons are added once data has loaded, so the test waits until the container has
        // children.
        waitUntil(() -> formats.getChildCount() > 0);
        formats.getChildAt(0).performClick();
        rowWith(rows(list, 1), "有理数概念讲解");

        pickDate(s, R.id.l_time1, 5);
        pickDate(s, R.id.l_time2, 31);
        // An empty keyword leaves only the date range, which holds two rows.
        search(s, "");
        rows(list, 2);
        rowWith(list, "数轴示意图");
        click(s, R.id.image_pop_1);
        ListView stages = (ListView) s.findViewById(R.id.listview_left);
        // Picks stage row 1 with a view built by the adapter, then confirms with the right-hand
        // "all" item. No row matches, so the list empties.
        stages.performItemClick(stages.getAdapter().getView(1, null, stages), 1, 1);
        click(s, R.id.text_quanbu_right);
        rows(list, 0);
        close(s);
        close(p);
    }

    @Test
    public void goodResourcesFilterByFormat() {
        login();
        PublicResourcesActivity p = open(PublicResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublicResourcesActivity.class));
        click(p, R.id.head_right_ImageView);
        SearchResourceActivity s = open(SearchResourceActivity.class, shadowOf(p).getNextStartedActivity());
        click(s, R.id.R3);
        // The tab's fragment has a view only after it is shown, so the test waits before reading
        // its list.
        waitUntil(() -> s.goodResourcesFragment.getView() != null);
        RecyclerView list = rows((RecyclerView) s.goodResourcesFragment.getView().findViewById(R.id.allresource_RecyclerView), 1);
        ViewGroup formats = (ViewGroup) s.findViewById(R.id.Line_geshi_f3);
        waitUntil(() -> formats.getChildCount() > 0);
        formats.getChildAt(0).performClick();
        // The tab's first format leaves no rows.
        rows(list, 0);
        close(s);
        close(p);
    }
}
