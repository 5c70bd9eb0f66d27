/*
 * Robolectric tests of evaluation plans, run after logging in against the test server's data. The
 * tests follow the screens in order: the plan list with its grade and subject popups, a plan's
 * rounds, a round's settings and its edit screen, the students' score sheets, and the results with
 * their choice and detail screens. Each screen is opened from the intent recorded by the screen
 * before it, and results travel back by hand through receiveResult. Tests change rows in
 * server.data() to set up a case, some restoring them in finally blocks, and they read the same
 * rows to check what a submit stored. Rows of ListView and GridView adapters are built with
 * getView rather than taken from the laid-out views.
 */
package torbeto.com.mentorx.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.CheckEvaluationActivity;
import torbeto.com.mentorx.u.ComponentEvaluateActivity;
import torbeto.com.mentorx.u.EditEvaluateActivity;
import torbeto.com.mentorx.u.EvaScoreActivity;
import torbeto.com.mentorx.u.EvaluationDetailActivity;
import torbeto.com.mentorx.u.EvaluateDetailActivity;
import torbeto.com.mentorx.u.ResetEvaluateActivity;
import torbeto.com.mentorx.u.ScoreActivity;
import torbeto.com.mentorx.u.SwitchChoiceActivity;

/** Evaluation plans, their rounds, scoring, results and final scores. */
public class EvaluationTest extends ClassroomTest {

    @Test
    public void plansNarrowToThePickedSchoolLevelAndSubject() {
        loggedIn();
        ComponentEvaluateActivity screen = open(ComponentEvaluateActivity.class, new Intent());
        final ListView plans = (ListView) screen.findViewById(R.id.rl_componentevaluateactivity);
        // The adapter is set only once the plans arrive, so a null check comes before the count.
        waitUntil(() -> plans.getAdapter() != null && plans.getAdapter().getCount() == 3);
        click(screen, R.id.tv_choosesubject_comevaactivity);
        // The popup has to exist before pickInPopup can read it as the latest popup window.
        waitUntil(() -> shadowOf(screen.getApplication()).getLatestPopupWindow() != null);
        pickInPopup(R.id.lv_linklist_pop, "八年级");
        click(screen, R.id.tv_choosesubject_comevaactivity2);
        pickInPopup(R.id.lv_linklist_pop, "数学");
        // The two picks narrow the list from three plans to one.
        waitUntil(() -> plans.getAdapter().getCount() == 1);
        // getView with a null convertView builds a fresh row for the first plan, so its text can
        // be read even if the list has laid out no children.
        assertEquals("数学学习习惯评价", textOf(plans.getAdapter().getView(0, null, plans), R.id.tv_item_comevaluate));
    }

    @Test
    public void aTeacherWithoutPlansIsToldSo() {
        loggedIn();
        // Every plan row of the logged-in teacher is moved to another teacher id, so the list
        // comes back empty; finally puts the id back even when a wait fails.
        List<JsonObject> mine = server.data().findAll("evaluationRows", "teaId", "tea_101_2001");
        for (JsonObject row : mine) {
            row.addProperty("teaId", "tea_101_2002");
        }
        try {
            ComponentEvaluateActivity screen = open(ComponentEvaluateActivity.class, new Intent());
            // The empty-result view has to be visible before the choice button is tried.
            waitUntil(() -> screen.findViewById(R.id.rl_sousuowu).getVisibility() == View.VISIBLE);
            click(screen, R.id.tv_choosesubject_comevaactivity);
            waitForToast("没有相关评价信息");
        } finally {
            for (JsonObject row : mine) {
                row.addProperty("teaId", "tea_101_2001");
            }
        }
    }

    /** Opens the plans and taps a round of the plan in that row; returns the plan's screen. */
    private static EvaluateDetailActivity openPlan(int row) {
        ComponentEvaluateActivity screen = open(ComponentEvaluateActivity.class, new Intent());
        final ListView plans = (ListView) screen.findViewById(R.id.rl_componentevaluateactivity);
        // The open waits for all three plans so that the row index picks a known plan.
        waitUntil(() -> plans.getAdapter() != null && plans.getAdapter().getCount() == 3);
        return openPlan(screen, plans, row);
    }

    private static EvaluateDetailActivity openPlan(ComponentEvaluateActivity screen, ListView plans, int row) {
        // The rounds sit in a GridView inside the plan's row; the click on position 0 with a null
        // view chooses the plan's first round.
        GridView rounds = (GridView) plans.getAdapter().getView(row, null, plans).findViewById(R.id.neiqiangv_comevaluate);
        rounds.performItemClick(null, 0, 0);
        return open(EvaluateDetailActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    private static JsonArray roundsHeld(String planId) {
        // This reads the plan's rounds array as the server holds it, so assertions see what a
        // submit stored.
        return server.data().find("evaluationRows", "id", planId).getAsJsonArray("rounds");
    }

    /** The plan is opened from a filtered list, where its row is not its place among all plans. */
    @Test
    public void roundsAreAddedDeletedAndEnded() {
        loggedIn();
        JsonObject held = server.data().find("evaluationRows", "id", "pjc_2");
        // pjc_2's rootId is changed only for this test and set back to pj_r1 in finally.
        held.addProperty("rootId", "pj_r3");
        try {
            ComponentEvaluateActivity screen = open(ComponentEvaluateActivity.class, new Intent());
            final ListView plans = (ListView) screen.findViewById(R.id.rl_componentevaluateactivity);
            waitUntil(() -> plans.getAdapter() != null && plans.getAdapter().getCount() == 3);
            click(screen, R.id.tv_choosesubject_comevaactivity);
            pickInPopup(R.id.lv_linklist_pop, "七年级");
            click(screen, R.id.tv_choosesubject_comevaactivity2);
            pickInPopup(R.id.lv_linklist_pop, "语文");
            // After filtering, the plan sits at row 0 even though it is not first among all plans.
            waitUntil(() -> plans.getAdapter().getCount() == 1);
            EvaluateDetailActivity plan = openPlan(screen, plans, 0);
            final RecyclerView rounds = (RecyclerView) plan.findViewById(R.id.rl_evaluatedetail);
            // The button in row 0 ends the round rather than removing it: the row then reads "
            // 已结束", with its leading space, and the server's state becomes 2.
            clickInRow(rounds, 0, R.id.tv_item_bgaswipe_delete);
            waitUntil(() -> " 已结束".equals(textOf(row(rounds, 0), R.id.tv_item_bgaswipe_detail)));
            assertEquals(2, roundsHeld("pjc_2").get(0).getAsJsonObject().get("state").getAsInt());

            click(plan, R.id.imageview_addtimeofeva);
            waitUntil(() -> rounds.getAdapter().getItemCount() == 2);
            // Adding a round keeps the plan's title; the server then holds two rounds.
            assertEquals("语文阅读素养评价", textOf(plan.getWindow().getDecorView(), R.id.tv_evaluatedetail));
            assertEquals(2, roundsHeld("pjc_2").size());
            // A row takes one click a second: the new round's row is another row.
            clickInRow(rounds, 1, R.id.tv_delete_item_evadetail);
            waitUntil(() -> rounds.getAdapter().getItemCount() == 1);
            // This delete removes the round on the server as well as from the list.
            assertEquals(1, roundsHeld("pjc_2").size());
        } finally {
            held.addProperty("rootId", "pj_r1");
        }
    }

    @Test
    public void roundsStopAtTheirMaximumAndTheOnlyRoundStays() {
        loggedIn();
        // maxcount is set to 1 on pjc_3, which openPlan(2) is expected to open; a plan with one
        // round then can neither grow nor lose it.
        server.data().find("evaluationRows", "id", "pjc_3").addProperty("maxcount", 1);
        EvaluateDetailActivity plan = openPlan(2);
        RecyclerView rounds = (RecyclerView) plan.findViewById(R.id.rl_evaluatedetail);
        click(plan, R.id.imageview_addtimeofeva);
        waitForToast("次数已上限");
        clickInRow(rounds, 0, R.id.tv_delete_item_evadetail);
        waitForToast("最后一项不可删除");
        assertEquals(1, rounds.getAdapter().getItemCount());
        assertEquals(1, roundsHeld("pjc_3").size());
    }

    @Test
    public void aRoundIsSetWithItsTimeWaysAndHomework() {
        loggedIn();
        EvaluateDetailActivity plan = openPlan(2);
        final RecyclerView rounds = (RecyclerView) plan.findViewById(R.id.rl_evaluatedetail);
        clickInRow(rounds, 0, R.id.tv_shezhi_item_evadetail);
        Intent toReset = shadowOf(plan).getNextStartedActivity();
        ResetEvaluateActivity reset = open(ResetEvaluateActivity.class, toReset);
        final RecyclerView points = (RecyclerView) reset.findViewById(R.id.evaluation_detail_RecyclerView);
        // The wait checks both the adapter and its three points before any row is tapped.
        waitUntil(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 3);
        tapRow(points, 1);
        // A point refuses to open until its start and end times are picked.
        waitForToast("选择开始结束时间后方可点击");
        row(points, 0).findViewById(R.id.search_r1_timesearch).performClick();
        // pickDate takes the month from 1 and passes month - 1 to the dialog.
        pickDate(2024, 3, 1);
        row(points, 0).findViewById(R.id.search_r1_timesearch2).performClick();
        pickDate(2024, 3, 31);
        tapRow(points, 1);
        Intent toEdit = shadowOf(reset).getNextStartedActivity();

        EditEvaluateActivity edit = open(EditEvaluateActivity.class, toEdit);
        // The edit screen is used only once the loading popup's static instance is gone.
        waitUntil(() -> PopLodingWindow.getmPopLodingWindow() == null);
        click(edit, R.id.rb_shiping_editeva);
        click(edit, R.id.iv_guanlian_editeva);
        pickInPopup(R.id.lv_pop_renwu, "三角形内角和练习");
        popupView(R.id.tv_confirm_poprenwu).performClick();
        click(edit, R.id.tv_saveeditevaluate);
        // Handing the edit screen's result back lets the settings screen submit the chosen point.
        shadowOf(reset).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        click(reset, R.id.head_title_RelativeLayout);
        waitForToast("提交成功");
        JsonObject round = roundsHeld("pjc_3").get(0).getAsJsonObject();
        assertEquals(1, round.get("state").getAsInt());
        assertEquals("2024-03-01", round.get("startTime").getAsString());
        // The exact JSON text is compared, so key order matters: point from row 1, the linked
        // homework, and the way chosen on the edit screen.
        assertEquals("{\"point\":\"pt_r2_1\",\"renwu\":\"hw_801\",\"pjdelxs\":\"sp\"}",
                round.getAsJsonArray("config").get(0).toString());
        shadowOf(plan).receiveResult(toReset, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        // The row reads " 正在进行" only once the settings screen's result has reached the plan
        // screen.
        assertEquals(" 正在进行", textOf(row(rounds, 0), R.id.tv_item_bgaswipe_detail));
    }

    @Test
    public void resettingARoundAsksFirstThenOpensItsSettings() {
        loggedIn();
        EvaluateDetailActivity plan = openPlan(0);
        RecyclerView rounds = (RecyclerView) plan.findViewById(R.id.rl_evaluatedetail);
        // A row takes one click a second, so the second reset is asked on another row.
        clickInRow(rounds, 1, R.id.tv_reset_item_evadetail);
        popupView(R.id.popupwindow_tan_tv_cancel).performClick();
        // Cancel in the popup starts no screen.
        assertNull(shadowOf(plan).getNextStartedActivity());
        clickInRow(rounds, 0, R.id.tv_reset_item_evadetail);
        popupView(R.id.popupwindow_tan_tv_save).performClick();
        ResetEvaluateActivity reset = open(ResetEvaluateActivity.class, shadowOf(plan).getNextStartedActivity());
        assertEquals("重新评价", textOf(reset.getWindow().getDecorView(), R.id.head_title_TextView));
        click(reset, R.id.head_title_RelativeLayout);
        // Submitting a reset round with nothing changed only gives a toast.
        assertEquals("未评价保存任何数据", ShadowToast.getTextOfLatestToast());
    }

    private static View popupView(int id) {
        // Buttons inside a popup are not in the screen's view tree, so they are looked up in the
        // latest popup window's content view.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void teachersStarsAndCommentAreSavedAndShownAgain() {
        Intent toStudent = toStudentSheet(1);
        final EvaScoreActivity sheet = open(EvaScoreActivity.class, toStudent);
        waitUntil(() -> ((ViewPager) sheet.findViewById(R.id.rv_eva_score)).getAdapter() != null);
        ((RatingBar) sheet.findViewById(R.id.ratingbar_evascoreAct)).setRating(4);
        click(sheet, R.id.rb_pingyu_2);
        // A round that has meanwhile ended takes no scores.
        JsonObject round = roundsHeld("pjc_1").get(1).getAsJsonObject();
        // The second round of pjc_1 is marked ended on the server for one submit and then set back
        // to 1, so the retry succeeds.
        round.addProperty("state", 2);
        click(sheet, R.id.head_title_RelativeLayout);
        waitForToast("提交失败");
        round.addProperty("state", 1);
        click(sheet, R.id.head_title_RelativeLayout);
        waitForToast("提交成功");

        // Reopening with the same intent shows what the server now holds for that student.
        EvaScoreActivity again = open(EvaScoreActivity.class, toStudent);
        waitUntil(() -> ((ViewPager) again.findViewById(R.id.rv_eva_score)).getAdapter() != null);
        assertEquals(4, ((RatingBar) again.findViewById(R.id.ratingbar_evascoreAct)).getRating(), 0);
        assertEquals("表现良好，再接再厉", textOf(again.getWindow().getDecorView(), R.id.et_pingyu));
    }

    /** The intent that opens the score sheet of the student in this row of the first plan's second round. */
    private static Intent toStudentSheet(int row) {
        loggedIn();
        EvaluateDetailActivity plan = openPlan(0);
        // Row 1's score button opens the scoring of the plan's second round.
        clickInRow((RecyclerView) plan.findViewById(R.id.rl_evaluatedetail), 1, R.id.tv_dafen_item_evadetail);
        ScoreActivity score = open(ScoreActivity.class, shadowOf(plan).getNextStartedActivity());
        final RecyclerView students = (RecyclerView) score.findViewById(R.id.score_RecyclerView);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        tapRow(students, row);
        // The intent is returned unopened so a test can open the sheet in its own way.
        return shadowOf(score).getNextStartedActivity();
    }

    /** A teacher who leaves the sheet and comes back still submits the stars just given. */
    @Test
    public void starsSurviveLeavingTheSheet() {
        Intent toStudent = toStudentSheet(2);
        // buildActivity keeps the controller, so the test can drive the lifecycle instead of only
        // opening the screen.
        ActivityController<EvaScoreActivity> sheet = Robolectric.buildActivity(EvaScoreActivity.class, toStudent).setup();
        waitUntil(() -> ((ViewPager) sheet.get().findViewById(R.id.rv_eva_score)).getAdapter() != null);
        ((RatingBar) sheet.get().findViewById(R.id.ratingbar_evascoreAct)).setRating(3);
        // The activity is paused, stopped and restarted without being recreated, so the stars must
        // outlive onStop and onRestart.
        sheet.pause().stop().restart().start().resume();
        click(sheet.get(), R.id.head_title_RelativeLayout);
        waitForToast("提交成功");

        EvaScoreActivity again = open(EvaScoreActivity.class, toStudent);
        waitUntil(() -> ((ViewPager) again.findViewById(R.id.rv_eva_score)).getAdapter() != null);
        assertEquals(3, ((RatingBar) again.findViewById(R.id.ratingbar_evascoreAct)).getRating(), 0);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The button with exactly this text on a screen, or null. */
    private static TextView button(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the string, ignoring case; for example,
        // "八年级" also finds "八年级(1)班", so the loop keeps only an exact match.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    /**
     * Makes these choices on the results' choice screen and brings them back to the results;
     * returns what the choice screen handed back.
     */
    private static Intent choose(CheckEvaluationActivity results, String... picks) {
        click(results, R.id.head_title_RelativeLayout);
        Intent toChoices = shadowOf(results).getNextStartedActivity();
        final SwitchChoiceActivity choices = open(SwitchChoiceActivity.class, toChoices);
        // The plan's button appears only once the choices have loaded.
        waitUntil(() -> button(choices, "数学学习习惯评价") != null);
        for (String pick : picks) {
            button(choices, pick).performClick();
        }
        click(choices, R.id.switch_choice_save_btn);
        // The choice screen's result is handed back to the results screen, which then reloads.
        shadowOf(results).receiveResult(toChoices, shadowOf(choices).getResultCode(), shadowOf(choices).getResultIntent());
        return shadowOf(choices).getResultIntent();
    }

    @Test
    public void resultsFollowTheChoicesMade() {
        loggedIn();
        CheckEvaluationActivity results = open(CheckEvaluationActivity.class, new Intent());
        final ListView students = (ListView) results.findViewById(R.id.checkevaluation_RecyclerView);
        waitUntil(() -> students.getAdapter() != null);
        // The choices' buttons are numbered from their group's id: the second grade is picked,
        // and the results must be of that grade.
        assertEquals("c801", choose(results, "八年级", "八年级(1)班", "数学学习习惯评价", "本校").getStringExtra("index_classid"));
        waitUntil(() -> textOf(row(students, 1), R.id.item_checkevaluation_TextView).contains("周杰"));
        // The count is of every adapter row, including row 0, which carries the header line
        // checked next.
        assertEquals(4, students.getAdapter().getCount());
        assertEquals("年级：八年级 班级：八年级(1)班 学期：2023-2024学年第二学期 学科：数学 指标：数学学习习惯评价",
                textOf(row(students, 0), R.id.header_checkevaluation_TextView));
    }

    @Test
    public void aSchoolPlanIsNotAmongTheCitysResults() {
        loggedIn();
        CheckEvaluationActivity results = open(CheckEvaluationActivity.class, new Intent());
        waitUntil(() -> ((ListView) results.findViewById(R.id.checkevaluation_RecyclerView)).getAdapter() != null);
        // Without the "本校" pick the choices return nothing, so a toast appears and the
        // empty-result view is shown.
        choose(results, "八年级", "八年级(1)班", "数学学习习惯评价");
        waitForToast("无对应数据");
        assertEquals(View.VISIBLE, results.findViewById(R.id.rl_sousuowu).getVisibility());
    }

    @Test
    public void finalScoreIsSubmittedAndShownInTheResults() {
        loggedIn();
        CheckEvaluationActivity results = open(CheckEvaluationActivity.class, new Intent());
        final ListView students = (ListView) results.findViewById(R.id.checkevaluation_RecyclerView);
        waitUntil(() -> students.getAdapter() != null);
        // Row 1 starts with five stars before the final score is changed.
        assertEquals(5, ((RatingBar) row(students, 1).findViewById(R.id.ratingBar)).getRating(), 0);
        row(students, 1).findViewById(R.id.ll_clickitem_item_checkevaAct).performClick();
        Intent toDetail = shadowOf(results).getNextStartedActivity();
        final EvaluationDetailActivity detail = open(EvaluationDetailActivity.class, toDetail);
        final RecyclerView points = (RecyclerView) detail.findViewById(R.id.evaluation_detail_RecyclerView);
        waitUntil(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 4);
        // A point opens its ratings by way: 师评, 自评, 互评.
        tapRow(points, 1);
        // The popup lists one row for each way of rating the point.
        assertEquals(3, ((RecyclerView) popupView(R.id.evaluation_detail_up_RecyclerView)).getAdapter().getItemCount());

        ((RatingBar) detail.findViewById(R.id.myratinghere)).setRating(2);
        click(detail, R.id.head_title_RelativeLayout);
        waitForToast("提交评价成功");
        shadowOf(results).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // After the detail screen's result is handed back, the results reload and row 1 shows the
        // two stars just submitted.
        waitUntil(() -> ((RatingBar) row(students, 1).findViewById(R.id.ratingBar)).getRating() == 2);
    }
}
