/*
 * Robolectric tests of the class record screen and the student evaluation screen it opens, run
 * against the test server's data after logging in. Each test opens ClassRecordActivity, waits for
 * its lesson, recording and student lists to load, taps rows, and then takes the intent the screen
 * recorded with getNextStartedActivity to open the next screen or to check it. A result from
 * StudentStatusActivity is handed back to the record screen by hand with receiveResult, because
 * Robolectric does not deliver it between the two screens. Saves are confirmed by reading the
 * server's rows through server.data(). The helpers at the end read rows straight from each list's
 * BaseQuickAdapter data instead of from the views.
 */
package torbeto.com.mentorx.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.LocalDate;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ScreenListBean;
import torbeto.com.mentorx.p.bean.StuListBean;
import torbeto.com.mentorx.u.BigImagDeatilActivty;
import torbeto.com.mentorx.u.ClassRecordActivity;
import torbeto.com.mentorx.u.StudentStatusActivity;
import torbeto.com.mentorx.u.VideoDialogActivity;

/** A week's lessons with their recordings and students; a student's evaluation. */
public class ClassRecordTest extends ClassroomTest {

    /**
     * A view with this id that is not a RecyclerView fails here with a ClassCastException. A
     * missing id gives null, which the caller's next call then trips on.
     */
    private static RecyclerView list(ClassRecordActivity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    @Test
    public void weekShowsLessonsAndAChosenLessonsRecordingsAndStudents() {
        loggedIn();
        final ClassRecordActivity screen = open(ClassRecordActivity.class, new Intent());
        final RecyclerView videos = list(screen, R.id.classrecord_ktsl_RecyclerView);
        final RecyclerView students = list(screen, R.id.classrecord_xszt_RecyclerView);
        // At start the last lesson of the week is chosen: Friday, class 701.
        waitUntil(() -> students.getAdapter().getItemCount() == 3 && videos.getAdapter().getItemCount() == 1);
        // Monday's first lesson: two recordings.
        tapRow(list(screen, R.id.classrecord_lessonlist_RecyclerView), 0);
        // The lists reload after the tap, so the test waits for the new count instead of asserting
        // at once.
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        tapRow(videos, 1);
        // getNextStartedActivity also removes the intent from the shadow's queue; loggedIn has
        // already taken the main screen's intent, so this is the player's.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDialogActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("例题讲解.mp4", play.getStringExtra("title"));
    }

    /** The record screen with Monday's first lesson chosen and its students shown. */
    private static ClassRecordActivity mondayLesson() {
        loggedIn();
        ClassRecordActivity screen = open(ClassRecordActivity.class, new Intent());
        final RecyclerView students = list(screen, R.id.classrecord_xszt_RecyclerView);
        // Waiting for the first load before tapping makes the next wait see the Monday reload
        // rather than the start-up list.
        waitUntil(() -> students.getAdapter().getItemCount() == 3);
        tapRow(list(screen, R.id.classrecord_lessonlist_RecyclerView), 0);
        // Both lessons show three students, so a count check could not tell them apart; the id of
        // row 0 does.
        waitUntil(() -> student(students, 0).getId().contains("-t1-mon-1-"));
        return screen;
    }

    @Test
    public void savedEvaluationShowsWhenTheStudentIsOpenedAgain() throws Exception {
        final ClassRecordActivity screen = mondayLesson();
        final RecyclerView students = list(screen, R.id.classrecord_xszt_RecyclerView);
        // The id is kept before any change so that the server's row can be looked up after the
        // save.
        String held = student(students, 0).getId();
        tapRow(students, 0);
        Intent toStudent = shadowOf(screen).getNextStartedActivity();
        final StudentStatusActivity status = open(StudentStatusActivity.class, toStudent);
        final RecyclerView files = (RecyclerView) status.findViewById(R.id.studentstatus_hdjl_RecyclerView);
        // Three files of the student and the lesson's board photo; a document opens as its pages.
        waitUntil(() -> files.getAdapter().getItemCount() == 4);
        tapRow(files, rowOf(files, "学习笔记.ppt"));
        // peekNextStartedActivity leaves the intent queued, so the wait does not eat the intent
        // read on the next line.
        waitUntil(() -> shadowOf(status).peekNextStartedActivity() != null);
        Intent pages = shadowOf(status).getNextStartedActivity();
        assertEquals(BigImagDeatilActivty.class.getName(), pages.getComponent().getClassName());
        assertEquals(3, pages.getStringArrayListExtra("readfileList").size());
        // This opens a real connection to the third page's URL and expects it to be served as
        // image/png.
        assertEquals("image/png", new URL(pages.getStringArrayListExtra("readfileList").get(2)).openConnection().getContentType());

        click(status, R.id.studentstatus_bad_RadioButton);
        type(status, R.id.studentstatus_EditText, "计算不够细心");
        click(status, R.id.head_title_RelativeLayout);
        waitForToast("评价保存成功");
        // Choosing the bad radio button is expected to be stored as eval_flag 2, with the typed
        // text kept in vcontent.
        JsonObject saved = server.data().find("lessonStudents", "id", held);
        assertEquals(2, saved.get("eval_flag").getAsInt());
        assertEquals("计算不够细心", saved.get("vcontent").getAsString());

        // The result reloads the student list; the student opened again shows the evaluation.
        shadowOf(screen).receiveResult(toStudent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        waitUntil(() -> student(students, 0).getEval_flag() == 2);
        tapRow(students, 0);
        StudentStatusActivity again = open(StudentStatusActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("计算不够细心", textOf(again.getWindow().getDecorView(), R.id.studentstatus_EditText));
        assertTrue(((RadioButton) again.findViewById(R.id.studentstatus_bad_RadioButton)).isChecked());
    }

    @Test
    public void evaluationNeedsTextOfAtMost140AndARating() {
        ClassRecordActivity screen = mondayLesson();
        String held = student(list(screen, R.id.classrecord_xszt_RecyclerView), 2).getId();
        tapRow(list(screen, R.id.classrecord_xszt_RecyclerView), 2);
        StudentStatusActivity status = open(StudentStatusActivity.class, shadowOf(screen).getNextStartedActivity());
        click(status, R.id.head_title_RelativeLayout);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A 141-char array of '\0' with every char replaced gives 141 copies of one character, one
        // over the 140 limit.
        type(status, R.id.studentstatus_EditText, new String(new char[141]).replace('\0', '好'));
        click(status, R.id.head_title_RelativeLayout);
        assertEquals("字数过长，最多140字", ShadowToast.getTextOfLatestToast());
        // Not rated yet: the server refuses the rating and the screen stays.
        type(status, R.id.studentstatus_EditText, "认真");
        click(status, R.id.head_title_RelativeLayout);
        waitForToast("评价保存失败");
        // eval_flag stays at 3, the value the row held before; the failed save changed nothing on
        // the server.
        assertEquals(3, server.data().find("lessonStudents", "id", held).get("eval_flag").getAsInt());
        // A null result intent shows the screen set no result and so would not make the record
        // screen reload.
        assertNull(shadowOf(status).getResultIntent());
    }

    @Test
    public void weeksBeforeHoldTheirLessonsAndTheNextWeekIsEmpty() {
        loggedIn();
        final ClassRecordActivity screen = open(ClassRecordActivity.class, new Intent());
        waitUntil(() -> lessons(screen) == 4);
        weekAfterClick(screen, R.id.classrecord_pre);
        LocalDate weekBefore = LocalDate.now().minusDays(7);
        // The expected text is the year, then the zero-padded month and day; for example, month 3
        // and day 5 become 03 and 05.
        assertEquals(weekBefore.getYear() + "年" + String.format("%02d月%02d日", weekBefore.getMonthValue(), weekBefore.getDayOfMonth()),
                textOf(screen.getWindow().getDecorView(), R.id.classrecord_date_Textview));
        assertEquals(4, lessons(screen));
        weekAfterClick(screen, R.id.classrecord_next);
        // The first click returns to the current week and the second moves to the week after,
        // which has no lessons.
        weekAfterClick(screen, R.id.classrecord_next);
        assertEquals(0, lessons(screen));
    }

    /** Clicks a week button and waits for that week's lessons (the grid gets a new list). */
    private static void weekAfterClick(ClassRecordActivity screen, int button) {
        final BaseQuickAdapter grid = (BaseQuickAdapter) list(screen, R.id.classrecord_lessonlist_RecyclerView).getAdapter();
        // The list reference is kept so the wait can compare identity. Comparing sizes would hang
        // when both weeks hold four lessons.
        final List<?> shown = grid.getData();
        click(screen, button);
        waitUntil(() -> grid.getData() != shown);
    }

    /** The lessons in the week's grid. */
    private static int lessons(ClassRecordActivity screen) {
        int n = 0;
        for (Object cell : ((BaseQuickAdapter) list(screen, R.id.classrecord_lessonlist_RecyclerView).getAdapter()).getData()) {
            // The grid can hold null cells for empty slots; only the non-null cells count as
            // lessons.
            n += cell == null ? 0 : 1;
        }
        return n;
    }

    private static StuListBean.BodyBean.ContentBean student(RecyclerView students, int row) {
        // This reads the adapter's data instead of the row views, so rows that are not laid out
        // can still be checked.
        return (StuListBean.BodyBean.ContentBean) ((BaseQuickAdapter) students.getAdapter()).getData().get(row);
    }

    private static int rowOf(RecyclerView files, String filename) {
        List<ScreenListBean.BodyBean.ContentBean> rows = ((BaseQuickAdapter) files.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (filename.equals(rows.get(i).getFilename())) {
                return i;
            }
        }
        // The filename is the error message, so a test fails naming the file it could not find.
        throw new AssertionError(filename);
    }
}
