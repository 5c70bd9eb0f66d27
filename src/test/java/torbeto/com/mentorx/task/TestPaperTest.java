/*
 * Drives the teacher's screens for building an answer-sheet test under Robolectric: choosing a
 * question type and count, setting answers on the edit sheet, then picking chapter, class,
 * deadline and a paper picture before release. Each screen is opened from the intent the previous
 * one started. Results from the chapter and class screens go back through receiveResult, so the
 * creating screen's result handling runs as it would when the user returns. Every test starts with
 * signIn so the screens see a logged-in teacher and no queued main-screen launch. The publishing
 * test ends by reading the stored homework from the fake server's data.
 */
package torbeto.com.mentorx.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import top.defaults.view.DateTimePickerView;
import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.QuestionEditBean2;
import torbeto.com.mentorx.u.renwuActivity.CreateSubjectActivity;
import torbeto.com.mentorx.u.renwuActivity.CreateTestSubjectActivity;
import torbeto.com.mentorx.u.renwuActivity.QuestionEditActivity;
import torbeto.com.mentorx.u.renwuActivity.QuestionTypeActivity;
import torbeto.com.mentorx.u.renwuActivity.SelectChapterActivity;
import torbeto.com.mentorx.u.renwuActivity.SelectClassActivity;

/** An answer-sheet test made and published to a class. */
public class TestPaperTest extends TaskTest {

    /**
     * The checks run in a fixed order. Release and the class picker both refuse while no chapter
     * is chosen. The type screen wants a type, then at least one question. The edit screen refuses
     * to save until every question has an answer.
     */
    @Test
    public void refusesAnUnfinishedPaper() {
        signIn();
        CreateTestSubjectActivity a = open(CreateTestSubjectActivity.class, new Intent());
        click(a, R.id.create_sub_btn_release);
        assertEquals("请选择章节", ShadowToast.getTextOfLatestToast());
        click(a, R.id.create_sub_tv_class);
        assertEquals("请先选择章节", ShadowToast.getTextOfLatestToast());
        QuestionTypeActivity types = open(QuestionTypeActivity.class, new Intent());
        click(types, R.id.question_type_sure);
        assertEquals("请选择题目类型", ShadowToast.getTextOfLatestToast());
        click(types, R.id.question_type_panduan);
        click(types, R.id.question_type_sure);
        assertEquals("题目数量最少一道", ShadowToast.getTextOfLatestToast());
        // One press of + on the empty count gives one question. With a value of 2, the edit header
        // reports one type, one question and a full mark of 1 × 2 = 2.
        click(types, R.id.question_type_add);
        type(types, R.id.question_type_value, "2");
        click(types, R.id.question_type_sure);
        // The edit screen is built from the intent the type screen started, so it gets the type,
        // count and value as that screen packed them.
        QuestionEditActivity edit = open(QuestionEditActivity.class, shadowOf(types).getNextStartedActivity());
        assertEquals("已设置1题型（1道小题，满分2分）", textOf(edit.getWindow().getDecorView(), R.id.question_edit_sum));
        click(edit, R.id.head_right_title_TextView);
        assertEquals("请设置所有小题答案", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An answer typed into a question's text box must stay with that question when its row view is
     * rebound to another position, as RecyclerView recycling does while scrolling.
     */
    @Test
    public void keepsTheTypedAnswerOfAComprehensiveQuestion() {
        signIn();
        QuestionTypeActivity types = open(QuestionTypeActivity.class, new Intent());
        click(types, R.id.question_type_jianda);
        // Two questions of this type, ten points each.
        type(types, R.id.question_type_num, "2");
        type(types, R.id.question_type_value, "10");
        click(types, R.id.question_type_sure);
        QuestionEditActivity edit = open(QuestionEditActivity.class, shadowOf(types).getNextStartedActivity());
        RecyclerView answers = edit.findViewById(R.id.question_edit_rv);
        ((TextView) row(answers, 1).findViewById(R.id.question_edit_jianda_et)).setText("先通分再相加");
        // The first answer's row is bound to the second question, as a scroll does.
        ((RecyclerView.Adapter) answers.getAdapter()).bindViewHolder(answers.findViewHolderForAdapterPosition(1), 2);
        // Saving stores the sheet in App under "quesList", and the test reads it back from there.
        click(edit, R.id.head_right_title_TextView);
        @SuppressWarnings("unchecked")
        List<QuestionEditBean2> sheet = (List<QuestionEditBean2>) App.get("quesList", true);
        // The first question keeps its typed text and the second stays empty, so the rebind did
        // not copy the text across.
        assertEquals("先通分再相加", sheet.get(0).getAnswerList().get(0));
        assertEquals("", sheet.get(0).getAnswerList().get(1));
    }

    /**
     * Walks the whole publishing path from the kind chooser to the release, then checks what
     * reached the server.
     */
    @Test
    public void publishesAnAnswerSheetTestToAClass() throws Exception {
        signIn();
        CreateSubjectActivity kind = open(CreateSubjectActivity.class, new Intent());
        click(kind, R.id.create_sub_ll_test);
        CreateTestSubjectActivity first = open(CreateTestSubjectActivity.class, shadowOf(kind).getNextStartedActivity());
        click(first, R.id.create_sub_tv_type);
        QuestionTypeActivity types = open(QuestionTypeActivity.class, shadowOf(first).getNextStartedActivity());
        click(types, R.id.question_type_danxuan);
        type(types, R.id.question_type_num, "2");
        // − and + count on from the typed number: 2, 1, 2.
        click(types, R.id.question_type_red);
        click(types, R.id.question_type_add);
        // Two questions at five points each give the allscore of 10 checked at the end.
        type(types, R.id.question_type_value, "5");
        click(types, R.id.question_type_sure);
        QuestionEditActivity edit = open(QuestionEditActivity.class, shadowOf(types).getNextStartedActivity());
        RecyclerView answers = edit.findViewById(R.id.question_edit_rv);
        // Adapter rows 1 and 2 are the two questions. Each gets an option picked so the sheet is
        // complete and saving proceeds.
        row(answers, 1).findViewById(R.id.question_edit_item_a).performClick();
        row(answers, 2).findViewById(R.id.question_edit_item_c).performClick();
        click(edit, R.id.head_right_title_TextView);
        // Saving starts a fresh CreateTestSubjectActivity that carries the sheet, and the rest of
        // the test works on that instance, not on the first one.
        final CreateTestSubjectActivity a = open(CreateTestSubjectActivity.class, shadowOf(edit).getNextStartedActivity());
        type(a, R.id.create_sub_et_name, "有理数小测");

        click(a, R.id.create_sub_tv_chapter);
        // The intent is kept so the chapter screen's result can later be delivered as the answer
        // to this exact request.
        Intent toChapter = shadowOf(a).getNextStartedActivity();
        SelectChapterActivity chapters = open(SelectChapterActivity.class, toChapter);
        final RecyclerView tree = chapters.findViewById(R.id.select_chapter_rv);
        // The chapter tree loads from the fake server, so rows can only be clicked once the
        // adapter has items.
        waitUntil(() -> tree.getAdapter().getItemCount() > 0);
        // Clicks rows 0 to 3 in order. With the seeded tree, the resulting choice is the node
        // whose id, sec_m7a_11, is asserted after release.
        for (int i = 0; i < 4; i++) {
            row(tree, i).performClick();
        }
        shadowOf(a).receiveResult(toChapter, Activity.RESULT_OK, shadowOf(chapters).getResultIntent());

        click(a, R.id.create_sub_tv_class);
        Intent toClass = shadowOf(a).getNextStartedActivity();
        final SelectClassActivity classes = open(SelectClassActivity.class, toClass);
        final RecyclerView grades = classes.findViewById(R.id.select_class_rv);
        // The class screen sets its adapter only once the grades arrive.
        waitUntil(() -> grades.getAdapter() != null);
        // Class 2 is picked, then let go again; only class 1 stays chosen.
        View second = row((RecyclerView) row(grades, 0).findViewById(R.id.select_class_rv_name), 1).findViewById(R.id.tv_desc);
        second.performClick();
        // Waits until slot 1 of selectClassStuBeans holds that class's students, so the second
        // click really undoes a finished pick.
        waitUntil(() -> classes.selectClassStuBeans != null && classes.selectClassStuBeans[1] != null);
        second.performClick();
        row((RecyclerView) row(grades, 0).findViewById(R.id.select_class_rv_name), 0).findViewById(R.id.tv_desc).performClick();
        // Class 1's students must be loaded before confirming. Its three students are the ones
        // checked in the sent homework.
        waitUntil(() -> classes.selectClassStuBeans[0] != null);
        click(classes, R.id.head_right_title_TextView);
        shadowOf(a).receiveResult(toClass, Activity.RESULT_OK, shadowOf(classes).getResultIntent());
        assertEquals("七年级(1)班", textOf(a.getWindow().getDecorView(), R.id.create_sub_tv_class));

        click(a, R.id.create_sub_tv_time);
        // The year wheel is the picker's first child. setValue does not notify a NumberPicker's
        // listener, so the change is fired by hand. This moves the deadline a year past the
        // picker's start.
        NumberPicker year = (NumberPicker) ((DateTimePickerView) a.findViewById(R.id.datePickerView)).getChildAt(0);
        year.setValue(year.getValue() + 1);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() - 1, year.getValue());
        click(a, R.id.datePickerView_sure);

        GridView paper = a.findViewById(R.id.create_sub_gv_resource);
        // Without a measure and layout the grid has no child views, and getChildAt(0) would be
        // null.
        paper.measure(0, 0);
        paper.layout(0, 0, 480, 400);
        // Tapping the first cell opens the album picker. The test then calls AlbumActivity.sResult
        // directly with one file, as the picker's callback would.
        paper.performItemClick(paper.getChildAt(0), 0, 0);
        AlbumFile photo = new AlbumFile();
        photo.setPath(picture("paper.png").getPath());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        picked.add(photo);
        AlbumActivity.sResult.onAction(picked);

        click(a, R.id.create_sub_btn_release);
        // The release uploads the picture and posts the homework, which is asynchronous, so the
        // test waits for the success toast.
        waitForToast("测试创建成功");
        JsonObject hw = server.data().find("taskHomeworks", "homeworkName", "有理数小测");
        // 2 questions × 5 points = 10.
        assertEquals(10, Json.num(hw, "allscore", 0));
        assertEquals("sec_m7a_11", Json.str(hw, "nodeId"));
        assertEquals("g7", Json.str(hw, "gradeId"));
        assertEquals(1, hw.getAsJsonArray("sends").size());
        assertEquals("c701", Json.str(hw.getAsJsonArray("sends").get(0).getAsJsonObject(), "classId"));
        // Only class c701 is sent, and it goes with its three loaded students.
        assertEquals(3, Json.strings(hw.getAsJsonArray("sends").get(0).getAsJsonObject().getAsJsonArray("students")).size());
        // The stored picture name comes from the upload, not from the local paper.png.
        assertTrue(Json.str(hw, "questionimg").contains("q0.png"));
    }
}
