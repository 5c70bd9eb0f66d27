package torbeto.com.mentorx.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.ListView;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;
import schoolplatform.Json;
import torbeto.com.mentorx.u.TeachNewActionActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.TeachCenterActivity;

/** Jobs 24-27: teaching activities, their feedback and comments. */
public class TeachActionTest extends ResearchTest {

    @Test
    public void myAndJoinedActivitiesShowAndMineCanBeDeleted() {
        login();
        final TeachCenterActivity center = open(TeachCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachCenterActivity.class));
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.tv_myaction_title).equals("我的活动（2）")
                && textOf(center.getWindow().getDecorView(), R.id.tv_joinaction_title).equals("参与活动（1）"));
        RecyclerView mine = center.findViewById(R.id.rv_bga_action_main);
        assertEquals("活动名称 : 期中复习课观摩", textOf(row(mine, 0), R.id.tv_action_name));
        row(mine, 0).findViewById(R.id.tv_my_item_del).performClick();
        waitForToast("活动删除成功");
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.tv_myaction_title).equals("我的活动（1）"));
        assertNull(server.data().find("researchActivities", "id", "act_402"));
    }
    @Test
    public void newActivityWithAnAttachmentIsReleasedIntoMyGroup() throws Exception {
        login();
        TeachNewActionActivity release = open(TeachNewActionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachNewActionActivity.class));
        type(release, R.id.et_new_action_name, "分式单元研讨");
        click(release, R.id.tv_release_time_select);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2099, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(release, R.id.tv_action_release_group);
        waitUntil(() -> ((RecyclerView) release.findViewById(R.id.rv_action_release_group)).getAdapter() != null);
        tap(release.findViewById(R.id.rv_action_release_group), 0, false);
        click(release, R.id.tv_action_release_grade);
        waitUntil(() -> ((RecyclerView) release.findViewById(R.id.rv_action_release_grade_xueduan)).getAdapter() != null);
        tap(release.findViewById(R.id.rv_action_release_grade_xueduan), 1, false);
        tap(release.findViewById(R.id.rv_action_release_grade_xueke), 1, false);
        click(release, R.id.tv_action_release_content);
        type(release, R.id.et_release_content_info, "请提交分式的教学设计");

        File video = new File(release.getFilesDir(), "lesson.mp4");
        Files.write(video.toPath(), "video bytes".getBytes("UTF-8"));
        click(release, R.id.tv_release_content_uploading);
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        waitForToast("上传完成");

        click(release, R.id.tv_release_sure);
        popupView(R.id.tv_pop_sure).performClick();
        waitForToast("活动创建成功");
        JsonObject made = server.data().find("researchActivities", "activityName", "分式单元研讨");
        assertEquals("grp_201", Json.str(made, "groupId"));
        assertEquals("2099-01-15 17:30", Json.str(made, "endDate"));
        assertEquals("s2", Json.str(made, "xueke"));
        String stored = Json.str(server.data().find("researchActivityFiles", "activityId", Json.str(made, "id")), "fileName");
        assertTrue(stored.matches("tea_101_2001_\\d+\\.mp4"));
        assertEquals("video bytes", new String(Files.readAllBytes(
                server.data().ftpHome().resolve("xshare/prepareLesson/activity/file/" + stored)), "UTF-8"));
    }
}
