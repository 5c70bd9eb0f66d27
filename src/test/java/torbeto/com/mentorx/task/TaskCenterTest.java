package torbeto.com.mentorx.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.CreateMissionActivity;
import torbeto.com.mentorx.u.renwuActivity.CreateSubjectActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.utils.SPUtils;

/** Jobs 37 and 38: the task centre's list and a new task made from it. */
public class TaskCenterTest extends TaskTest {

    @Test
    public void listsTasksByStatus() {
        signIn();
        final MissionCenterActivity2 a = open(MissionCenterActivity2.class, new Intent());
        final RecyclerView list = a.findViewById(R.id.misson_center_RecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        click(a, R.id.mission_center_title_weixiafa);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("整式的加减练习", textOf(row(list, 0), R.id.item_mission_center_name));
    }

    @Test
    public void createsATaskFromTheTaskCentre() throws Exception {
        signIn();
        final MissionCenterActivity2 centre = open(MissionCenterActivity2.class, new Intent());
        waitUntil(() -> ((RecyclerView) centre.findViewById(R.id.misson_center_RecyclerView)).getAdapter() != null
                && !"".equals(SPUtils.get(centre, "SelectStuGradeBean", "")));
        click(centre, R.id.tv_create_mission);
        CreateSubjectActivity kind = open(CreateSubjectActivity.class, shadowOf(centre).getNextStartedActivity());
        click(kind, R.id.create_sub_ll_task);
        final CreateMissionActivity a = open(CreateMissionActivity.class, shadowOf(kind).getNextStartedActivity());
        for (int id : new int[]{R.id.tv_select_class, R.id.tv_select_subject, R.id.tv_select_unit, R.id.tv_select_node}) {
            click(a, id);
            tap((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        }
        assertEquals("第一章 有理数", textOf(a.getWindow().getDecorView(), R.id.tv_select_unit));
        type(a, R.id.tv_mission_name, "数轴练习");
        type(a, R.id.mission_content, "画数轴\n标出三个点");
        click(a, R.id.tv_finishTime);
        pickDate(2031, 0, 15, 9, 30);

        click(a, R.id.tv_insert);
        waitUntil(() -> popup().findViewById(R.id.rv) != null
                && ((RecyclerView) popup().findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        tap((RecyclerView) popup().findViewById(R.id.rv), 0);
        popup().findViewById(R.id.click_sure).performClick();

        File photo = picture("photo.png");
        click(a, R.id.tv_upLoad);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(mediaUri(photo)));
        final RecyclerView files = a.findViewById(R.id.rv_fj);
        waitUntil(() -> files.getAdapter().getItemCount() == 1);

        click(a, R.id.btn_sure_create);
        waitForToast("创建成功");
        JsonObject hw = server.data().find("taskHomeworks", "homeworkName", "数轴练习");
        assertEquals("2031-01-15 09:30:00", Json.str(hw, "deadlineTime"));
        assertEquals("画数轴<br>标出三个点", Json.str(hw, "contents"));
        assertEquals("sec_m7a_11", Json.str(hw, "nodeId"));
        assertEquals(1, hw.getAsJsonArray("attachments").size());
        assertEquals(textOf(a.getWindow().getDecorView(), R.id.tv_res),
                Json.str(server.data().find("resources", "id", Json.str(hw, "resourceIds")), "title"));
    }
}
