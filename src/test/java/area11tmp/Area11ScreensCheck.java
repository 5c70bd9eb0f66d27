package area11tmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import torbeto.com.mentorx.AppTest;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.BanPaiUI.*;
import torbeto.com.mentorx.utils.SPUtils;

public class Area11ScreensCheck extends AppTest {

    private static int count(View v) {
        RecyclerView.Adapter a = ((RecyclerView) v).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    @Test
    public void all() throws Exception {
        login();
        final ClassCard_Management_Activity m = open(ClassCard_Management_Activity.class, new Intent());
        waitUntil(() -> "c701".equals(SPUtils.get(m, "classId", "")));
        assertEquals("七年级(1)班", SPUtils.get(m, "fullClassName", ""));
        m.findViewById(R.id.class_info_layuout).performClick();
        assertEquals(ClassCard_ClassInfo_Activity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        final ClassCard_ClassInfo_Activity ci = open(ClassCard_ClassInfo_Activity.class, new Intent());
        waitUntil(() -> count(ci.findViewById(R.id.class_give_recyclerview)) == 2);
        final ViewPager vp = (ViewPager) ci.findViewById(R.id.myviewpager);
        ci.findViewById(R.id.two).performClick();
        waitUntil(() -> textOf(ci.getWindow().getDecorView(), R.id.teacher_jianjie_content).startsWith("王明"));
        vp.setCurrentItem(2);
        waitUntil(() -> textOf(ci.getWindow().getDecorView(), R.id.class_jieshao_edit).startsWith("七年级1班"));
        vp.setCurrentItem(3);
        waitUntil(() -> ci.findViewById(R.id.photoce_gridview) != null && ((GridView) ci.findViewById(R.id.photoce_gridview)).getAdapter() != null
                && ((GridView) ci.findViewById(R.id.photoce_gridview)).getAdapter().getCount() == 2);

        final PhotoCeInfo_Activity p = open(PhotoCeInfo_Activity.class, new Intent().putExtra("photoId", "ca1001"));
        waitUntil(() -> textOf(p.getWindow().getDecorView(), R.id.photoce_name_edit).equals("开学第一课"));
        p.findViewById(R.id.head_title_RelativeLayout).performClick();

        final AttenDanceTongji_Activity at = open(AttenDanceTongji_Activity.class, new Intent());
        waitUntil(() -> count(at.findViewById(R.id.todayattendance_recyclerview)) == 3);
        ((ViewPager) at.findViewById(R.id.myviewpager)).setCurrentItem(1);
        waitUntil(() -> at.findViewById(R.id.historyattendance_listview) != null
                && ((ListView) at.findViewById(R.id.historyattendance_listview)).getAdapter() != null
                && ((ListView) at.findViewById(R.id.historyattendance_listview)).getAdapter().getCount() == 3);

        final SchoolGongGao_Activity sg = open(SchoolGongGao_Activity.class, new Intent());
        waitUntil(() -> count(sg.findViewById(R.id.school_gonggao_recyclerview)) == 2);
        final SchoolGongGaoInfo_Activity sgi = open(SchoolGongGaoInfo_Activity.class, new Intent().putExtra("id", "ci1007"));
        waitUntil(() -> textOf(sgi.getWindow().getDecorView(), R.id.schooltonggao_info_title).equals("春季运动会报名"));

        final SchoolTimeTable_Activity st = open(SchoolTimeTable_Activity.class, new Intent());
        waitUntil(() -> count(st.findViewById(R.id.recyclerview)) == 4 && count(st.findViewById(R.id.xiawu_recyclerview)) == 2);
        final SchoolTimeTableFabu_Activity2 sf = open(SchoolTimeTableFabu_Activity2.class, new Intent());
        waitUntil(() -> count(sf.findViewById(R.id.right_container_listview)) == 4);
        sf.findViewById(R.id.add_xiawu_button).performClick();
        assertEquals(3, ((ListView) sf.findViewById(R.id.down_left_container_listview)).getAdapter().getCount());
        sf.findViewById(R.id.wancheng_kebiao_layout).performClick();
        waitUntil(sf::isFinishing);

        final ZhiToadyTable_Activity z = open(ZhiToadyTable_Activity.class, new Intent());
        waitUntil(() -> count(z.findViewById(R.id.right_container_listview)) == 7);
        final ZhiToadyTableFaBu_Activity zf = open(ZhiToadyTableFaBu_Activity.class, new Intent());
        waitUntil(() -> count(zf.findViewById(R.id.right_container_listview)) == 7);
        zf.findViewById(R.id.fabu_kebiao_layout).performClick();
        waitUntil(zf::isFinishing);

        final Found_TongGaoActivity f = open(Found_TongGaoActivity.class, new Intent());
        f.findViewById(R.id.select_time_edit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView cal = (RecyclerView) d.findViewById(R.id.calendar_view);
        cal.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        cal.layout(0, 0, 1080, 1500);
        ViewGroup month = (ViewGroup) cal.getChildAt(0);
        ((ViewGroup) month.getChildAt(3)).getChildAt(3).performClick();
        ((ViewGroup) month.getChildAt(4)).getChildAt(3).performClick();
        d.findViewById(R.id.date_queding).performClick();
        System.out.println("date: " + textOf(f.getWindow().getDecorView(), R.id.select_time_edit));
        type(f, R.id.tonggao_name_edit, "新通告");
        type(f, R.id.tonggao_content_edit, "内容");
        f.findViewById(R.id.save_tonggao_layout).performClick();
        waitForToast("创建成功");
    }
}
