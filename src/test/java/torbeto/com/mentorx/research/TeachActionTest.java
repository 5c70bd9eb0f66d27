/*
 * Drives the teaching-activity screens through Robolectric against the test server, starting from
 * the research data that reseed reloads before each test. Each test logs in, opens a screen with
 * screen(), acts through clicks, typing and taps on list rows, then waits for the UI or a toast
 * before checking server.data() collections such as researchActivities, researchReturns,
 * researchComments and researchActivityFiles. Tests that need more rows add them to the server
 * before login, so the screen's first load already sees them. openActivity401 is the shared way
 * into the detail screen of act_401 and returns only once that screen shows the activity's name.
 */
package torbeto.com.mentorx.research;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.TeachActionContentActivity;
import torbeto.com.mentorx.u.TeachActionListActivity;
import torbeto.com.mentorx.u.TeachCenterActivity;
import torbeto.com.mentorx.u.TeachNewActionActivity;

/** Teaching activities, their feedback and comments. */
public class TeachActionTest extends ResearchTest {

    @Test
    public void myAndJoinedActivitiesShowAndMineCanBeDeleted() {
        // Login comes before the screen starts, because screen() runs the whole lifecycle and
        // idles the looper, so anything the screen loads on start is loaded as this teacher.
        login();
        final TeachCenterActivity center = screen(TeachCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachCenterActivity.class));
        // The counts in the two titles show that both lists have loaded: 2 activities of this
        // teacher and 1 joined one in the seeded data.
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.tv_myaction_title).equals("我的活动（2）")
                && textOf(center.getWindow().getDecorView(), R.id.tv_joinaction_title).equals("参与活动（1）"));
        RecyclerView mine = center.findViewById(R.id.rv_bga_action_main);
        assertEquals("活动名称 : 期中复习课观摩", textOf(row(mine, 0), R.id.tv_action_name));
        // Deleting row 0 is checked twice below: the title count drops from 2 to 1, and act_402 is
        // gone from the server, which ties the first row to act_402.
        row(mine, 0).findViewById(R.id.tv_my_item_del).performClick();
        waitForToast("活动删除成功");
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.tv_myaction_title).equals("我的活动（1）"));
        assertNull(server.data().find("researchActivities", "id", "act_402"));
    }

    @Test
    public void newActivityWithAnAttachmentIsReleasedIntoMyGroup() throws Exception {
        login();
        TeachNewActionActivity release = screen(TeachNewActionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachNewActionActivity.class));
        type(release, R.id.et_new_action_name, "分式单元研讨");
        // The release time takes two dialogs in turn: the date picker first, then a time picker
        // once the date is confirmed.
        click(release, R.id.tv_release_time_select);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January and the stored endDate below reads
        // 2099-01-15.
        date.updateDate(2099, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the main looper so the time picker opened after the date is confirmed is the
        // latest dialog when it is read next.
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Together with the date above this yields "2099-01-15 17:30", the endDate asserted after
        // release.
        time.updateTime(17, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The group can be picked here only because the name and end time are already set;
        // releaseStepsWaitForTheEarlierOnes shows the refusals otherwise.
        click(release, R.id.tv_action_release_group);
        waitUntil(() -> ((RecyclerView) release.findViewById(R.id.rv_action_release_group)).getAdapter() != null);
        // Group row 0 is what makes the stored groupId grp_201.
        tap(release.findViewById(R.id.rv_action_release_group), 0, false);
        click(release, R.id.tv_action_release_grade);
        waitUntil(() -> ((RecyclerView) release.findViewById(R.id.rv_action_release_grade_xueduan)).getAdapter() != null);
        // Stage row 1 and then subject row 1 are picked; the subject choice is checked below as
        // xueke "s2".
        tap(release.findViewById(R.id.rv_action_release_grade_xueduan), 1, false);
        tap(release.findViewById(R.id.rv_action_release_grade_xueke), 1, false);
        click(release, R.id.tv_action_release_content);
        type(release, R.id.et_release_content_info, "请提交分式的教学设计");

        // The file is written inside the app's own files dir, and pickFile hands it back as a file
        // Uri through the first item of the attachment dialog.
        File video = new File(release.getFilesDir(), "lesson.mp4");
        Files.write(video.toPath(), "video bytes".getBytes("UTF-8"));
        click(release, R.id.tv_release_content_uploading);
        pickFile(release, video);
        // Waiting for the upload toast before submitting makes sure the attachment is recorded
        // before the activity is created.
        waitForToast("上传完成");

        click(release, R.id.tv_release_sure);
        // The release asks for confirmation in a popup; only its confirm view sends the activity.
        popupView(R.id.tv_pop_sure).performClick();
        waitForToast("活动创建成功");
        JsonObject made = server.data().find("researchActivities", "activityName", "分式单元研讨");
        assertEquals("grp_201", Json.str(made, "groupId"));
        assertEquals("2099-01-15 17:30", Json.str(made, "endDate"));
        assertEquals("s2", Json.str(made, "xueke"));
        // The stored attachment is found through the new activity's id, so it must have been
        // linked to that activity on creation.
        String stored = Json.str(server.data().find("researchActivityFiles", "activityId", Json.str(made, "id")), "fileName");
        // The stored name is the teacher id, an underscore, a run of digits and the original
        // extension; the digits vary from run to run, hence the pattern.
        assertTrue(stored.matches("tea_101_2001_\\d+\\.mp4"));
        // The uploaded bytes must arrive unchanged under the server's FTP home at the activity
        // file folder.
        assertEquals("video bytes", new String(Files.readAllBytes(
                server.data().ftpHome().resolve("xshare/prepareLesson/activity/file/" + stored)), "UTF-8"));
    }

    /**
     * Opens the detail of act_401 with the same extras as the lists pass; the wait on the name
     * text means the detail has loaded before any test uses the screen.
     */
    private TeachActionContentActivity openActivity401() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeachActionContentActivity.class)
                .putExtra("teacherId", "tea_101_2001").putExtra("groupId", "grp_201")
                .putExtra("activityId", "act_401").putExtra("timeFlag", 1);
        final TeachActionContentActivity detail = screen(TeachActionContentActivity.class, intent);
        waitUntil(() -> textOf(detail.getWindow().getDecorView(), R.id.tv_action_info_name).equals("活动名称 : 有理数单元教学研讨"));
        return detail;
    }

    @Test
    public void activityShowsMemberFeedbackTakesMineWithAFileAndOpensItsAttachment() throws Exception {
        login();
        final TeachActionContentActivity detail = openActivity401();
        // The feedback form is an included layout, so its fields are looked up inside it, not on
        // the activity.
        View edit = detail.findViewById(R.id.incl_feedback_edit);
        ((TextView) edit.findViewById(R.id.et_action_feedback_content)).setText("分层作业已布置");
        File photo = new File(detail.getFilesDir(), "board.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The upload button opens the attachment dialog that pickFile answers with the photo.
        edit.findViewById(R.id.bt_feedback_upload).performClick();
        pickFile(detail, photo);
        // Submit only after the upload toast, so that the stored feedback lists the file; the
        // assertions below read it from its "files" array.
        waitForToast("上传完成");
        edit.findViewById(R.id.bt_feedback_submit).performClick();
        waitForToast("提交反馈成功");
        JsonObject mine = server.data().find("researchReturns", "returnInfo", "分层作业已布置");
        assertEquals("tea_101_2001", Json.str(mine, "thisId"));
        // As with activity attachments, the stored file name is the teacher id plus digits,
        // keeping the .jpg extension.
        assertTrue(mine.getAsJsonArray("files").get(0).getAsString().matches("tea_101_2001_\\d+\\.jpg"));

        final RecyclerView feedback = detail.findViewById(R.id.rv_action_info_feedback);
        // After submitting, the teacher's own feedback is the first row of the feedback list.
        waitUntil(() -> feedback.getAdapter() != null && textOf(row(feedback, 0), R.id.tv_feedback_content).equals("分层作业已布置"));
        final RecyclerView members = detail.findViewById(R.id.rv_action_content_member);
        assertEquals("李芳", textOf(row(members, 1), R.id.tv_teach_group_name_member_n));
        // Clicking member row 1 replaces the feedback list with that member's feedback, seen in
        // row 0 changing text.
        row(members, 1).performClick();
        waitUntil(() -> textOf(row(feedback, 0), R.id.tv_feedback_content).equals("已完成本单元的教学反思，练习按难度分为三层。"));

        // The file picker's intent is still recorded; only what the tap starts counts.
        shadowOf(detail).clearNextStartedActivities();
        // Tapping file row 0 downloads the seeded .doc and starts a viewer for it.
        tap(detail.findViewById(R.id.rv_content_file_name), 0, false);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent opened = shadowOf(detail).getNextStartedActivity();
        // The viewer intent takes its MIME type from the file's .doc extension.
        assertEquals("application/msword", opened.getType());
        // Another app gets the downloaded copy through the app's file provider.
        assertEquals("content://torbeto.com.mentor.provider/external_files/tea_101_2001_1709604000000.doc",
                opened.getData().toString());
        // The copy under the external files dir, named by the Uri's last segment, must match the
        // server's bytes exactly.
        assertArrayEquals(Files.readAllBytes(server.data().ftpHome()
                        .resolve("xshare/prepareLesson/activity/file/tea_101_2001_1709604000000.doc")),
                Files.readAllBytes(new File(detail.getExternalFilesDir(null), opened.getData().getLastPathSegment()).toPath()));
    }

    @Test
    public void commentsArePostedRepliedToDeletedAndLoadedInFull() {
        // Four comments of another teacher are added to act_401 before login; createDate runs from
        // 2024-03-01 for i = 0 to 2024-03-04 for i = 3.
        for (int i = 0; i < 4; i++) {
            server.data().add("researchComments", Json.obj("id", "ac_49" + i, "activityId", "act_401",
                    "commentContent", "旧评论" + i, "createBy", "tea_101_2002", "createbyName", "李芳",
                    "createDate", "2024-03-0" + (1 + i) + " 08:00:00"));
        }
        login();
        final TeachActionContentActivity detail = openActivity401();
        final View screen = detail.getWindow().getDecorView();
        // The 6 in the title is these 4 plus the 2 comments act_401 has in the seeded data.
        assertEquals("全部评论（6）", textOf(screen, R.id.tv_action_content_comment_title));
        final RecyclerView comments = detail.findViewById(R.id.rv_action_content_comment);
        // The first page holds 5 of the 6 comments; loading more brings the sixth.
        assertEquals(5, comments.getAdapter().getItemCount());
        ((BGARefreshLayout) detail.findViewById(R.id.bga_recycler_comment)).beginLoadingMore();
        waitUntil(() -> comments.getAdapter().getItemCount() == 6);

        type(detail, R.id.et_comment_edit, "同意，下周继续");
        click(detail, R.id.bt_comment_push);
        waitForToast("发表评论成功");
        // A new comment shows at the top of the list, row 0.
        waitUntil(() -> textOf(row(comments, 0), R.id.t_msg).equals("同意，下周继续"));

        // Clicking someone else's comment turns the editor into a reply to its author, shown in
        // the hint, and the next push is sent as a reply.
        row(comments, 2).performClick();
        assertEquals("回复李芳:", ((TextView) detail.findViewById(R.id.et_comment_edit)).getHint().toString());
        type(detail, R.id.et_comment_edit, "好的");
        click(detail, R.id.bt_comment_push);
        waitForToast("回复评论成功");
        waitUntil(() -> textOf(row(comments, 0), R.id.t_msg).equals("好的"));
        // A reply row names the teacher replied to in its t2 view.
        assertEquals("李芳", textOf(row(comments, 0), R.id.t2));

        SystemClock.sleep(1000); // a row takes one click a second
        // Clicking the teacher's own row 0, the reply, offers deletion in a confirm popup.
        row(comments, 0).performClick();
        popupView(R.id.tv_pop_sure).performClick();
        // Once the reply is deleted, the earlier new comment is back in row 0 and the reply is
        // gone from the server.
        waitUntil(() -> textOf(row(comments, 0), R.id.t_msg).equals("同意，下周继续"));
        assertNull(server.data().find("researchComments", "commentContent", "好的"));
    }

    @Test
    public void filteringByStageNarrowsBothLists() {
        login();
        final TeachCenterActivity center = screen(TeachCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachCenterActivity.class));
        final View screen = center.getWindow().getDecorView();
        waitUntil(() -> textOf(screen, R.id.tv_myaction_title).equals("我的活动（2）"));
        // The stage selector opens a popup list of stages.
        click(center, R.id.tv_action_select_grade);
        final RecyclerView stages = (RecyclerView) popupView(R.id.rv_action_popu_linked);
        waitUntil(() -> stages.getAdapter() != null);
        // Stage row 1 filters both lists at once; no seeded activity falls in it, so both titles
        // drop to 0.
        tap(stages, 1, false);
        waitUntil(() -> textOf(screen, R.id.tv_myaction_title).equals("我的活动（0）")
                && textOf(screen, R.id.tv_joinaction_title).equals("参与活动（0）"));
        // The selector then shows the stage picked.
        assertEquals("小学", textOf(screen, R.id.tv_action_select_grade));
    }

    @Test
    public void releaseStepsWaitForTheEarlierOnes() {
        // An empty researchGroups array replaces the seeded groups, so the teacher has none.
        server.data().root().add("researchGroups", new JsonArray());
        login();
        TeachNewActionActivity release = screen(TeachNewActionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachNewActionActivity.class));
        // With no group, the release screen asks for one as soon as it opens.
        waitForToast("请先创建群组");
        click(release, R.id.tv_action_release_group);
        // The steps are checked in order: name, then end time, then group; the toast is read at
        // once because these refusals come without a server call.
        assertEquals("活动名称不能为空,请填写!", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_new_action_name, "分式单元研讨");
        click(release, R.id.tv_action_release_group);
        assertEquals("活动结束时间不能为空,请选填活动结束时间!!!", ShadowToast.getTextOfLatestToast());
        click(release, R.id.tv_action_release_grade);
        assertEquals("活动群组尚未选择,请选择!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreThanThreeActivitiesOpenInTheFullList() {
        // Two more activities of this teacher bring the total to 4; the one with i = 1 has the
        // latest createDate, 2024-05-02.
        for (int i = 0; i < 2; i++) {
            server.data().add("researchActivities", Json.obj("id", "act_49" + i, "activityName", "集体备课" + i,
                    "groupId", "grp_201", "createBy", "tea_101_2001", "creator", "王明", "xueduan", "2", "xueke", "s2",
                    "endDate", "2099-01-01 12:00", "createDate", "2024-05-0" + (1 + i) + " 08:00:00", "content", ""));
        }
        login();
        final TeachCenterActivity center = screen(TeachCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachCenterActivity.class));
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.tv_myaction_title).equals("我的活动（4）"));
        // The main screen shows at most 3 of the 4, leaving the rest to the full list.
        assertEquals(3, ((RecyclerView) center.findViewById(R.id.rv_bga_action_main)).getAdapter().getItemCount());
        click(center, R.id.bt_myaction_more);
        // The full list is started from the intent the main screen recorded, so it gets the same
        // extras.
        final TeachActionListActivity all = screen(TeachActionListActivity.class, shadowOf(center).getNextStartedActivity());
        final RecyclerView list = all.findViewById(R.id.rv_bga_action);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Row 0 is the activity created last, act_491.
        assertEquals("活动名称 : 集体备课1", textOf(row(list, 0), R.id.tv_action_name));
    }

    @Test
    public void deletingAfterLoadingMoreStartsTheFullListAgainFromItsFirstPage() {
        // i from 10 to 21 adds 12 activities dated 2024-05-10 to 2024-05-21, so with the seeded 2
        // the teacher has 14.
        for (int i = 10; i < 22; i++) {
            server.data().add("researchActivities", Json.obj("id", "act_4" + i, "activityName", "集体备课" + i,
                    "groupId", "grp_201", "createBy", "tea_101_2001", "creator", "王明", "xueduan", "2", "xueke", "s2",
                    "endDate", "2099-01-01 12:00", "createDate", "2024-05-" + i + " 08:00:00", "content", ""));
        }
        login();
        final TeachCenterActivity center = screen(TeachCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachCenterActivity.class));
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.tv_myaction_title).equals("我的活动（14）"));
        click(center, R.id.bt_myaction_more);
        final TeachActionListActivity all = screen(TeachActionListActivity.class, shadowOf(center).getNextStartedActivity());
        final RecyclerView list = all.findViewById(R.id.rv_bga_action);
        // The full list loads 10 at a time: 10 first, then 14 after loading more.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((BGARefreshLayout) all.findViewById(R.id.bga_recycler_action)).beginLoadingMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        // The footer hides a moment after the page comes; only then is loading more over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 12 lies on the second page, so the deletion happens after loading more.
        row(list, 12).findViewById(R.id.tv_my_item_del).performClick();
        waitForToast("活动删除成功");
        // After the deletion the list reloads from its first page, back to 10 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        ((BGARefreshLayout) all.findViewById(R.id.bga_recycler_action)).beginLoadingMore();
        // Loading more again yields the remaining 13, that is 14 less the deleted one.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 13; i++) {
            names.add(textOf(row(list, i), R.id.tv_action_name));
        }
        // 13 distinct names prove no row from the old second page was kept or repeated.
        assertEquals(13, names.size());
    }
}
