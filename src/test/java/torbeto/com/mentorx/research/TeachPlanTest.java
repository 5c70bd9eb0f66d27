/*
 * Drives the lesson-plan screens under Robolectric. Each test logs in, opens an activity from an
 * intent, and clicks and types through its views. It then waits for the UI or a toast and checks
 * both the screen text and the records in the server's data store. Most tests start from
 * openPlanTab, which returns only once both tab counters show their expected totals. They reach a
 * list through planList, which searches the fragments nested inside the centre's own fragments. A
 * click that opens another screen only queues its intent, so each test reads that intent with
 * getNextStartedActivity and starts it with screen, in that order.
 */
package torbeto.com.mentorx.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.CreatePlanActivity;
import torbeto.com.mentorx.u.SelectShareTeachPlanActivity;
import torbeto.com.mentorx.u.TeachCenterActivity;
import torbeto.com.mentorx.u.TeachPlanCheckActivity;
import torbeto.com.mentorx.u.TeachPlanLibActivity;
import torbeto.com.mentorx.u.fragment.MyTeachingPlanFragment;
import torbeto.com.mentorx.u.fragment.ShareTeachingPlanFragment;
import torbeto.com.mentorx.utils.SPUtils;

/** Lesson plans, my own, shared with me and the public library. */
public class TeachPlanTest extends ResearchTest {

    /** The teaching centre on its lesson-plan tab, once both plan lists have loaded. */
    private TeachCenterActivity openPlanTab() {
        // Passes 1 as the expected count on the shared tab; a test that adds a share record first
        // calls the other overload with the higher count.
        return openPlanTab(1);
    }

    /**
     * shared is the number the shared-plans tab must show before this returns. The my-plans tab is
     * always expected to read 2, so a test that changes own plans before calling this would never
     * see the awaited text.
     */
    private TeachCenterActivity openPlanTab(int shared) {
        login();
        final TeachCenterActivity center = screen(TeachCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachCenterActivity.class));
        // The click on rtn_teacheclass comes before the wait, because the counters awaited below
        // belong to the tab it selects.
        click(center, R.id.rtn_teacheclass);
        // Both counters are awaited together, so on return both plan lists have loaded. For
        // example, with shared = 2 the second text must read 收藏与分享的(2).
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.rtn_myteachingplan).equals("我的教案(2)")
                && textOf(center.getWindow().getDecorView(), R.id.rtn_shareteachingplan).equals("收藏与分享的(" + shared + ")"));
        return center;
    }

    /**
     * Looks one level down, in each top-level fragment's child manager, and takes the first
     * fragment of the given class. It reads that fragment's view, so call it only after
     * openPlanTab has waited for the lists.
     */
    private static RecyclerView planList(TeachCenterActivity center, Class<? extends Fragment> tab) {
        for (Fragment parent : center.getSupportFragmentManager().getFragments()) {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f)) {
                    return f.getView().findViewById(R.id.rv_recycleview);
                }
            }
        }
        // Reaching this line means no nested fragment matched, so the test fails with the class in
        // the message.
        throw new AssertionError("no " + tab);
    }

    @Test
    public void myPlansArePublishedAndDeleted() {
        final TeachCenterActivity center = openPlanTab();
        final RecyclerView mine = planList(center, MyTeachingPlanFragment.class);
        // The server checks below tie row 0 to pl_502, which gets published, and row 1 to pl_501,
        // which gets deleted.
        assertEquals("名称 : 整式的加减（第一课时）", textOf(row(mine, 0), R.id.tv_item_name));
        row(mine, 0).findViewById(R.id.tv_item_swipe_public).performClick();
        waitForToast("公开成功");
        assertEquals("取消公开", textOf(row(mine, 0), R.id.tv_item_swipe_public));
        assertEquals("1", Json.str(server.data().find("researchPlans", "id", "pl_502"), "publicFlg"));

        // The delete is checked three ways: the tab counter drops from 2 to 1, the adapter holds
        // one row, and find no longer returns pl_501.
        row(mine, 1).findViewById(R.id.tv_item_swipe_delete).performClick();
        waitForToast("删除成功");
        waitUntil(() -> textOf(center.getWindow().getDecorView(), R.id.rtn_myteachingplan).equals("我的教案(1)"));
        assertEquals(1, mine.getAdapter().getItemCount());
        assertNull(server.data().find("researchPlans", "id", "pl_501"));
    }

    /** Taps a row of the picker popup shown last. */
    private static void pick(int position) {
        // popupView reads the popup shown last, so pick must come right after the click that
        // opened the picker; positions count from 0.
        tap((RecyclerView) popupView(R.id.pop_upload_RecyclerView), position, false);
    }

    @Test
    public void newPlanWithAnAttachmentIsFiledUnderTheChosenSection() throws Exception {
        login();
        CreatePlanActivity create = screen(CreatePlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePlanActivity.class));
        // No picker is opened until SelectStuGradeBean, read through SPUtils, holds a non-empty
        // value.
        waitUntil(() -> !"".equals(SPUtils.get(create, "SelectStuGradeBean", "")));
        // The pickers are filled in the order class, subject, unit, node. pick(1) on the unit
        // takes the second chapter, which the assertion after the last pick confirms.
        click(create, R.id.tv_select_class);
        pick(0);
        click(create, R.id.tv_select_subject);
        pick(0);
        click(create, R.id.tv_select_unit);
        pick(1);
        click(create, R.id.tv_select_node);
        pick(0);
        assertEquals("第二章 整式的加减", textOf(create.getWindow().getDecorView(), R.id.tv_select_unit));
        type(create, R.id.tv_plan_name, "整式的加减（第二课时）");
        type(create, R.id.editText, "合并同类项");

        // The file only needs some bytes and an .mp4 name; the stored fileName keeps that
        // extension, as the pattern below checks.
        File sheet = new File(create.getFilesDir(), "sheet.mp4");
        Files.write(sheet.toPath(), "worksheet".getBytes("UTF-8"));
        click(create, R.id.tv_upLoad);
        pickFile(create, sheet);
        final RecyclerView files = create.findViewById(R.id.rv_fj);
        waitUntil(() -> files.getAdapter().getItemCount() == 1);

        click(create, R.id.btn_save);
        waitForToast("新增成功");
        JsonObject plan = server.data().find("researchPlans", "name", "整式的加减（第二课时）");
        // treeIds joins the four picks from grade down to section with commas: g7, then tb_m7a,
        // then u_m7a_2 from pick(1), then sec_m7a_21.
        assertEquals("g7,tb_m7a,u_m7a_2,sec_m7a_21", Json.str(plan, "treeIds"));
        // The stored name is the prefix tea_101_2001_ followed by digits that vary per run, so
        // only the pattern is checked.
        assertTrue(Json.str(plan, "fileName").matches("tea_101_2001_\\d+\\.mp4"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void aPlanOpensFromMyListWithItsContent() {
        final TeachCenterActivity center = openPlanTab();
        // Row 1 is pl_501. The row click only queues an intent, so the check screen is started
        // from it by hand.
        row(planList(center, MyTeachingPlanFragment.class), 1).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        final TeachPlanCheckActivity check = screen(TeachPlanCheckActivity.class, next);
        assertEquals(" 教案名称：有理数的概念", textOf(check.getWindow().getDecorView(), R.id.tv_teachplan_name));
        // The title is asserted without waiting, while the body text in html_text is awaited.
        waitUntil(() -> textOf(check.getWindow().getDecorView(), R.id.html_text).contains("理解有理数的意义"));
    }

    @Test
    public void aPlanIsSharedWithAMemberOfMyGroup() {
        final TeachCenterActivity center = openPlanTab();
        row(planList(center, MyTeachingPlanFragment.class), 0).findViewById(R.id.tv_item_swipe_share).performClick();
        final SelectShareTeachPlanActivity share = screen(SelectShareTeachPlanActivity.class,
                shadowOf(center).getNextStartedActivity());
        final RecyclerView groups = share.findViewById(R.id.rv_select_group);
        // A null adapter means the groups have not loaded yet.
        waitUntil(() -> groups.getAdapter() != null);
        assertEquals("初中数学教研组", textOf(row(groups, 0), R.id.tv_item_group));
        // Pressing next before any group is picked must be refused with a toast; only then is the
        // group actually chosen.
        click(share, R.id.tv_setup_next);
        waitForToast("请选择群组");
        tap(groups, 0, false);
        click(share, R.id.tv_setup_next);
        final RecyclerView members = share.findViewById(R.id.rv_select_grouper);
        waitUntil(() -> members.getAdapter() != null);
        assertEquals("李芳", textOf(row(members, 0), R.id.tv_item_group));
        tap(members, 0, false);
        click(share, R.id.tv_yes);
        waitForToast("共享成功");
        // The share record for pl_502 names the chosen member as teacherId. Type 1 marks a share,
        // while the library test finds a collected plan by type 2.
        JsonObject shared = server.data().find("researchPlanShares", "planId", "pl_502");
        assertEquals("tea_101_2002", Json.str(shared, "teacherId"));
        assertEquals("1", Json.str(shared, "type"));
    }

    @Test
    public void plansSharedWithMeShowAndAreRemoved() {
        // Adds a second share addressed to tea_101_2001, so the shared tab must count 2, hence
        // openPlanTab(2).
        server.data().add("researchPlanShares", Json.obj("id", "ps_552", "planId", "pl_503", "teacherId", "tea_101_2001",
                "fromBy", "tea_101_2002", "type", "1", "createDate", "2024-03-01 09:00:00"));
        final TeachCenterActivity center = openPlanTab(2);
        final RecyclerView shared = planList(center, ShareTeachingPlanFragment.class);
        // Row 0 is the plan named 相交线. The assertions below tie it to share ps_551 and plan
        // pl_504, not to the share added above.
        assertEquals("名称 : 相交线", textOf(row(shared, 0), R.id.tv_item_name));
        assertEquals("作者 : 李芳", textOf(row(shared, 0), R.id.tv_item_author));
        row(shared, 0).findViewById(R.id.tv_item_swipe_delete).performClick();
        waitUntil(() -> shared.getAdapter().getItemCount() == 1);
        assertEquals("收藏与分享的(1)", textOf(center.getWindow().getDecorView(), R.id.rtn_shareteachingplan));
        // Removing from this list deletes only the share record ps_551; the plan pl_504 itself
        // stays.
        assertNull(server.data().find("researchPlanShares", "id", "ps_551"));
        assertNotNull(server.data().find("researchPlans", "id", "pl_504"));
    }

    @Test
    public void aLibraryPlanOfAnotherTeacherIsCollected() {
        login();
        final TeachPlanLibActivity lib = screen(TeachPlanLibActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachPlanLibActivity.class));
        // The total line reading 3 plans is the signal that the library has loaded.
        waitUntil(() -> textOf(lib.getWindow().getDecorView(), R.id.tv_teachplan_num).equals("共 3 条教案记录"));
        RecyclerView plans = lib.findViewById(R.id.rv_teachplanlib);
        assertEquals("名称 : 相交线", textOf(row(plans, 0), R.id.tv_teachlib_name));
        row(plans, 0).findViewById(R.id.ll_item_collect).performClick();
        waitForToast("收藏成功");
        assertEquals("已收藏", textOf(row(plans, 0), R.id.tv_item_collect));
        // Collecting writes a share record of type 2 for pl_504, the plan named 相交线 in row 0.
        JsonObject collected = server.data().find("researchPlanShares", "type", "2");
        assertEquals("pl_504", Json.str(collected, "planId"));
        // Collecting also sets the isRefreshShareTeachingPlanFragment flag through SPUtils.
        assertEquals(true, SPUtils.get(lib, "isRefreshShareTeachingPlanFragment", false));
    }

    @Test
    public void createPlanRefusesToSaveBeforeAGradeIsChosen() {
        login();
        CreatePlanActivity create = screen(CreatePlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatePlanActivity.class));
        // With nothing picked, save is refused with the grade prompt, and opening the unit picker
        // asks for a subject. Both toasts are read at once, with no wait.
        click(create, R.id.btn_save);
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        click(create, R.id.tv_select_unit);
        assertEquals("请选择学科", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLibraryFiltersByStageSubjectAndVersionAndCountsAnOpenedPlan() {
        login();
        final TeachPlanLibActivity lib = screen(TeachPlanLibActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachPlanLibActivity.class));
        final View screen = lib.getWindow().getDecorView();
        waitUntil(() -> textOf(screen, R.id.tv_teachplan_num).equals("共 3 条教案记录"));
        final RecyclerView stages = lib.findViewById(R.id.rv_school);
        waitUntil(() -> stages.getAdapter() != null);
        // Opens the filter panel and picks stage position 2.
        click(lib, R.id.image_pop_1);
        tap(stages, 2, false);
        ExpandableListView subjects = lib.findViewById(R.id.exlv_subject_version);
        // Group 1 is expanded, then the list is measured and laid out by hand at 1080 by 4000 so
        // its child views exist. Child 2 follows the group rows 0 and 1, so it is where the
        // expanded group's contents start.
        subjects.expandGroup(1);
        subjects.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        subjects.layout(0, 0, 1080, 4000);
        RecyclerView versions = subjects.getChildAt(2).findViewById(R.id.rv_version);
        assertEquals("人教版", textOf(row(versions, 1), R.id.tv_item_version));
        row(versions, 1).performClick();
        // Choosing version row 1 narrows the library from 3 plans to 2. The filter button then
        // shows the path stage》subject》version.
        waitUntil(() -> textOf(screen, R.id.tv_teachplan_num).equals("共 2 条教案记录"));
        assertEquals("初中》数学》人教版", textOf(screen, R.id.image_pop_1));

        row((RecyclerView) lib.findViewById(R.id.rv_teachplanlib), 1).performClick();
        Intent opened = shadowOf(lib).getNextStartedActivity();
        // The library passes type 1 in the intent extras; a missing extra would read as the
        // default 0.
        assertEquals(1, opened.getIntExtra("type", 0));
        final TeachPlanCheckActivity check = screen(TeachPlanCheckActivity.class, opened);
        waitUntil(() -> textOf(check.getWindow().getDecorView(), R.id.html_text).contains("理解有理数的意义"));
        // Opening the plan is counted on the server, and the expected 4 includes this opening.
        assertEquals(4L, Json.num(server.data().find("researchPlans", "id", "pl_501"), "clickNum", 0));
    }
}
