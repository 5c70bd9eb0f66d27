/*
 * Exercises the teaching-group screens: the group list, a group's settings, invitation messages
 * and the teacher search. openGroups logs in and opens the list, and openGroup taps a row and
 * starts the settings screen from the intent the list recorded, since Robolectric only records
 * started activities. Results of child screens reach their parents by receiveResult, fed with the
 * child's recorded result code and intent. Checks read researchGroups and researchGroupMembers
 * from the server, and isMember scans a group's member rows for one teacher.
 */
package torbeto.com.mentorx.research;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.MessageCountActivity;
import torbeto.com.mentorx.u.SearchTeacherActivity;
import torbeto.com.mentorx.u.TeachGroupActivity;
import torbeto.com.mentorx.u.TeachGroupSettingActivity;

/** Teaching groups, invitations and members. */
public class TeachGroupTest extends ResearchTest {

    /**
     * msgNum is passed as the list screen gets it from its caller; the adapter being set means the
     * first load is done.
     */
    private TeachGroupActivity openGroups() {
        login();
        TeachGroupActivity groups = screen(TeachGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachGroupActivity.class).putExtra("msgNum", 1));
        final RecyclerView list = groups.findViewById(R.id.rv_teach_group_main);
        waitUntil(() -> list.getAdapter() != null);
        return groups;
    }

    /** The settings of a group tapped in the list, started as the list starts them. */
    private TeachGroupSettingActivity openGroup(TeachGroupActivity groups, int position) {
        // The intent is only peeked, so it stays recorded; aGroupIJoinedIsLeft later takes it to
        // send the settings result back to the list.
        tap(groups.findViewById(R.id.rv_teach_group_main), position, false);
        final TeachGroupSettingActivity setting = screen(TeachGroupSettingActivity.class,
                shadowOf(groups).peekNextStartedActivityForResult().intent);
        final RecyclerView members = setting.findViewById(R.id.rv_group_setting_member);
        waitUntil(() -> members.getAdapter() != null);
        return setting;
    }

    /**
     * Scans every member row of the group; a group with no rows gives false.
     */
    private static boolean isMember(String groupId, String teacherId) {
        for (JsonObject m : server.data().findAll("researchGroupMembers", "groupId", groupId)) {
            if (teacherId.equals(Json.str(m, "teacherId"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aGroupIJoinedIsLeft() {
        TeachGroupActivity groups = openGroups();
        final RecyclerView list = groups.findViewById(R.id.rv_teach_group_main);
        // The seeded teacher is in 2 groups; row 1 is one joined, not led.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("群组名称 : 七年级备课组", textOf(row(list, 1), R.id.tv_groupname_count));
        final TeachGroupSettingActivity setting = openGroup(groups, 1);
        // A plain member gets no dissolve button, only exit.
        assertEquals(View.GONE, setting.findViewById(R.id.tv_group_break).getVisibility());
        click(setting, R.id.tv_group_exit);
        popupView(R.id.tv_pop_sure).performClick();
        waitUntil(setting::isFinishing);
        // grp_203 is the joined group of row 1; leaving removes the member row on the server.
        assertFalse(isMember("grp_203", "tea_101_2001"));

        ShadowActivity.IntentForResult started = shadowOf(groups).getNextStartedActivityForResult();
        // Hands the list the settings screen's result, after which the list reloads with the one
        // group left.
        shadowOf(groups).receiveResult(started.intent, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theLeaderDissolvesAGroupWithItsActivities() {
        final TeachGroupSettingActivity setting = openGroup(openGroups(), 0);
        // Row 0 is a group this teacher leads, so exit is hidden and dissolve is shown.
        assertEquals(View.GONE, setting.findViewById(R.id.tv_group_exit).getVisibility());
        click(setting, R.id.tv_group_break);
        popupView(R.id.tv_pop_sure).performClick();
        waitUntil(setting::isFinishing);
        // Dissolving finishes the screen with result code 201.
        assertEquals(201, shadowOf(setting).getResultCode());
        assertNull(server.data().find("researchGroups", "id", "grp_201"));
        // Dissolving grp_201 also removes its activity act_401.
        assertNull(server.data().find("researchActivities", "id", "act_401"));
    }

    @Test
    public void invitationsAreAcceptedOrIgnored() {
        // A pending invitation is added: a group led by another teacher and a member row for this
        // teacher with acceptType "0".
        server.data().add("researchGroups", Json.obj("id", "grp_299", "groupName", "八年级备课组",
                "groupLeaderId", "tea_101_2002", "leaderName", "李芳", "createDate", "2024-03-01 09:00:00"));
        server.data().add("researchGroupMembers", Json.obj("id", "gm_399", "groupId", "grp_299",
                "teacherId", "tea_101_2001", "teacherName", "王明", "leaderFlag", "0", "acceptType", "0",
                "createBy", "tea_101_2002", "createDate", "2024-03-01 09:00:00"));
        TeachGroupActivity groups = openGroups();
        click(groups, R.id.rl_message);
        final MessageCountActivity messages = screen(MessageCountActivity.class,
                shadowOf(groups).getNextStartedActivityForResult().intent);
        final RecyclerView list = messages.findViewById(R.id.rv_messagecount);
        waitUntil(() -> list.getAdapter() != null);
        // Row 1 is a seeded invitation, gm_304; the added one shows as row 0.
        assertEquals("李芳邀请您加入群组--初中语文教研组", textOf(row(list, 1), R.id.tv_item_nameandgroup));

        tapChild(list, 1, R.id.tv_agree);
        waitForToast("入组成功");
        // Accepting keeps the row and shows it as accepted, with acceptType set to "1" on the
        // server.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_accepted).getVisibility());
        assertEquals("1", Json.str(server.data().find("researchGroupMembers", "id", "gm_304"), "acceptType"));

        tapChild(list, 0, R.id.tv_ignore);
        waitForToast("忽略成功");
        // Ignoring removes the row and its member record, leaving the accepted one.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNull(server.data().find("researchGroupMembers", "id", "gm_399"));
        click(messages, R.id.tv_messagecount_return);
        // Both invitations were handled, so the returned count of changes is 2.
        assertEquals(2, shadowOf(messages).getResultIntent().getIntExtra("msgNumChanged", 0));
    }

    @Test
    public void aNewGroupTakesTeachersPickedBySchoolOrFoundByName() {
        // An extra teacher at school 101, to be found by the name search.
        server.data().add("teachers", Json.obj("uid", "tea_101_2003", "realName", "张华", "schoolId", "101",
                "teaching", new JsonArray()));
        TeachGroupActivity groups = openGroups();
        click(groups, R.id.tv_teach_group_new);
        final TeachGroupSettingActivity setting = screen(TeachGroupSettingActivity.class,
                shadowOf(groups).getNextStartedActivityForResult().intent);
        type(setting, R.id.et_group_name, "七年级数学备课组");

        // Adding from a list steps through one popup: area, then school, then teacher, each list
        // loading after the step before.
        click(setting, R.id.tv_addgrouperfromlist);
        final View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        final RecyclerView areas = pop.findViewById(R.id.rv_pop_area);
        waitUntil(() -> areas.getAdapter() != null);
        tap(areas, 0, false);
        pop.findViewById(R.id.tv_group_next_only).performClick();
        final RecyclerView schools = pop.findViewById(R.id.rv_pop_school);
        waitUntil(() -> schools.getAdapter() != null);
        tap(schools, 0, false);
        pop.findViewById(R.id.tv_group_next).performClick();
        final RecyclerView teachers = pop.findViewById(R.id.rv_pop_teacher);
        waitUntil(() -> teachers.getAdapter() != null);
        assertEquals("李芳", textOf(row(teachers, 1), R.id.tv_item_group));
        // Teacher row 1 is tea_101_2002, checked as a member after saving.
        tap(teachers, 1, false);
        pop.findViewById(R.id.tv_group_next).performClick();

        // The search screen is started for a result and answered by hand below.
        click(setting, R.id.tv_searchaddgrouper);
        final SearchTeacherActivity search = screen(SearchTeacherActivity.class,
                shadowOf(setting).getNextStartedActivityForResult().intent);
        final RecyclerView searchAreas = search.findViewById(R.id.rv_area);
        waitUntil(() -> searchAreas.getAdapter() != null);
        tap(searchAreas, 0, false);
        final RecyclerView searchSchools = search.findViewById(R.id.rv_school);
        waitUntil(() -> searchSchools.getAdapter() != null);
        tap(searchSchools, 0, false);
        type(search, R.id.et_search, "张");
        click(search, R.id.tv_search);
        final RecyclerView found = search.findViewById(R.id.rv_search);
        waitUntil(() -> found.getAdapter() != null);
        // The first search result is picked before the search field is cleared and searched again.
        tap(found, 0, false);
        type(search, R.id.et_search, "");
        click(search, R.id.tv_search);
        click(search, R.id.tv_addGrouper);
        // The search screen returns its picks with result code 100, which the settings screen is
        // given along with the result intent.
        assertEquals(100, shadowOf(search).getResultCode());
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, 100,
                shadowOf(search).getResultIntent());
        RecyclerView members = setting.findViewById(R.id.rv_group_setting_member);
        // The found teacher is listed second among the members.
        assertEquals("张华", textOf(row(members, 1), R.id.tv_group_setting_member_name));

        click(setting, R.id.tv_group_save);
        waitUntil(setting::isFinishing);
        JsonObject group = server.data().find("researchGroups", "groupName", "七年级数学备课组");
        // The teacher creating the group becomes its leader.
        assertEquals("tea_101_2001", Json.str(group, "groupLeaderId"));
        assertTrue(isMember(Json.str(group, "id"), "tea_101_2002") && isMember(Json.str(group, "id"), "tea_101_2003"));
    }

    @Test
    public void theLeaderRemovesAMemberByLongPress() {
        final TeachGroupSettingActivity setting = openGroup(openGroups(), 0);
        final RecyclerView members = setting.findViewById(R.id.rv_group_setting_member);
        // A long press on a member row shows that row's delete button.
        tap(members, 1, true);
        row(members, 1).findViewById(R.id.ib_group_member_del).performClick();
        popupView(R.id.tv_pop_sure).performClick();
        // After the confirm only one member row remains; the change reaches the server only on
        // save.
        waitUntil(() -> members.getAdapter().getItemCount() == 1);
        click(setting, R.id.tv_group_save);
        waitUntil(setting::isFinishing);
        assertFalse(isMember("grp_201", "tea_101_2002"));
    }

    @Test
    public void saveRefusesAMissingNameOrMembersAndShowsTheServersRefusal() {
        TeachGroupActivity groups = openGroups();
        click(groups, R.id.tv_teach_group_new);
        TeachGroupSettingActivity fresh = screen(TeachGroupSettingActivity.class,
                shadowOf(groups).getNextStartedActivityForResult().intent);
        // A new group is checked for a name first, then for members, each refusal shown as a
        // toast.
        click(fresh, R.id.tv_group_save);
        waitForToast("活动名称还未填写，请填写!");
        type(fresh, R.id.et_group_name, "备课组");
        click(fresh, R.id.tv_group_save);
        waitForToast("还未添加群组成员，请添加!");

        TeachGroupSettingActivity setting = openGroup(groups, 0);
        // A name of blanks passes the screen's own checks but is refused with a toast; the screen
        // stays open and the stored name is unchanged.
        type(setting, R.id.et_group_name, "   ");
        click(setting, R.id.tv_group_save);
        waitForToast("群组名称不能为空");
        assertFalse(setting.isFinishing());
        assertEquals("初中数学教研组", Json.str(server.data().find("researchGroups", "id", "grp_201"), "groupName"));
    }
}
