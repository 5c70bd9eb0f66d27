/*
 * Drives the task centre and the create-task screen under Robolectric. Tests sign in, open
 * MissionCenterActivity2 and wait for its list adapter; where filters are used they also wait for
 * SelectStuGradeBean to be non-empty. They filter through the status title or the more popup and
 * check the row count. Creation goes from the centre to CreateSubjectActivity to
 * CreateMissionActivity, starting each queued intent by hand. It then fills the four pickers,
 * takes a resource from a popup and an image from a pick result, and checks the stored homework.
 */
package torbeto.com.mentorx.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.CreateMissionActivity;
import torbeto.com.mentorx.u.renwuActivity.CreateSubjectActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.utils.SPUtils;

/** The task centre's list and a new task made from it. */
public class TaskCenterTest extends TaskTest {

    @Test
    public void listsTasksByStatus() {
        signIn();
        final MissionCenterActivity2 a = open(MissionCenterActivity2.class, new Intent());
        final RecyclerView list = a.findViewById(R.id.misson_center_RecyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // Clicking the weipigai title filters the list by status, and three tasks match.
        click(a, R.id.mission_center_title_weipigai);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("第一章单元测试", textOf(row(list, 0), R.id.item_mission_center_name));
        assertEquals("未批改", textOf(row(list, 2), R.id.item_mission_center_state));
    }

    @Test
    public void filtersByTypeAndKnowledgeTree() {
        signIn();
        final MissionCenterActivity2 a = open(MissionCenterActivity2.class, new Intent());
        final RecyclerView list = a.findViewById(R.id.misson_center_RecyclerView);
        // The filter popup is opened only after SelectStuGradeBean is set, so the wait covers it
        // too.
        waitUntil(() -> list.getAdapter() != null && !"".equals(SPUtils.get(a, "SelectStuGradeBean", "")));
        click(a, R.id.mission_center_titile_more);
        View pop = popup();
        // tc_pop_task chooses the task type before the tree is walked.
        pop.findViewById(R.id.tc_pop_task).performClick();
        RecyclerView tree = pop.findViewById(R.id.tc_pop_chapter_rv);
        // The chosen path reads grade, book, chapter. Rows 0 and 1 pick the first two levels, and
        // row 3 picks the chapter in the tree as it stands after those clicks.
        for (int i : new int[]{0, 1, 3}) {
            row(tree, i).performClick();
        }
        assertEquals("七年级,数学·七年级上册,第二章 整式的加减", textOf(pop, R.id.tc_pop_chapter_tv));
        pop.findViewById(R.id.tc_pop_ok).performClick();
        // Only one task sits under that chapter.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("整式的加减练习", textOf(row(list, 0), R.id.item_mission_center_name));
    }

    @Test
    public void aFilterChosenAfterLoadingMoreStartsAtTheFirstPage() {
        // Eight copies of hw_1001, with ids hw_1900 to hw_1907, force a second page: the first
        // page holds 10 rows, and loading more brings the list to 12.
        for (int i = 0; i < 8; i++) {
            JsonObject task = Json.copy(server.data().find("taskHomeworks", "id", "hw_1001"));
            task.addProperty("id", "hw_190" + i);
            task.addProperty("homeworkName", "有理数练习" + i);
            server.data().add("taskHomeworks", task);
        }
        signIn();
        final MissionCenterActivity2 a = open(MissionCenterActivity2.class, new Intent());
        final RecyclerView list = a.findViewById(R.id.misson_center_RecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10
                && !"".equals(SPUtils.get(a, "SelectStuGradeBean", "")));
        ((BGARefreshLayout) a.findViewById(R.id.mission_center_bgafreshlayout)).beginLoadingMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Runs the main looper's work scheduled within the next second, so anything queued after
        // loading more settles before the popup opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, R.id.mission_center_titile_more);
        View pop = popup();
        pop.findViewById(R.id.tc_pop_task).performClick();
        // Confirming must reload from the first page. A list still holding both pages would stay
        // at 12 instead of the 10 awaited below.
        pop.findViewById(R.id.tc_pop_ok).performClick();
        // 10 tasks, the two seeded and the eight above: one page of them.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aNewTaskNeedsItsFieldsAndALaterDeadline() {
        signIn();
        CreateMissionActivity a = open(CreateMissionActivity.class, new Intent());
        // Create is refused with the grade prompt, and the unit picker asks for a subject; the
        // toasts are read at once.
        click(a, R.id.btn_sure_create);
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_select_unit);
        assertEquals("请选择学科", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_finishTime);
        // A time in the past is rejected with a toast, and the finish-time field stays empty.
        pickDate(2020, 0, 1, 8, 0);
        assertEquals("完成时间不能早于当前时间！", ShadowToast.getTextOfLatestToast());
        assertEquals("", textOf(a.getWindow().getDecorView(), R.id.tv_finishTime));
    }

    @Test
    public void createsATaskFromTheTaskCentre() throws Exception {
        signIn();
        final MissionCenterActivity2 centre = open(MissionCenterActivity2.class, new Intent());
        waitUntil(() -> ((RecyclerView) centre.findViewById(R.id.misson_center_RecyclerView)).getAdapter() != null
                && !"".equals(SPUtils.get(centre, "SelectStuGradeBean", "")));
        // Creation goes through the kind screen, where create_sub_ll_task chooses a task.
        click(centre, R.id.tv_create_mission);
        CreateSubjectActivity kind = open(CreateSubjectActivity.class, shadowOf(centre).getNextStartedActivity());
        click(kind, R.id.create_sub_ll_task);
        final CreateMissionActivity a = open(CreateMissionActivity.class, shadowOf(kind).getNextStartedActivity());
        // Row 0 in each of the four pickers gives the first chapter and its first section,
        // sec_m7a_11, which the stored nodeId shows.
        for (int id : new int[]{R.id.tv_select_class, R.id.tv_select_subject, R.id.tv_select_unit, R.id.tv_select_node}) {
            click(a, id);
            tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        }
        assertEquals("第一章 有理数", textOf(a.getWindow().getDecorView(), R.id.tv_select_unit));
        type(a, R.id.tv_mission_name, "数轴练习");
        // The typed newline is stored as <br> in contents.
        type(a, R.id.mission_content, "画数轴\n标出三个点");
        click(a, R.id.tv_finishTime);
        // The deadline lies ahead, so the past-time check from the previous test does not refuse
        // it. The stored deadlineTime shows it formatted down to seconds.
        pickDate(2031, 0, 15, 9, 30);

        // The resource popup's list is awaited before its row 0 is taken and click_sure confirms
        // it. The chosen title lands in tv_res, which the last assertion compares with the stored
        // resource.
        click(a, R.id.tv_insert);
        waitUntil(() -> popup().findViewById(R.id.rv) != null
                && ((RecyclerView) popup().findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        tapRow((RecyclerView) popup().findViewById(R.id.rv), 0);
        popup().findViewById(R.id.click_sure).performClick();

        File photo = picture("photo.png");
        click(a, R.id.tv_upLoad);
        // Upload sends an ACTION_PICK intent, and the test answers it with RESULT_OK and the
        // image's media Uri.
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
        // resourceIds is used directly as one id, so exactly one resource was attached.
        assertEquals(textOf(a.getWindow().getDecorView(), R.id.tv_res),
                Json.str(server.data().find("resources", "id", Json.str(hw, "resourceIds")), "title"));
    }
}
