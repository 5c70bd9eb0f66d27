/*
 * Checks the exam analysis screen after login, in six tests: chart data, pixels actually drawn,
 * the class chooser, a subject with no exams, the exam table's sorting and the student comparison
 * screens. Every test starts from openExams, which waits for the trend tab that only appears after
 * the teaching-info reply. Chart views expose their loaded beans through getters, so most checks
 * read data rather than pixels. Sub-screens are opened from the intents the screen started. The
 * chooser's answer is delivered back through receiveResult, and tap() idles the main looper after
 * each click.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import schoolplatform.AccountArea;
import schoolplatform.Json;
import torbeto.com.mentorx.AppTest;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ExaminationLineBean;
import torbeto.com.mentorx.p.bean.ExaminayionLookclassBean;
import torbeto.com.mentorx.p.bean.ExaminayionLookgradeBean;
import torbeto.com.mentorx.p.bean.TendChart_bean;
import torbeto.com.mentorx.p.bean.YouliangCharBean;
import torbeto.com.mentorx.view.ExaminationLineView;
import torbeto.com.mentorx.view.ZhulineView_Good;
import torbeto.com.mentorx.view.ZhulineView_Tend;

/** Exam analysis. */
public class ExaminationsActivityTest extends AppTest {

    /**
     * Waits for the trend view itself, since any lookup of it before the reply returns null.
     */
    private static ExaminationsActivity openExams() {
        login();
        ExaminationsActivity exams = open(ExaminationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExaminationsActivity.class));
        // The trend tab is added when the teaching-info reply comes.
        waitUntil(() -> exams.findViewById(R.id.zhuline_tend_pass) != null);
        return exams;
    }

    /** The first class's last three exams in the trend, good-rate and pass-rate charts; the pass chart enlarged. */
    @Test
    public void chartsShowTheClassesLastThreeExams() {
        final ExaminationsActivity exams = openExams();
        final ExaminationLineView trend = exams.findViewById(R.id.zhuline_tend_pass);
        // The trend data arrives after the tab, so it is awaited separately.
        waitUntil(() -> trend.getmExaminationsData() != null);
        assertEquals("您选择:七年级>>1班>>数学", textOf(exams.getWindow().getDecorView(), R.id.examinations_classes));
        ExaminationLineBean line = trend.getmExaminationsData();
        // Three exams are shown, and the third is the final exam, with score "80.0" and y 0.76.
        assertEquals(3, line.getData().size());
        assertEquals("期末考试", line.getData().get(2).getExamName());
        assertEquals("80.0", line.getData().get(2).getScore());
        assertEquals(0.76, line.getData().get(2).getY(), 0.001);
        // The first exam label of the trend chart names the first of those three exams.
        assertEquals("期中考试", textOf(exams.getWindow().getDecorView(), R.id.tendpasskaoshiyi));

        click(exams, R.id.examinations_good_rb);
        final ZhulineView_Good good = exams.findViewById(R.id.zhuline);
        // The good-rate chart fills only after its tab is chosen and its reply arrives.
        waitUntil(() -> good.getChartyouxiubean() != null);
        YouliangCharBean.DataEntity mid = good.getChartyouxiubean().getData().get(0);
        // In the first exam, bucket 1 of the single class and bucket 3 of all classes each hold
        // two students.
        assertEquals(2, mid.getClassSingle().getData().get(1).getNum());
        assertEquals(2, mid.getClassAll().getData().get(3).getNum());

        click(exams, R.id.examinations_pass_rb);
        final ZhulineView_Tend pass = exams.findViewById(R.id.zhuline_tend);
        waitUntil(() -> pass.getChartyouxiubean() != null);
        TendChart_bean.DataBean second = pass.getChartyouxiubean().getData().get(1);
        assertEquals(1, second.getClassSingle().getNopass().getNum());
        // For the second exam, one student of the class did not pass, and five students are
        // counted over all classes.
        assertEquals(5, second.getClassAll().getCount());

        click(exams, R.id.clickenlargetend);
        // The enlarge button opens TendChartActivity with the same data, so it too shows three
        // exams.
        TendChartActivity chart = open(TendChartActivity.class, shadowOf(exams).getNextStartedActivity());
        assertEquals("第二次月考", textOf(chart.getWindow().getDecorView(), R.id.youxiukaoshier));
        assertEquals(3, ((ZhulineView_Tend) chart.findViewById(R.id.zhuline_good)).getChartyouxiubean().getData().size());
    }

    /** A row's rate ring and the good-rate and pass-rate charts paint what they draw onto the screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartsPaintOntoTheScreen() {
        // NATIVE graphics mode makes Canvas calls write real pixels; paints() depends on that.
        final ExaminationsActivity exams = openExams();
        final RecyclerView list = exams.findViewById(R.id.examinations_RecyclerView);
        // Row 0 must exist before its rate ring can be drawn.
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(paints(row(list, 0).findViewById(R.id.image_canvas)));
        click(exams, R.id.examinations_good_rb);
        final ZhulineView_Good good = exams.findViewById(R.id.zhuline);
        waitUntil(() -> good.getChartyouxiubean() != null);
        assertTrue(paints(good));
        click(exams, R.id.examinations_pass_rb);
        final ZhulineView_Tend pass = exams.findViewById(R.id.zhuline_tend);
        waitUntil(() -> pass.getChartyouxiubean() != null);
        assertTrue(paints(pass));
    }

    /** Whether drawing the view at 600 × 400 leaves any pixel that is not transparent. */
    private static boolean paints(View view) {
        // Exact 600 × 400 specs give the view that size whatever its own layout params ask for,
        // and layout sets its bounds to match.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 400);
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel with non-zero alpha was
        // drawn by the view.
        Bitmap screen = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        int[] pixels = new int[600 * 400];
        // A stride of 600 copies the rows back to back into the flat array.
        screen.getPixels(pixels, 0, 600, 0, 0, 600, 400);
        // Returns at the first drawn pixel, and false only when all 240,000 are transparent.
        for (int pixel : pixels) {
            if (Color.alpha(pixel) != 0) {
                return true;
            }
        }
        return false;
    }

    /** Another class picked in the chooser reloads the header and the trend chart. */
    @Test
    public void pickedClassReloadsTheTrend() {
        final ExaminationsActivity exams = openExams();
        final ExaminationLineView trend = exams.findViewById(R.id.zhuline_tend_pass);
        waitUntil(() -> trend.getmExaminationsData() != null);
        // Chooser row 2 is grade eight, class 1, maths, as the header check shows.
        pick(exams, 2);
        assertEquals("您选择:八年级>>1班>>数学", textOf(exams.getWindow().getDecorView(), R.id.examinations_classes));
        // The old trend data stays until the new reply comes, so the test waits for the first exam
        // name to change.
        waitUntil(() -> "第一次月考".equals(trend.getmExaminationsData().getData().get(0).getExamName()));
        assertEquals("87.33", trend.getmExaminationsData().getData().get(2).getScore());
    }

    /** A subject without exams: the server answers no data, the exam list empties and the good-rate labels clear. */
    @Test
    public void subjectWithoutExamsEmptiesTheList() {
        // Adds a teaching entry for class c702 and subject s3 to the seeded teacher before
        // opening, which gives the chooser a row 3 with no exams.
        AccountArea.teacher(server.data(), "tea_101_2001").getAsJsonArray("teaching")
                .add(Json.obj("classId", "c702", "subjectId", "s3", "versionId", "v1"));
        final ExaminationsActivity exams = openExams();
        final RecyclerView list = exams.findViewById(R.id.examinations_RecyclerView);
        final View root = exams.getWindow().getDecorView();
        // The default class has four exams.
        waitUntil(() -> list.getChildCount() == 4);
        click(exams, R.id.examinations_good_rb);
        // Waits until the good-rate labels are filled for the default class, so the later empty
        // label shows they were cleared.
        waitUntil(() -> "期中考试".equals(textOf(root, R.id.youxiukaoshiyi)));
        pick(exams, 3);
        assertEquals("您选择:七年级>>2班>>英语", textOf(root, R.id.examinations_classes));
        waitUntil(() -> list.getChildCount() == 0);
        click(exams, R.id.examinations_good_rb);
        waitUntil(() -> "".equals(textOf(root, R.id.youxiukaoshiyi)));
    }

    /** An exam of the list opens its class table, best first; a header tap sorts by its column. */
    @Test
    public void examTableSortsByTheTappedColumn() {
        final ExaminationsActivity exams = openExams();
        final RecyclerView list = exams.findViewById(R.id.examinations_RecyclerView);
        // The list must show its four exams before the first one is tapped.
        waitUntil(() -> list.getChildCount() == 4);
        assertEquals("期末考试", textOf(list.getChildAt(0), R.id.exam_title));
        // tap() rather than performClick alone, so a later click in this test is not ignored.
        tap(list.getChildAt(0));
        Exam_anylizeActivity table = open(Exam_anylizeActivity.class, shadowOf(exams).getNextStartedActivity());
        final RecyclerView rows = table.findViewById(R.id.rv_score_list);
        waitUntil(() -> rows.getChildCount() == 3);
        ViewGroup header = table.findViewById(R.id.ll_test);
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        // Each header column must start at the same x as the matching cell of the first row.
        for (int i = 0; i < header.getChildCount(); i++) {
            assertEquals(header.getChildAt(i).getLeft(), first.getChildAt(i).getLeft());
        }
        assertEquals("张伟", textOf(rows.getChildAt(0), R.id.examanylize_name));
        // By default the first row holds the best result, with grade rank 2.
        assertEquals("2", textOf(rows.getChildAt(0), R.id.examanylize_grade_rank));
        // Sorting by score puts another student first, and sorting by class rank brings the first
        // student back.
        click(table, R.id.rl_student_score);
        assertEquals("陈静", textOf(rows.getChildAt(0), R.id.examanylize_name));
        click(table, R.id.rl_class_rank);
        assertEquals("张伟", textOf(rows.getChildAt(0), R.id.examanylize_name));
        click(table, R.id.rl_grade_rank_change); // ascending: 张伟 fell a place in the grade, the others rose one
        assertEquals("张伟", textOf(rows.getChildAt(0), R.id.examanylize_name));
    }

    /** A student of the class against the class and the grade, and the student's exams. */
    @Test
    public void studentComparedWithClassAndGrade() {
        final ExaminationsActivity exams = openExams();
        waitUntil(() -> ((ExaminationLineView) exams.findViewById(R.id.zhuline_tend_pass)).getmExaminationsData() != null);
        // The header opens the list of students in the class.
        click(exams, R.id.head_title_RelativeLayout);
        StudentConditionActivity students = open(StudentConditionActivity.class, shadowOf(exams).getNextStartedActivity());
        final RecyclerView names = students.findViewById(R.id.rv_student);
        waitUntil(() -> names.getChildCount() == 3);
        tapRow(names, 1);
        ExaminationLookActivity look = open(ExaminationLookActivity.class, shadowOf(students).getNextStartedActivity());
        assertEquals("学生姓名:刘洋", textOf(look.getWindow().getDecorView(), R.id.examinationslook_name_tv));
        final RecyclerView own = look.findViewById(R.id.rv_examlook);
        // The student has four exams. The first row's total is 79.0.
        waitUntil(() -> own.getChildCount() == 4);
        assertEquals("总分:79.0", textOf(own.getChildAt(0), R.id.kaoshizongfen));

        // The class comparison labels fill once that reply arrives, so the enlarge button only
        // then has data to pass.
        waitUntil(() -> !"".equals(textOf(look.getWindow().getDecorView(), R.id.tendpasskaoshier)));
        click(look, R.id.clickenlargetend_pass);
        // The enlarged chart's data travels as a serializable extra, so the test reads it from the
        // intent without opening the chart screen.
        ExaminayionLookclassBean byClass = (ExaminayionLookclassBean) shadowOf(look).getNextStartedActivity()
                .getSerializableExtra("examinayionLookBean");
        assertEquals(73.67, byClass.getCompared().get(1).getClassAvgScore(), 0.001);

        click(look, R.id.examinationslook_grade_rb);
        // The grade tab shows fragment 1, which has its own copies of the label and button ids, so
        // they are looked up in that fragment's view.
        final View grade = look.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil(() -> !"".equals(textOf(grade, R.id.tendpasskaoshier)));
        tap(grade.findViewById(R.id.clickenlargetend_pass));
        ExaminayionLookgradeBean byGrade = (ExaminayionLookgradeBean) shadowOf(look).getNextStartedActivity()
                .getSerializableExtra("examinayionLookBean_grade");
        assertEquals(79.4, byGrade.getCompared().get(2).getGradeAvgScore(), 0.001);
    }

    /** Picks a row in the class chooser and hands its answer back, as the chooser does. */
    private static void pick(ExaminationsActivity exams, int row) {
        click(exams, R.id.examinations_select_classes);
        // The request intent is kept so the chooser's answer is delivered as the result of this
        // exact request.
        Intent request = shadowOf(exams).getNextStartedActivity();
        ChoseClassActivity chooser = open(ChoseClassActivity.class, request);
        tapRow(chooser.findViewById(R.id.chose_class_RecyclerView), row);
        // The chooser's result code and intent are handed to the exam screen, which runs its
        // result handling and reloads.
        shadowOf(exams).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Clicks a view and lets the main thread run (ButterKnife takes the next click only then). */
    private static void tap(View view) {
        view.performClick();
        // Running the main looper lets the click handler finish and any posted work run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
