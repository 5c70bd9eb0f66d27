/*
 * Drives the class-card management screen and the screens reached from it, checking the values
 * they save in preferences and the records the server data holds after publishing. classCard()
 * logs in, opens management and waits until the class keys are saved; ClassSpaceTest imports it
 * with next() and relies on the same precondition. next() checks the started screen's class and
 * opens it, row() waits for a RecyclerView row to exist and be laid out, and moreMenu() walks from
 * management through class info's more popup. The timetable and duty roster tests edit cell
 * TextViews directly and then read back the published tables.
 */
package torbeto.com.mentorx.classcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import torbeto.com.mentorx.AppTest;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.BanPaiUI.AttenDanceTongji_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_ClassInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_Management_Activity;
import torbeto.com.mentorx.u.BanPaiUI.SchoolGongGaoInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.SchoolGongGao_Activity;
import torbeto.com.mentorx.u.BanPaiUI.SchoolTimeTableFabu_Activity2;
import torbeto.com.mentorx.u.BanPaiUI.SchoolTimeTable_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ZhiToadyTableFaBu_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ZhiToadyTable_Activity;
import torbeto.com.mentorx.utils.SPUtils;

/** The class-card management screen and the screens it and its more-menu open. */
public class ClassCardTest extends AppTest {

    /** Logs in and opens class-card management, which saves the class keys. */
    static ClassCard_Management_Activity classCard() {
        login();
        // Management is opened with an empty intent because it needs no extras.
        ClassCard_Management_Activity m = open(ClassCard_Management_Activity.class, new Intent());
        // Management saves grandname among the class keys after its fetch, and waiting on it lets
        // callers read classId, schoolId and createby as well, as the first test does.
        waitUntil(() -> !"".equals(SPUtils.get(m, "grandname", "")));
        return m;
    }

    /** Opens the screen the activity started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If no activity was started, the intent is null and this line throws a
        // NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Opening the checked intent returns the live screen, typed as the expected class.
        return open(screen, intent);
    }

    /** Row i of a list once it has rows. */
    static View row(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        // Waits until the adapter is set and holds more than i items, so position i exists.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        // Scrolling lays out position i, but findViewHolderForAdapterPosition still gives null
        // until a holder is bound there, hence the second wait.
        rv.scrollToPosition(i);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        // The returned view belongs to a holder that later scrolling may rebind to another
        // position, which the duty roster test depends on.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void managementSavesTheClassIdentityAndOpensClassInfo() {
        ClassCard_Management_Activity m = classCard();
        // classId, schoolId and createby are read back from the preferences the management screen
        // wrote.
        assertEquals("c701", SPUtils.get(m, "classId", ""));
        assertEquals("101", SPUtils.get(m, "schoolId", ""));
        assertEquals("tea_101_2001", SPUtils.get(m, "createby", ""));
        assertEquals("七年级", SPUtils.get(m, "grandname", ""));
        click(m, R.id.class_info_layuout);
        ClassCard_ClassInfo_Activity info = next(m, ClassCard_ClassInfo_Activity.class);
        assertEquals("七年级(1)班", textOf(info.getWindow().getDecorView(), R.id.tv_action_head_title_content));
        // Tapping the title opens the grade and class picker popup.
        click(info, R.id.tv_action_head_title_content);
        View pick = popup();
        ((GridView) pick.findViewById(R.id.nianji_gridview)).performItemClick(null, 2, 2);
        ((GridView) pick.findViewById(R.id.banji_gridview)).performItemClick(null, 1, 1);
        // Grade position 2 and class position 1, both zero-based, pick the third grade's second
        // class, and the title shows that pick in its own format.
        assertEquals("三年级(二班)", textOf(info.getWindow().getDecorView(), R.id.tv_action_head_title_content));
    }

    @Test
    public void schoolAnnouncementsListAndOpen() {
        ClassCard_Management_Activity m = classCard();
        click(m, R.id.school_gonggao_layout);
        SchoolGongGao_Activity list = next(m, SchoolGongGao_Activity.class);
        // Row 0 is the first announcement, and its title sits in schooltonggao_content.
        View first = row(list, R.id.school_gonggao_recyclerview, 0);
        assertEquals("清明节放假安排", textOf(first, R.id.schooltonggao_content));
        first.performClick();
        SchoolGongGaoInfo_Activity info = next(list, SchoolGongGaoInfo_Activity.class);
        // The detail text arrives after a fetch, so the test waits for its opening words instead
        // of asserting at once.
        waitUntil(() -> textOf(info.getWindow().getDecorView(), R.id.schooltonggao_info_content).startsWith("清明节放假三天"));
    }

    @Test
    public void attendanceShowsTodayPerStudentAndPastDaysCounted() {
        ClassCard_Management_Activity m = classCard();
        click(m, R.id.chuqin_tongji_layout);
        AttenDanceTongji_Activity a = next(m, AttenDanceTongji_Activity.class);
        // Row 1 carries a late mark and row 2 an absence mark, each shown as a tick in its column.
        View late = row(a, R.id.todayattendance_recyclerview, 1);
        assertEquals("刘洋", textOf(late, R.id.student_name));
        assertEquals("√", textOf(late, R.id.attendance_chidao));
        assertEquals("√", textOf(row(a, R.id.todayattendance_recyclerview, 2), R.id.attendance_queqin));
        ListView history = a.findViewById(R.id.historyattendance_listview);
        // More than one history row means at least two past days have loaded; each row counts the
        // normal, late and early-leave entries for one day.
        waitUntil(() -> history.getChildCount() > 1);
        assertEquals("正常 2", textOf(history.getChildAt(0), R.id.history_zhengchang));
        assertEquals("迟到 1", textOf(history.getChildAt(0), R.id.history_chidao));
        assertEquals("早退 1", textOf(history.getChildAt(1), R.id.history_zaotui));
    }

    /** Opens the class-info screen's more-menu entry (bianji_tv_1 课程表, delete_tv_2 值日表). */
    static <T extends Activity> T moreMenu(int entry, Class<T> screen) {
        // Each call logs in again and walks from management to class info, so every test starts
        // from a fresh chain of screens.
        ClassCard_Management_Activity m = classCard();
        click(m, R.id.class_info_layuout);
        ClassCard_ClassInfo_Activity info = next(m, ClassCard_ClassInfo_Activity.class);
        // The more icon opens the edit/delete popup, whose two entries lead here to the timetable
        // and the duty roster.
        click(info, R.id.more_imageview);
        popup(entry);
        return next(info, screen);
    }

    /** Clicks an entry of the edit/delete popup last shown. */
    static void popup(int entry) {
        popup().findViewById(entry).performClick();
        // Idling runs the work the entry's click posted before the next screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String cell(View row, int i) {
        // Cell i is child i of the row's ll_child_root, one child per weekday column, with its
        // text in tv.
        return textOf(((ViewGroup) row.findViewById(R.id.ll_child_root)).getChildAt(i), R.id.tv);
    }

    @Test
    public void timetableIsShownAndPublishedAgain() {
        SchoolTimeTable_Activity table = moreMenu(R.id.bianji_tv_1, SchoolTimeTable_Activity.class);
        // Checks row 0, column 1 of the morning table; the afternoon table is a separate list,
        // checked at row 1, column 0.
        assertEquals("数学", cell(row(table, R.id.recyclerview, 0), 1));
        assertEquals("自习", cell(row(table, R.id.xiawu_recyclerview, 1), 0));
        click(table, R.id.fabu_kebiao_layout);
        SchoolTimeTableFabu_Activity2 fabu = next(table, SchoolTimeTableFabu_Activity2.class);
        View first = row(fabu, R.id.right_container_listview, 0);
        assertEquals("语文", cell(first, 0));
        // The first morning row's Monday cell is overwritten before publishing.
        typeCell(first, "科学");
        // Adds a morning row, and row 4 of the editing list is then typed into as well.
        click(fabu, R.id.add_shangwu_button);
        typeCell(row(fabu, R.id.right_container_listview, 4), "书法");
        click(fabu, R.id.wancheng_kebiao_layout);
        waitUntil(fabu::isFinishing);
        // The published table is found by class id c701, the classId that classCard() saved.
        JsonObject saved = server.data().find("cardSubjectTables", "classId", "c701");
        assertEquals("科学", subject(saved, 0));
        assertEquals("书法", subject(saved, 4));
        // The stored courseInfo counts are compared as strings: afternoon 5 and amnoon 2.
        assertEquals("5", saved.getAsJsonObject("courseInfo").get("afternoon").getAsString());
        assertEquals("2", saved.getAsJsonObject("courseInfo").get("amnoon").getAsString());
    }

    /**
     * Sets the Monday cell's text directly, without key events, so publishing has to read what the
     * views hold.
     */
    static void typeCell(View row, String subject) {
        ((TextView) ((ViewGroup) row.findViewById(R.id.ll_child_root)).getChildAt(0).findViewById(R.id.tv)).setText(subject);
    }

    /** Monday's subject of a lesson row the server holds. */
    static String subject(JsonObject table, int row) {
        // weekLesson holds rows of days, each day a list of lessons, so index 0 within a row is
        // Monday.
        return table.getAsJsonArray("weekLesson").get(row).getAsJsonArray().get(0).getAsJsonObject().get("subjectName").getAsString();
    }

    @Test
    public void dutyRosterIsShownAndPublishedAgain() {
        ZhiToadyTable_Activity table = moreMenu(R.id.delete_tv_2, ZhiToadyTable_Activity.class);
        // Row 3 of the roster is the fourth weekday and lists two students on duty.
        assertEquals("张伟 刘洋", textOf(row(table, R.id.right_container_listview, 3), R.id.zhiritable_content));
        click(table, R.id.fabu_kebiao_layout);
        ZhiToadyTableFaBu_Activity fabu = next(table, ZhiToadyTableFaBu_Activity.class);
        // Scrolling hands the holder that showed Monday to Thursday.
        RecyclerView days = fabu.findViewById(R.id.right_container_listview);
        // Makes sure position 0 has a bound holder before that holder is rebound.
        row(fabu, R.id.right_container_listview, 0);
        ((RecyclerView.Adapter) days.getAdapter()).bindViewHolder(days.findViewHolderForAdapterPosition(0), 3);
        ((TextView) row(fabu, R.id.right_container_listview, 5).findViewById(R.id.zhiritable_content)).setText("陈静");
        // After the rebind, publishing must still take Monday's value from the data and not from
        // the holder that now shows Thursday.
        click(fabu, R.id.fabu_kebiao_layout);
        waitUntil(fabu::isFinishing);
        // Row 5 maps to weekday 6 because rows are zero-based and weekdays start at 1.
        assertEquals("陈静", server.data().findAll("cardDutyTables", "weekday", "6").get(0).get("content").getAsString());
        // Weekday 1 keeps its original duty name, so the rebinding did not write Thursday's
        // content into Monday.
        assertEquals("张伟", server.data().findAll("cardDutyTables", "weekday", "1").get(0).get("content").getAsString());
    }
}
