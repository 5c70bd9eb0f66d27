/*
 * Covers a task's detail screen, sending a task to students, and grading their work under
 * Robolectric. task opens the centre, waits for its four rows, opens one row, and waits until the
 * detail's state line has text. review goes on from a detail screen through the 批阅 entry to the
 * class list and then to one student's review page. Each step starts the intent the previous
 * activity queued, so the helpers run in that order. The tests then check screen text and the
 * records in the server's data store.
 */
package torbeto.com.mentorx.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.BigImagDeatilActivty;
import torbeto.com.mentorx.u.CheckMissionActivity;
import torbeto.com.mentorx.u.EditPictureActivity;
import torbeto.com.mentorx.u.ReadMissionActivity;
import torbeto.com.mentorx.u.ReadStuMissionActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.view.BrousePictureLayout;

/** A task's content, sending it, and grading what the students handed in. */
public class TaskReviewTest extends TaskTest {

    /** Opens the task at this row of the task centre (newest first: hw_1004, hw_1003, hw_1002, hw_1001). */
    private static CheckMissionActivity task(int position) {
        signIn();
        final MissionCenterActivity2 centre = open(MissionCenterActivity2.class, new Intent());
        final RecyclerView list = centre.findViewById(R.id.misson_center_RecyclerView);
        // Positions follow newest-first order, so 3 is hw_1001, 2 is hw_1002 and 1 is hw_1003.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        row(list, position).performClick();
        final CheckMissionActivity a = open(CheckMissionActivity.class, shadowOf(centre).getNextStartedActivity());
        // Text in misson_state is the sign that the task detail has loaded.
        waitUntil(() -> textOf(a.getWindow().getDecorView(), R.id.misson_state).length() > 0);
        return a;
    }

    /** The student's page of the review screen, reached from the task's 批阅 button. */
    private static ReadStuMissionActivity review(CheckMissionActivity task, int student) {
        // head_title_RelativeLayout_s is the 批阅 entry. For a task not yet sent it shows a toast
        // and starts nothing, as sendsATaskToChosenStudents checks.
        click(task, R.id.head_title_RelativeLayout_s);
        ReadMissionActivity classes = open(ReadMissionActivity.class, shadowOf(task).getNextStartedActivity());
        final RecyclerView students = classes.findViewById(R.id.read_mission_RecyclerView);
        // Waits for more rows than the requested index, so row(student) exists.
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() > student);
        row(students, student).performClick();
        return open(ReadStuMissionActivity.class, shadowOf(classes).getNextStartedActivity());
    }

    @Test
    public void showsATasksContentAttachmentsAndResource() {
        final CheckMissionActivity a = task(3);
        final RecyclerView files = a.findViewById(R.id.check_mission_fj);
        // Waits for both the attachment adapter and the resource title before reading the content.
        waitUntil(() -> files.getAdapter() != null && textOf(a.getWindow().getDecorView(), R.id.check_mission_zy).equals("数轴示意图"));
        assertEquals("任务内容：\n预习课本第1.2节\n完成课后练习第1题和第2题", textOf(a.getWindow().getDecorView(), R.id.check_mission_job));
        assertEquals("预习提纲.pdf", textOf(row(files, 1), R.id.item_ktsl_video));
        // Tapping the PDF attachment opens the image viewer with a list of two page paths, the
        // second ending in /2.png.
        tapRow(files, 1);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pages = shadowOf(a).getNextStartedActivity();
        assertEquals(BigImagDeatilActivty.class.getName(), pages.getComponent().getClassName());
        assertEquals(2, pages.getStringArrayListExtra("readfileList").size());
        assertEquals(true, pages.getStringArrayListExtra("readfileList").get(1).endsWith("/resource/homework/hw_1001/hw1001_2/2.png"));
        ArrayList<String> next = pages.getStringArrayListExtra("readfileList");
        // Swaps the second page for main.json, which is not an image, and starts the viewer with
        // it. The viewer must still be open, not finishing.
        next.set(1, next.get(1).replace("/2.png", "/main.json"));
        BigImagDeatilActivty viewer = open(BigImagDeatilActivty.class, pages.putStringArrayListExtra("readfileList", next));
        assertEquals(false, viewer.isFinishing());
    }

    @Test
    public void sendsATaskToChosenStudents() {
        CheckMissionActivity task = task(2);
        click(task, R.id.head_title_RelativeLayout_s);
        // hw_1002 has not been sent, so the 批阅 entry toasts and queues no activity.
        assertEquals("任务未下发", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(task).getNextStartedActivity());
        // The other header entry opens the send screen.
        click(task, R.id.head_title_RelativeLayout);
        final SendStudentActivity a = open(SendStudentActivity.class, shadowOf(task).getNextStartedActivity());
        final RecyclerView classes = a.findViewById(R.id.select_RecyclerView);
        // The task is for the seventh grade, so the eighth-grade class is not offered.
        waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);
        // Row 1 is class c702, which the stored send records.
        tapRow(classes, 1);
        click(a, R.id.select_next_TextView);
        final RecyclerView students = a.findViewById(R.id.selectStudentFragment_RecyclerView);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 2);
        click(a, R.id.selectStudentFragment_next_TextView);
        // Next is refused until a student is picked.
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        row(students, 1).performClick();
        click(a, R.id.selectStudentFragment_next_TextView);
        // After a student is picked, the pager moves to page 2, the confirm page.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.sendStudentActivty_ViewPager)).getCurrentItem());
        click(a, R.id.confirmSendFragment_next_TextView);
        waitForToast("下发成功");
        JsonObject send = server.data().find("taskHomeworks", "id", "hw_1002").getAsJsonArray("sends").get(0).getAsJsonObject();
        assertEquals("c702", Json.str(send, "classId"));
        // Only student row 1, stu_101_3005, ends up in the send.
        assertEquals(Arrays.asList("stu_101_3005"), Json.strings(send.getAsJsonArray("students")));
    }

    @Test
    public void gradesAStudentsTask() {
        // Student row 0 on hw_1001 is the answer ans_1001.
        ReadStuMissionActivity a = review(task(3), 0);
        waitUntil(() -> textOf(a.getWindow().getDecorView(), R.id.read_stu_ans).equals("学生回答：\n已完成练习，解题过程见照片"));
        ((RatingBar) a.findViewById(R.id.read_stu_RatingBar)).setRating(3);
        // The rating of 3 is stored as the string rank "3", and submitting sets judgestate to 4.
        type(a, R.id.et_read_stu, "过程清楚");
        click(a, R.id.head_title_RelativeLayout);
        waitForToast("提交成功");
        JsonObject answer = server.data().find("taskAnswers", "id", "ans_1001");
        assertEquals(4, Json.num(answer, "judgestate", 0));
        assertEquals("过程清楚", Json.str(answer, "comment"));
        assertEquals("3", Json.str(answer, "rank"));
    }

    @Test
    public void gradesAStudentsTestQuestionByQuestion() {
        // task(1) opens hw_1003, whose answer ans_1003 is graded question by question.
        final ReadStuMissionActivity a = review(task(1), 0);
        final RecyclerView questions = a.findViewById(R.id.read_stu_test_RecyclerView);
        waitUntil(() -> questions.getAdapter() != null);
        // The total reads 5 before any score is entered.
        assertEquals("5", textOf(a.getWindow().getDecorView(), R.id.read_stu_total));
        EditText worked = row(questions, 3).findViewById(R.id.item_score);
        // 12 is above this question's maximum of 10 and is refused with a toast. 8 is accepted and
        // the total goes from 5 to 13, so the other questions sum to 5.
        worked.setText("12");
        assertEquals("打分不能大于最大分数：10.0分", ShadowToast.getTextOfLatestToast());
        worked.setText("8");
        assertEquals("13", textOf(a.getWindow().getDecorView(), R.id.read_stu_total));
        click(a, R.id.head_title_RelativeLayout);
        waitForToast("提交成功");
        JsonObject answer = server.data().find("taskAnswers", "id", "ans_1003");
        // The score is stored under answers.q_2004.qscore, so row 3 is q_2004.
        assertEquals(8, Json.num(answer.getAsJsonObject("answers").getAsJsonObject("q_2004"), "qscore", 0));
        assertEquals(4, Json.num(answer, "judgestate", 0));
    }

    @Test
    public void marksUpAnAnswerPhoto() {
        final ReadStuMissionActivity a = review(task(3), 0);
        final RecyclerView photos = a.findViewById(R.id.read_stu_ans_fj);
        waitUntil(() -> photos.getAdapter() != null);
        tapRow(photos, 0);
        // The intent is kept so the editor's result can be handed back to the review page at the
        // end.
        Intent edit = shadowOf(a).getNextStartedActivity();
        final EditPictureActivity e = open(EditPictureActivity.class, edit);
        // After title1 the layout has a first child, the tag dragged below; title4 later brings
        // the count to 2.
        click(e, R.id.title1);
        // The tag is dragged to the top left corner, and a flower still goes in at the bottom right.
        final BrousePictureLayout tags = e.findViewById(R.id.ptlayout);
        final View tag = tags.getChildAt(0);
        waitUntil(() -> tag.getWidth() > 0);
        // The touch starts one pixel inside the tag's top-left corner and moves to (1,1). The tag
        // shifts by the same offset, so it ends at (0,0).
        int x = (int) tag.getX() + 1;
        int y = (int) tag.getY() + 1;
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 1, 1, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 1, 1, 0));
        waitUntil(() -> tag.getX() == 0 && tag.getY() == 0);
        click(e, R.id.title4);
        assertEquals(2, tags.getChildCount());
        click(e, R.id.update_picture);
        waitForToast("批改成功");
        JsonObject photo = server.data().find("taskAnswers", "id", "ans_1001").getAsJsonArray("attachments").get(0).getAsJsonObject();
        // The marked photo is stored with state 1 under a new file name.
        assertEquals(1, Json.num(photo, "state", 0));
        assertNotEquals("ans1001_1.png", Json.str(photo, "fileName"));
        waitUntil(() -> e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        // The result is passed to the review page by hand, after which photo row 0 shows 已批阅.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil(() -> "已批阅".equals(textOf(row(photos, 0), R.id.item_ktsl_video_state)));
    }
}
