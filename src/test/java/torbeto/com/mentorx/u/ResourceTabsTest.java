/*
 * Covers the personal centre's other tabs. Each is picked by its radio button, and one row of its
 * fragment's list is deleted with the swipe delete button. The test then checks the row count and
 * that the backing server record is gone, plus the student tab's count label.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import torbeto.com.mentorx.R;

/** The collected/shared, cloud-classroom and student-upload tabs. */
public class ResourceTabsTest extends ResourceTest {

    /**
     * Waits for at least one row before returning the list.
     */
    private static RecyclerView listOf(Fragment f) {
        return rows((RecyclerView) f.getView().findViewById(R.id.recyclerView), -1);
    }

    @Test
    public void otherTabsListAndDelete() {
        login();
        ResourcesActivity a = open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
        click(a, R.id.resourcesActivity_sny_rb);
        RecyclerView cloud = listOf(a.mCloudFragment);
        clickInRow(cloud, rowWith(cloud, "济南的冬天"), R.id.resourcesActivity_item_swipe_delete);
        // The cloud delete asks for no confirmation. The test waits on the server record, then for
        // the list to empty.
        waitUntil(() -> record("resourceSyncs", "syn_1") == null);
        rows(cloud, 0);

        click(a, R.id.resourcesActivity_collect_rb);
        RecyclerView shared = rows(listOf(a.mShareFragment), 2);
        clickInRow(shared, rowWith(shared, "有理数单元测试卷"), R.id.resourcesActivity_item_swipe_delete);
        rows(shared, 1);
        // The shared row is backed by favourite fav_2, and deleting it removes that record.
        assertNull(record("resourceFavorites", "fav_2"));

        click(a, R.id.resourcesActivity_student_upload);
        RecyclerView students = rows(listOf(a.mStudentUploadFragment), 2);
        clickInRow(students, rowWith(students, "三角形实验视频"), R.id.resourcesActivity_item_swipe_delete);
        rows(students, 1);
        assertNull(record("resourceFavorites", "fav_4"));
        // The label's count drops from two to one with the deleted row.
        assertEquals("学生上传(1)", textOf(a.getWindow().getDecorView(), R.id.resourcesActivity_student_upload));
        close(a);
    }
}
