/*
 * Edits resources reached through the personal centre. editFromMoreSheet logs in, opens
 * ResourcesActivity and opens the "more" sheet of the row with the given title. It taps edit,
 * destroys the list screen and opens ModificationActivity from the captured Intent. The tests
 * check the prefilled grade and unit, the title and subjIds saved on the server record, and the
 * toasts for empty fields.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;

/** Editing a resource's details from the "more" sheet. */
public class ModificationActivityTest extends ResourceTest {

    private ModificationActivity editFromMoreSheet(String title) {
        login();
        ResourcesActivity a = open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
        RecyclerView list = rows((RecyclerView) a.findViewById(R.id.recyclerView), -1);
        clickInRow(list, rowWith(list, title), R.id.resourcesActivity_item_swipe_more);
        popup().findViewById(R.id.pop_more_edit).performClick();
        // The edit Intent is read from the list screen's shadow before that screen is destroyed
        // and the editor is opened from it.
        Intent edit = shadowOf(a).getNextStartedActivity();
        close(a);
        return open(ModificationActivity.class, edit);
    }

    @Test
    public void editKeepsThePlaceAndSavesTheTitle() {
        ModificationActivity m = editFromMoreSheet("数轴示意图");
        assertEquals("七年级", textOf(m.getWindow().getDecorView(), R.id.uploadActivity_Select_Class));
        assertEquals("第一章 有理数", textOf(m.getWindow().getDecorView(), R.id.uploadActivity_Select_Unit));
        type(m, R.id.uploadActivity_Resource_Name, "数轴示意图（修订）");
        click(m, R.id.modification_submit_TextView);
        waitForToast("修改成功");
        assertEquals("数轴示意图（修订）", Json.str(record("resources", "r1002"), "title"));
        // Editing only the title leaves all four stored ids as they were.
        assertEquals("g7,tb_m7a,u_m7a_1,sec_m7a_11", Json.str(record("resources", "r1002"), "subjIds"));
        close(m);

        // another unit, and no section picked for it: the old section goes
        m = editFromMoreSheet("数轴示意图（修订）");
        // Picks the second unit in the popup and chooses no section after it, so the saved path
        // ends at the unit.
        click(m, R.id.uploadActivity_Select_Unit);
        tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 1);
        // Clears the toasts from the first save before waiting for the same text again.
        ShadowToast.reset();
        click(m, R.id.modification_submit_TextView);
        waitForToast("修改成功");
        // The unit id is replaced and the old section id is dropped, leaving three ids.
        assertEquals("g7,tb_m7a,u_m7a_2", Json.str(record("resources", "r1002"), "subjIds"));
        close(m);
    }

    @Test
    public void emptyFieldsAreRefused() {
        ModificationActivity m = editFromMoreSheet("三角形内角和微课");
        // The keyword is emptied first and gets its prompt. When the name is also emptied, the
        // name prompt wins, so the name is checked before the keyword.
        type(m, R.id.uploadActivity_Resource_Key, "");
        click(m, R.id.modification_submit_TextView);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        type(m, R.id.uploadActivity_Resource_Name, "");
        click(m, R.id.modification_submit_TextView);
        assertEquals("请输入资源名称", ShadowToast.getTextOfLatestToast());

        type(m, R.id.uploadActivity_Resource_Name, "三角形");
        type(m, R.id.uploadActivity_Resource_Key, "角");
        // After a new grade is picked, submitting stops at the unit prompt, so choosing a grade
        // leaves no unit selected.
        click(m, R.id.uploadActivity_Select_Class);
        tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        click(m, R.id.modification_submit_TextView);
        assertEquals("请输入单元", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server: the record still has its seeded title.
        assertEquals("三角形内角和微课", Json.str(record("resources", "r1004"), "title"));
        close(m);
    }
}
