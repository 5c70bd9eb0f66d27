/*
 * Drives the resource screens end to end against the server data that the base class exposes. Each
 * test logs in, swipes a row of my uploads to reveal one of its buttons, and follows the started
 * Intent into the send or share wizard. Each wizard has a first list, a second list of people and
 * a confirm page, and each list step is first checked for the toast that refuses an empty choice.
 * Results are then read straight from the server's stores. The share test also logs in as the
 * receiving teacher to find the resource on their side.
 */
package torbeto.com.mentorx.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.Json;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.utils.SPUtils;

/** Sending a resource to students and sharing it with teachers. */
public class SendAndShareTest extends ResourceTest {

    /** Swipes a button on a row of my uploads and gives the Intent it sends. */
    private static Intent swipe(String title, int button) {
        login();
        ResourcesActivity a = open(ResourcesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourcesActivity.class));
        RecyclerView list = rows((RecyclerView) a.findViewById(R.id.recyclerView), -1);
        // Finds the row by its title text, then presses the button with the given view id inside
        // that row, which starts the wizard for that resource.
        clickInRow(list, rowWith(list, title), button);
        close(a);
        // The Intent is read from the activity's shadow after the activity is closed.
        // getNextStartedActivity consumes it, so callers must keep the returned value rather than
        // ask the shadow again.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void sendToStudentsOfAClass() {
        // The test later expects the send record for this title to carry resource id r1002, so the
        // Intent must hand that resource to the send wizard.
        SendStudentActivity s = open(SendStudentActivity.class, swipe("数轴示意图", R.id.resourcesActivity_item_swipe_xiafa));
        RecyclerView classes = rows((RecyclerView) s.findViewById(R.id.select_RecyclerView), -1);
        // Pressing next with no class chosen must keep the wizard on this step and show the
        // choose-a-class toast.
        click(s, R.id.select_next_TextView);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        tapRow(classes, rowWith(classes, "七年级(1)班"));
        click(s, R.id.select_next_TextView);
        RecyclerView students = rows((RecyclerView) s.findViewById(R.id.selectStudentFragment_RecyclerView), 3);
        // The student step applies the same guard: next with nobody ticked only shows the
        // choose-a-student toast.
        click(s, R.id.selectStudentFragment_next_TextView);
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        clickInRow(students, rowWith(students, "张伟"), 0);
        clickInRow(students, rowWith(students, "陈静"), 0);
        // Next on the student page leads to the confirm page, and only the confirm page's next
        // actually sends.
        click(s, R.id.selectStudentFragment_next_TextView);
        click(s, R.id.confirmSendFragment_next_TextView);
        waitForToast("下发成功");
        assertTrue(s.isFinishing());
        // findAll can also return earlier sends of the same resource, so the test takes the last
        // record as the one it just made.
        List<JsonObject> records = server.data().findAll("resourceSendRecords", "resourceIds", "r1002");
        JsonObject sent = records.get(records.size() - 1);
        // sendStuTotals is stored as a string. With two students ticked it must read "2", and
        // exactly two per-student rows must point back at this record's id.
        assertEquals("2", Json.str(sent, "sendStuTotals"));
        assertEquals(2, server.data().findAll("resourceSendStudents", "sendRecordId", Json.str(sent, "id")).size());
        close(s);
        SendRecordActivity sendRecords = open(SendRecordActivity.class, new Intent(s, SendRecordActivity.class));
        rows((RecyclerView) sendRecords.findViewById(R.id.sendrecord_class_RecyclerView), 2);
        close(sendRecords);
    }

    @Test
    public void shareWithATeacherOfMyGroup() {
        ShareTeacherActivity s = open(ShareTeacherActivity.class, swipe("三角形内角和微课", R.id.resourcesActivity_item_swipe_gongxiang));
        RecyclerView groups = rows((RecyclerView) s.findViewById(R.id.select_RecyclerView), -1);
        click(s, R.id.select_next_TextView);
        assertEquals("请选择群组", ShadowToast.getTextOfLatestToast());
        // Groups are picked by position here (the first group), while classes and people are
        // picked by their row text.
        tapRow(groups, 0);
        click(s, R.id.select_next_TextView);
        RecyclerView crew = rows((RecyclerView) s.findViewById(R.id.selectStudentFragment_RecyclerView), -1);
        click(s, R.id.selectStudentFragment_next_TextView);
        assertEquals("请选择组员", ShadowToast.getTextOfLatestToast());
        clickInRow(crew, rowWith(crew, "李芳"), 0);
        click(s, R.id.selectStudentFragment_next_TextView);
        click(s, R.id.confirmSendFragment_next_TextView);
        waitForToast("共享成功");
        boolean shared = false;
        // The share shows up as a favourites entry of the receiving teacher with resource r1004
        // and type "1". The |= keeps the flag once any entry matches, so that teacher's other
        // favourites don't matter.
        for (JsonObject f : server.data().findAll("resourceFavorites", "userId", "tea_101_2002")) {
            shared |= "r1004".equals(Json.str(f, "resourceId")) && "1".equals(Json.str(f, "type"));
        }
        assertTrue(shared);
        close(s);

        LoginActivity login = open(LoginActivity.class, new Intent(s, LoginActivity.class));
        type(login, R.id.loginActivity_name_EditText, "teacher02");
        type(login, R.id.loginActivity_pwd_EditText, "teach456");
        click(login, R.id.loginActivity_Login_TextView);
        // Logging in as the receiving teacher replaces the stored uid. Waiting until SPUtils
        // returns that teacher's uid makes the next screen load their data, not the sender's.
        waitUntil(() -> "tea_101_2002".equals(SPUtils.get(login, "uid", "")));
        ResourcesActivity theirs = open(ResourcesActivity.class, new Intent(s, ResourcesActivity.class));
        click(theirs, R.id.resourcesActivity_collect_rb);
        RecyclerView list = rows((RecyclerView) theirs.mShareFragment.getView().findViewById(R.id.recyclerView), -1);
        // The index that rowWith returns is discarded; looking the title up in the collect tab's
        // list is the check itself.
        rowWith(list, "三角形内角和微课");
        close(theirs);
    }

    /** A resource deleted before the share is confirmed: the server refuses and the user is told. */
    @Test
    public void shareOfADeletedResourceFails() {
        ShareTeacherActivity s = open(ShareTeacherActivity.class, swipe("有理数概念讲解", R.id.resourcesActivity_item_swipe_gongxiang));
        tapRow(rows((RecyclerView) s.findViewById(R.id.select_RecyclerView), -1), 0);
        click(s, R.id.select_next_TextView);
        RecyclerView crew = rows((RecyclerView) s.findViewById(R.id.selectStudentFragment_RecyclerView), -1);
        clickInRow(crew, rowWith(crew, "李芳"), 0);
        click(s, R.id.selectStudentFragment_next_TextView);
        // record gives the stored object for r1001, and setting delFlag on it marks the resource
        // deleted after everything is chosen but before confirm, so only the final request meets
        // the deletion.
        record("resources", "r1001").addProperty("delFlag", "1");
        click(s, R.id.confirmSendFragment_next_TextView);
        waitForToast("共享失败");
        close(s);
    }
}
