/*
 * Opens the seeded answer-sheet test's results from the task centre and checks what the results
 * screen shows per class and after a restart. The other tests open one student's sheet from it: a
 * graded sheet refuses a second grading, and an ungraded one is scored through the solution screen
 * and a marked picture. results() is shared by all three tests, and builds the results screen with
 * a controller so its lifecycle can be driven. The grading test checks the stored answer in the
 * fake server's data.
 */
package torbeto.com.mentorx.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.hzw.doodle.DoodleActivity;
import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.u.renwuActivity.StuTaskDetailsActivity;
import torbeto.com.mentorx.u.renwuActivity.StuTaskSolutionActivity;
import torbeto.com.mentorx.u.renwuActivity.TaskDetailsActivity;

/** An answer-sheet test's results, and grading one student's sheet. */
public class TestResultsTest extends TaskTest {

    /** The results of the seeded answer-sheet test hw_1004, opened from the task centre. */
    private static ActivityController<TaskDetailsActivity> results() {
        signIn();
        final MissionCenterActivity2 centre = open(MissionCenterActivity2.class, new Intent());
        final RecyclerView list = centre.findViewById(R.id.misson_center_RecyclerView);
        // The task centre loads four seeded tasks, and row 0 opens the test's results.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        row(list, 0).performClick();
        // buildActivity is used instead of open so the controller is returned, letting a test
        // pause, stop and restart the screen. setup() runs create, start and resume.
        ActivityController<TaskDetailsActivity> screen = Robolectric.buildActivity(TaskDetailsActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup();
        // Runs the work the screen posted while starting, before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void showsResultsPerClass() {
        final ActivityController<TaskDetailsActivity> screen = results();
        final TaskDetailsActivity a = screen.get();
        final View page = a.getWindow().getDecorView();
        final RecyclerView students = a.findViewById(R.id.stu_details_rv);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        assertEquals("七年级(1)班", textOf(page, R.id.head_title_TextView));
        // Two submitted and one not, matching the three student rows awaited above.
        assertEquals("2", textOf(page, R.id.task_submit_tv));
        assertEquals("1", textOf(page, R.id.task_unsubmit_tv));
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.task_wrong_rv)).getAdapter().getItemCount());
        assertEquals("刘洋", textOf(row(students, 1), R.id.taskdetails_stu_rv_item_stuname));
        assertEquals("已批阅", textOf(row(students, 1), R.id.taskdetails_stu_rv_item_review));

        click(a, R.id.head_title_TextView);
        // Row 1 of the class popup is the second class. The header and total change at once, while
        // the student list reloads from the server.
        row((RecyclerView) popup().findViewById(R.id.taskdetails_selsetgrade_pop_rv), 1).performClick();
        assertEquals("七年级(2)班", textOf(page, R.id.head_title_TextView));
        assertEquals("2", textOf(page, R.id.task_total_tv));
        waitUntil(() -> students.getAdapter().getItemCount() == 2);

        // Coming back to the screen reloads it for the class chosen, not the first one.
        final RecyclerView.Adapter<?> before = students.getAdapter();
        // A full stop-and-restart cycle. The reload replaces the adapter, so the wait is for a
        // different adapter object, not for a count.
        screen.pause().stop().restart().start().resume();
        waitUntil(() -> students.getAdapter() != before);
        assertEquals("七年级(2)班", textOf(page, R.id.head_title_TextView));
        assertEquals(2, students.getAdapter().getItemCount());
    }

    @Test
    public void aGradedSheetIsNotGradedAgain() {
        final TaskDetailsActivity results = results().get();
        final RecyclerView students = results.findViewById(R.id.stu_details_rv);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        // Row 2 starts no activity, so the next started intent is null.
        row(students, 2).performClick();
        assertEquals(null, shadowOf(results).getNextStartedActivity());
        row(students, 1).performClick();
        // Storage permissions are granted before the detail screen opens, so its permission check
        // passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final StuTaskDetailsActivity a = open(StuTaskDetailsActivity.class, shadowOf(results).getNextStartedActivity());
        waitUntil(() -> textOf(a.getWindow().getDecorView(), R.id.stutask_totalscore_tv).equals("总得分:16"));
        // A sheet already graded answers submit with a toast and sends nothing.
        click(a, R.id.head_title_rightsub);
        assertEquals("已批阅!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gradesAStudentsSheetWithAMarkedPicture() {
        final TaskDetailsActivity results = results().get();
        // Registers the stub media provider so the solution and doodle screens can resolve picture
        // paths through it.
        mediaStore();
        final RecyclerView students = results.findViewById(R.id.stu_details_rv);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        row(students, 0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final StuTaskDetailsActivity a = open(StuTaskDetailsActivity.class, shadowOf(results).getNextStartedActivity());
        final RecyclerView pictures = a.findViewById(R.id.stutaskdetails__solution_rv);
        waitUntil(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2);
        // Before the comprehensive item has a score the total is 8, and submit is refused with a
        // toast.
        assertEquals("总得分:8", textOf(a.getWindow().getDecorView(), R.id.stutask_totalscore_tv));
        click(a, R.id.head_title_rightsub);
        assertEquals("请先设置综合题分值!", ShadowToast.getTextOfLatestToast());

        // The click is repeated inside the wait because the row may not react until the pictures
        // have loaded. peek leaves the intent for the getNextStartedActivity that follows.
        waitUntil(() -> {
            row(pictures, 0).performClick();
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent toSolution = shadowOf(a).getNextStartedActivity();
        StuTaskSolutionActivity solution = open(StuTaskSolutionActivity.class, toSolution);
        click(solution, R.id.mark_tv);
        Intent toDoodle = shadowOf(solution).getNextStartedActivity();
        DoodleActivity doodle = open(DoodleActivity.class, toDoodle);
        // The doodle screen's result is handed back untouched, as if the marked picture had been
        // saved.
        shadowOf(solution).receiveResult(toDoodle, shadowOf(doodle).getResultCode(), shadowOf(doodle).getResultIntent());
        RecyclerView scores = solution.findViewById(R.id.stutasksolution_setscore_rv);
        ((android.widget.EditText) row(scores, 0).findViewById(R.id.stutasksolution_setscore_rv_itme_score)).setText("7");
        click(solution, R.id.stutasksolution_submit_tv);
        shadowOf(a).receiveResult(toSolution, shadowOf(solution).getResultCode(), shadowOf(solution).getResultIntent());
        assertEquals("总得分:15", textOf(a.getWindow().getDecorView(), R.id.stutask_totalscore_tv));

        click(a, R.id.head_title_rightsub);
        // After a successful submit the screen finishes itself, so finishing marks the server's
        // reply.
        waitUntil(() -> a.isFinishing());
        JsonObject answer = server.data().find("taskAnswers", "id", "ans_1005");
        assertEquals(4, Json.num(answer, "judgestate", 0));
        assertEquals("[7]", answer.getAsJsonArray("solutionFen").toString());
        // The first solution image no longer has the seeded path, so the marked picture replaced
        // it.
        assertNotEquals("/resource/homework/ans_1005/p0.png", Json.strings(answer.getAsJsonArray("solutionImages")).get(0));
    }
}
