/*
 * Exercises the question bank under Robolectric. bank signs in and opens the task centre. It
 * checks that the chosen header entry is visible and shows the expected label, clicks it, and
 * starts the queued question-library intent by hand. The tests then act on list rows and check the
 * server's data store for the collect, publish, uncollect and delete records. The last test walks
 * the create screen from the bank and checks the stored question.
 */
package torbeto.com.mentorx.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.CreateQuestionActivity;
import torbeto.com.mentorx.u.QuestionLibraryActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;

/** The question bank, and a question made for it. */
public class QuestionBankTest extends TaskTest {

    /** The bank as a press on MissionCenterActivity2's header entry 公共题库 or 我的题库 opens it. */
    private static QuestionLibraryActivity bank(int title) {
        signIn();
        MissionCenterActivity2 centre = open(MissionCenterActivity2.class, new Intent());
        // Only R.string.ggtk selects the first header entry; any other id, such as R.string.wdtk,
        // selects the _s entry and its _s label view.
        int entry = title == R.string.ggtk ? R.id.head_title_RelativeLayout : R.id.head_title_RelativeLayout_s;
        // Visibility and label are both asserted before the click, so a hidden or mislabelled
        // entry fails here instead of opening the wrong bank.
        assertEquals(View.VISIBLE, centre.findViewById(entry).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(title),
                textOf(centre.findViewById(entry), title == R.string.ggtk ? R.id.head_right_title_TextView : R.id.head_right_title_TextView_s));
        click(centre, entry);
        return open(QuestionLibraryActivity.class, shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void collectsAnotherTeachersPublicQuestion() {
        QuestionLibraryActivity a = bank(R.string.ggtk);
        final RecyclerView list = a.findViewById(R.id.questionslib_RecyclerView);
        // Two public questions are listed, and row 0 is q_2003, the one the collect record names
        // as sourceId.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("收藏", textOf(row(list, 0), R.id.item_multiolechoice_collection));
        row(list, 0).findViewById(R.id.item_multiolechoice_collection).performClick();
        waitUntil(() -> "已收藏".equals(textOf(row(list, 0), R.id.item_multiolechoice_collection)));
        // owner is tea_101_2001, the teacher id used across these tests.
        assertEquals("tea_101_2001", Json.str(server.data().find("taskQuestionCollects", "sourceId", "q_2003"), "owner"));
    }

    @Test
    public void collectsAPublicQuestionWithThreeOptions() {
        // Adds another teacher's single-choice question whose body has three options. The test
        // passes only if that question is listed and can be collected.
        server.data().add("taskQuestions", Json.obj("id", "q_2099", "type", "2", "typeName", "单选题", "createBy", "tea_101_2002",
                "createUser", "李芳", "state", "3", "delFlag", "0", "subjIds", "g7,tb_m7a,u_m7a_1,sec_m7a_11", "knowledge", "负数",
                "createDate", "2024-03-09 09:00:00", "body", Json.obj("question", "最小的数是（ ）", "answer", "A",
                        "option", Json.arr("-1", "0", "1"), "isexact", true)));
        QuestionLibraryActivity a = bank(R.string.ggtk);
        final RecyclerView list = a.findViewById(R.id.questionslib_RecyclerView);
        // The added question raises the public list from 2 to 3 rows, and row 0 is the new q_2099.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        row(list, 0).findViewById(R.id.item_multiolechoice_collection).performClick();
        waitUntil(() -> "已收藏".equals(textOf(row(list, 0), R.id.item_multiolechoice_collection)));
        assertEquals("tea_101_2001", Json.str(server.data().find("taskQuestionCollects", "sourceId", "q_2099"), "owner"));
    }

    @Test
    public void publishesUncollectsAndDeletesInMyBank() {
        QuestionLibraryActivity a = bank(R.string.wdtk);
        final RecyclerView list = a.findViewById(R.id.questionslib_RecyclerView);
        waitUntil(() -> list.getAdapter() != null);
        ((RadioGroup) a.findViewById(R.id.pagerslidingtab_RadioGroup)).getChildAt(2).performClick();
        // The third tab of the radio group has just been clicked, and it is expected to list 2
        // questions.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Both the state change on row 1 and the delete on row 0 are checked against q_2001.
        row(list, 1).findViewById(R.id.item_judge_state).performClick();
        waitUntil(() -> "公开".equals(textOf(row(list, 1), R.id.item_judge_state)));
        assertEquals("0", Json.str(server.data().find("taskQuestions", "id", "q_2001"), "state"));
        row(list, 0).findViewById(R.id.item_judge_collection).performClick();
        waitForToast("取消收藏成功");
        // Uncollecting removes the collect record qc_2006 outright.
        assertNull(server.data().find("taskQuestionCollects", "id", "qc_2006"));
        row(list, 0).findViewById(R.id.item_judge_del).performClick();
        waitForToast("删除成功");
        // The delete is soft: the record is still found, with delFlag set to 1.
        assertEquals("1", Json.str(server.data().find("taskQuestions", "id", "q_2001"), "delFlag"));
    }

    @Test
    public void createsASingleChoiceQuestion() {
        QuestionLibraryActivity bank = bank(R.string.wdtk);
        waitUntil(() -> ((RecyclerView) bank.findViewById(R.id.questionslib_RecyclerView)).getAdapter() != null);
        // Inside the bank, the first header entry opens the create screen.
        click(bank, R.id.head_title_RelativeLayout);
        CreateQuestionActivity a = open(CreateQuestionActivity.class, shadowOf(bank).getNextStartedActivity());
        type(a, R.id.item_create_question_header_question, "-3的相反数是（ ）");
        type(a, R.id.item_create_question_header_keyet, "相反数");
        type(a, R.id.item_create_question_choiceet_b, "3");
        // Clicking option B's image marks B as the answer, which the stored body later shows.
        click(a, R.id.item_create_question_choiceimg_b);
        // Submitting before any level is picked is refused with a prompt to pick at least three
        // levels.
        click(a, R.id.head_title_RelativeLayout);
        assertEquals("请至少选三级!", ShadowToast.getTextOfLatestToast());
        // Picks row 0 in the class, subject and unit pickers. That is exactly three levels, enough
        // to submit, and the stored subjIds lists those three ids.
        for (int id : new int[]{R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv}) {
            click(a, id);
            tapRow((RecyclerView) popup().findViewById(R.id.pop_upload_RecyclerView), 0);
        }
        click(a, R.id.head_title_RelativeLayout);
        waitForToast("上传成功!");
        JsonObject q = server.data().find("taskQuestions", "knowledge", "相反数");
        assertEquals("B", Json.str(q.getAsJsonObject("body"), "answer"));
        assertEquals("0", Json.str(q, "state"));
        assertEquals("g7,tb_m7a,u_m7a_1", Json.str(q, "subjIds"));
    }
}
