/*
 * Opens the send records from the resource screen's title menu and checks that the time and grade
 * filters change how many send rows are listed. It then opens a record's class entry and waits for
 * the count shown there. The list view is fetched once and reused, so each filter step is checked
 * against the same RecyclerView.
 */
package torbeto.com.mentorx.u;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import torbeto.com.mentorx.R;

/** The send records, filtered by time and grade, and who received one. */
public class SendRecordActivityTest extends ResourceTest {

    @Test
    public void recordsFilterAndShowTheStudents() {
        login();
        ResourcesActivity a = open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
        click(a, R.id.head_title_RelativeLayout);
        popup().findViewById(R.id.pop_menu_recode).performClick();
        close(a);
        SendRecordActivity s = open(SendRecordActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = (RecyclerView) s.findViewById(R.id.sendrecord_class_RecyclerView);
        rowWith(rows(list, 1), "数轴示意图");
        // The one listed record is expected to drop out under the today filter and return under
        // all.
        click(s, R.id.sendrecord_toady_RadioButton);
        rows(list, 0);
        click(s, R.id.sendrecord_all_RadioButton);
        rows(list, 1);
        click(s, R.id.resourcesActivity_class_Tv);
        // In the grade popup, row 1 is expected to empty the list and row 0 to bring the record
        // back.
        tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 1);
        rows(list, 0);
        click(s, R.id.resourcesActivity_class_Tv);
        tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        rows(list, 1);

        clickInRow(list, 0, R.id.sendrecord_item_class_TextView);
        LookStudyActivity look = open(LookStudyActivity.class, shadowOf(s).getNextStartedActivity());
        // The count loads after the screen opens, so waitUntil polls until the text reaches "2/3"
        // for this record's class.
        waitUntil(() -> "2/3".equals(textOf(look.getWindow().getDecorView(), R.id.lookstudy_count_TextView)));
        close(s);
    }
}
