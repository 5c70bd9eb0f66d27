/*
 * Exercises the personal resource centre. openCentre logs in and opens ResourcesActivity. Each
 * test acts on rows of the upload, shared, cloud or student tab through swipe buttons and the
 * "more" popup, then checks toasts, tab labels and the server records that changed. Several tests
 * set fields of seeded records before opening the screen so that a row meets the rule being
 * tested. gradeWithoutTextbooksOffersNoSubjects undoes its added class and teaching in a finally
 * block even when an assertion fails.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;

/** The personal resource centre and its "more" sheet. */
public class ResourcesActivityTest extends ResourceTest {

    private ResourcesActivity openCentre() {
        login();
        return open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
    }

    private static String label(ResourcesActivity a, int id) {
        return textOf(a.getWindow().getDecorView(), id);
    }

    /**
     * Unlike the list helpers in the other files, this one does not wait; callers wrap it in rows.
     */
    private static RecyclerView listOf(android.support.v4.app.Fragment f) {
        return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
    }

    /** My uploads, filtered by grade and file type; a premium one is kept, another deleted. */
    @Test
    public void myUploadsFilterAndDelete() {
        ResourcesActivity a = openCentre();
        // The upload tab starts with three rows, matching the count in its label.
        RecyclerView list = rows((RecyclerView) a.findViewById(R.id.recyclerView), 3);
        assertEquals("我上传的(3)", label(a, R.id.resourcesActivity_upload_rb));
        click(a, R.id.resourcesActivity_class_Tv);
        // Picking the first grade narrows three uploads to two.
        tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        rows(list, 2);
        assertEquals("七年级", label(a, R.id.resourcesActivity_class_Tv));
        // Turning on the third entry of checkList leaves one row. Deleting it is refused with a
        // toast before any confirm popup, since it was applied for premium.
        a.checkList.get(2).performClick();
        rows(list, 1);
        clickInRow(list, 0, R.id.resourcesActivity_item_swipe_delete);
        waitForToast("申请为精品的资源不可删除");

        // A second click turns the same entry off, restoring the grade's two rows. Deleting row 1
        // after confirming sets delFlag "1" on r1001 instead of removing the record. The label
        // then reads one, the two filtered rows minus the deleted one, so it counts the filtered
        // list.
        a.checkList.get(2).performClick();
        rows(list, 2);
        clickInRow(list, 1, R.id.resourcesActivity_item_swipe_delete);
        popup().findViewById(R.id.tv_pop_dialog_save).performClick();
        waitForToast("删除成功");
        assertEquals("1", Json.str(record("resources", "r1001"), "delFlag"));
        assertEquals("我上传的(1)", label(a, R.id.resourcesActivity_upload_rb));
        close(a);
    }

    /** A grade without textbooks offers no subjects, not those of the grade picked before. */
    @Test
    public void gradeWithoutTextbooksOffersNoSubjects() {
        // Adds a class with grade g9 and a teaching entry for it with no textbook behind it, so
        // the grade popup gains a third row.
        com.google.gson.JsonObject c = server.data().add("classes", Json.obj("id", "c901", "gradeId", "g9"));
        com.google.gson.JsonObject teaching = Json.obj("classId", "c901", "subjectId", "s2", "versionId", "v1");
        server.data().find("teachers", "username", "teacher01").getAsJsonArray("teaching").add(teaching);
        try {
            ResourcesActivity a = openCentre();
            rows((RecyclerView) a.findViewById(R.id.recyclerView), 3);
            // Picks the first grade first, so the subject list holds entries that the later grade
            // must not keep.
            click(a, R.id.resourcesActivity_class_Tv);
            tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
            click(a, R.id.resourcesActivity_class_Tv);
            tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 2);
            assertEquals("九年级", label(a, R.id.resourcesActivity_class_Tv));
            click(a, R.id.resourcesActivity_subject_Tv);
            // The subject popup is empty for the added grade instead of showing the first grade's
            // subjects.
            assertEquals(0, ((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView)).getAdapter().getItemCount());
            close(a);
        } finally {
            server.data().find("teachers", "username", "teacher01").getAsJsonArray("teaching").remove(teaching);
            server.data().remove("classes", c);
        }
    }

    /** Making a resource public, applying for premium, retaining a student upload. */
    @Test
    public void moreSheetChangesStates() {
        record("resources", "r1004").addProperty("state", "0"); // as seeded: private, never applied
        record("resources", "r1004").addProperty("mr4", "0");
        ResourcesActivity a = openCentre();
        RecyclerView list = rows((RecyclerView) a.findViewById(R.id.recyclerView), -1);
        clickInRow(list, rowWith(list, "三角形内角和微课"), R.id.resourcesActivity_item_swipe_more);
        // On the private resource this item publishes it, and the record's state becomes "3".
        popup().findViewById(R.id.pop_more_public_cancel).performClick();
        waitForToast("公开成功");
        assertEquals("3", Json.str(record("resources", "r1004"), "state"));

        // Reopening the sheet shows the apply item. Applying sets mr4 to "1", and the label in the
        // same open popup changes to pending.
        clickInRow(list, rowWith(list, "三角形内角和微课"), R.id.resourcesActivity_item_swipe_more);
        final View sheet = popup();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pop_more_check).getVisibility());
        assertEquals("申请精品", textOf(sheet, R.id.pop_check_TextView));
        sheet.findViewById(R.id.pop_more_check).performClick();
        waitForToast("提交成功，请等待审核");
        assertEquals("1", Json.str(record("resources", "r1004"), "mr4"));
        assertEquals("审核中", textOf(sheet, R.id.pop_check_TextView));

        // On the student tab the retain item toggles: the first tap sets fav_3's retainState to
        // "1" and the second sets it back to "0", with the label switching each time.
        click(a, R.id.resourcesActivity_student_upload);
        RecyclerView students = rows(listOf(a.mStudentUploadFragment), -1);
        clickInRow(students, rowWith(students, "正负数手抄报"), R.id.resourcesActivity_item_swipe_more);
        final View retain = popup();
        retain.findViewById(R.id.pop_more_baoliu_LinearLayout).performClick();
        waitUntil(() -> "已保留".equals(textOf(retain, R.id.pop_more_baoliu_TextView)));
        assertEquals("1", Json.str(record("resourceFavorites", "fav_3"), "retainState"));
        retain.findViewById(R.id.pop_more_baoliu_LinearLayout).performClick();
        waitUntil(() -> "保留".equals(textOf(retain, R.id.pop_more_baoliu_TextView)));
        assertEquals("0", Json.str(record("resourceFavorites", "fav_3"), "retainState"));
        close(a);
    }

    /** Syncing my upload from the "more" sheet and a shared item from its swipe button. */
    @Test
    public void syncToCloudClassroom() {
        ResourcesActivity a = openCentre();
        RecyclerView list = rows((RecyclerView) a.findViewById(R.id.recyclerView), -1);
        // Syncing the upload sets mr5 "1" on r1004, and the cloud tab's count becomes two.
        clickInRow(list, rowWith(list, "三角形内角和微课"), R.id.resourcesActivity_item_swipe_more);
        popup().findViewById(R.id.pop_more_cancel_syn).performClick();
        waitForToast("同步成功");
        assertEquals("同步到云课堂的(2)", label(a, R.id.resourcesActivity_sny_rb));
        assertEquals("1", Json.str(record("resources", "r1004"), "mr5"));
        // Deleted elsewhere while the list still shows it: the server refuses, and nothing changes.
        clickInRow(list, rowWith(list, "数轴示意图"), R.id.resourcesActivity_item_swipe_more);
        // The record is marked deleted after the sheet opens but before the sync tap, so the list
        // still offers the row while the server refuses. finally restores delFlag even if the
        // toast never comes, and the cloud count stays at two.
        record("resources", "r1002").addProperty("delFlag", "1");
        popup().findViewById(R.id.pop_more_cancel_syn).performClick();
        try {
            waitForToast("操作失败");
        } finally {
            record("resources", "r1002").addProperty("delFlag", "0");
        }
        assertEquals("同步到云课堂的(2)", label(a, R.id.resourcesActivity_sny_rb));

        click(a, R.id.resourcesActivity_collect_rb);
        RecyclerView shared = rows(listOf(a.mShareFragment), -1);
        // The shared row syncs straight from its swipe button, with no sheet. The label reaching
        // three shows it landed, and fav_2's state becomes 1.
        clickInRow(shared, rowWith(shared, "有理数单元测试卷"), R.id.resourcesActivity_item_swipe_gongxiang);
        waitUntil(() -> "同步到云课堂的(3)".equals(label(a, R.id.resourcesActivity_sny_rb)));
        assertEquals(1, Json.num(record("resourceFavorites", "fav_2"), "state", 0));
        close(a);
    }

    /** Premium rules of the "more" sheet: apply only when public; an approved one stays public. */
    @Test
    public void premiumRules() {
        // Makes r1004 private with mr4 "2" and r1002 public with mr4 "3" before the list loads, so
        // each row meets one premium rule.
        record("resources", "r1004").addProperty("state", "0");
        record("resources", "r1004").addProperty("mr4", "2");
        record("resources", "r1002").addProperty("state", "3");
        record("resources", "r1002").addProperty("mr4", "3");
        ResourcesActivity a = openCentre();
        RecyclerView list = rows((RecyclerView) a.findViewById(R.id.recyclerView), -1);
        clickInRow(list, rowWith(list, "三角形内角和微课"), R.id.resourcesActivity_item_swipe_more);
        popup().findViewById(R.id.pop_more_check).performClick();
        // Applying on a private resource is refused on the screen, with no wait.
        assertEquals("请先公开资源", ShadowToast.getTextOfLatestToast());
        clickInRow(list, rowWith(list, "数轴示意图"), R.id.resourcesActivity_item_swipe_more);
        // An mr4 of "3" shows the passed label, and unpublishing that resource is refused.
        assertEquals("精品通过", textOf(popup(), R.id.pop_check_TextView));
        popup().findViewById(R.id.pop_more_public_cancel).performClick();
        assertEquals("精品资源不能取消公开!", ShadowToast.getTextOfLatestToast());
        // Neither refusal changed the records.
        assertEquals("2", Json.str(record("resources", "r1004"), "mr4"));
        assertEquals("3", Json.str(record("resources", "r1002"), "state"));
        close(a);
    }
}
