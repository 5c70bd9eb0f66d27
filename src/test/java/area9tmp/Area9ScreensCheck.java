package area9tmp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import schoolplatform.PlatformServer;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CheckEvaAct_bean;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.bean.Setanresetbean;
import torbeto.com.mentorx.u.*;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Area9ScreensCheck {
    static PlatformServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = PlatformServer.start(System.getProperty("mentorx.host"));
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private void login() {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.put(c, "uid", "tea_101_2001");
        SPUtils.put(c, "schoolId", "101");
    }

    private void settle(int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void dump(View v, String ind, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(ind).append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            b.append(ind).append("[rv items=").append(r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()).append("]\n");
        }
        if (v instanceof ListView) {
            ListView r = (ListView) v;
            b.append(ind).append("[lv items=").append(r.getAdapter() == null ? -1 : r.getAdapter().getCount()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ", b);
        }
    }

    private String show(Activity a, String title) {
        StringBuilder b = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", b);
        System.out.println("==== " + title + "\n" + b + "toast: " + ShadowToast.getTextOfLatestToast());
        return b.toString();
    }

    private Activity open(Class<? extends Activity> c, Intent i) throws Exception {
        login();
        if (i == null) i = new Intent(RuntimeEnvironment.getApplication(), c);
        else i.setClass(RuntimeEnvironment.getApplication(), c);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        settle(2500);
        show(a, c.getSimpleName());
        return a;
    }

    @Test
    public void records() throws Exception {
        Activity a = open(ClassRecordActivity.class, null);
        RecyclerView xszt = a.findViewById(R.id.classrecord_xszt_RecyclerView);
        xszt.measure(1000, 1000);
        xszt.layout(0, 0, 1000, 1000);
        System.out.println("xszt children " + xszt.getChildCount());
        a.findViewById(R.id.classrecord_pre).performClick();
        settle(1500);
        show(a, "pre week");
        // student screen with the first student of the lesson
        java.lang.reflect.Field f = ClassRecordActivity.class.getDeclaredField("mStuContent");
        f.setAccessible(true);
        java.util.List<?> stus = (java.util.List<?>) f.get(a);
        Intent i = new Intent();
        i.putExtra("contentBean", (java.io.Serializable) stus.get(0));
        i.putExtra("className", "1班");
        i.putExtra("grade", "七年级");
        i.putExtra("subject", "数学");
        java.lang.reflect.Field l = ClassRecordActivity.class.getDeclaredField("mLessonRecordId");
        l.setAccessible(true);
        i.putExtra("lessonId", (String) l.get(a));
        Activity s = open(StudentStatusActivity.class, i);
        ((RadioButton) s.findViewById(R.id.studentstatus_normal_RadioButton)).setChecked(true);
        ((TextView) s.findViewById(R.id.studentstatus_EditText)).setText("认真听讲");
        s.findViewById(R.id.head_title_RelativeLayout).performClick();
        settle(2000);
        show(s, "after save");
    }

    @Test
    public void plans() throws Exception {
        Activity a = open(ComponentEvaluateActivity.class, null);
        a.findViewById(R.id.tv_choosesubject_comevaactivity).performClick();
        settle(2000);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = p.getContentView().findViewById(R.id.lv_linklist_pop);
        System.out.println("grades " + lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        settle(500);
        a.findViewById(R.id.tv_choosesubject_comevaactivity2).performClick();
        settle(500);
        p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        lv = p.getContentView().findViewById(R.id.lv_linklist_pop);
        System.out.println("subjects " + lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        settle(2000);
        show(a, "filtered");
        System.out.println("class_id=" + SPUtils.get(a, "class_id", ""));

        // the detail screen of the first plan
        String tree = "{\"body\":{\"content\":" + treeJson() + "}}";
        ComponentEvaluateListBean bean = GsonUtils.json2Bean(tree, ComponentEvaluateListBean.class);
        Intent i = new Intent();
        i.putExtra("evadtailitme", bean.getBody().getContent().getResult().get(0));
        i.putExtra("positionposition", 0);
        Activity d = open(EvaluateDetailActivity.class, i);
        d.findViewById(R.id.imageview_addtimeofeva).performClick();
        settle(2000);
        show(d, "after add");
        Intent r = new Intent();
        r.putExtra("evadtailitme", bean.getBody().getContent().getResult().get(0));
        r.putExtra("evaluatetime", 2);
        r.putExtra("setorreset", "set");
        Activity rs = open(ResetEvaluateActivity.class, r);
        java.lang.reflect.Field lf = ResetEvaluateActivity.class.getDeclaredField("list");
        lf.setAccessible(true);
        java.util.List<?> pts = (java.util.List<?>) lf.get(rs);
        Intent e = new Intent();
        e.putExtra("starttime", "2024-03-01");
        e.putExtra("endtime", "2024-03-31");
        e.putExtra("positiondata", (java.io.Serializable) pts.get(0));
        e.putExtra("mingcheng", "名称");
        e.putExtra("banji", "班级");
        e.putExtra("chishu", "次数");
        e.putExtra("itemposition", 0);
        e.putExtra("gradeName", "七年级");
        Activity ed = open(EditEvaluateActivity.class, e);
        Intent sc = new Intent();
        sc.putExtra("evadtailitme", bean.getBody().getContent().getResult().get(0));
        sc.putExtra("evaluatetime", 1);
        Activity score = open(ScoreActivity.class, sc);
        Intent es = new Intent();
        es.putExtra("format", "x");
        es.putExtra("stuId", "stu_101_3002");
        es.putExtra("rootId", "pj_r1");
        es.putExtra("teaId", "tea_101_2001");
        es.putExtra("evaTeaId", "er_2");
        es.putExtra("stuName", "刘洋");
        Activity eva = open(EvaScoreActivity.class, es);
        eva.findViewById(R.id.head_title_RelativeLayout).performClick();
        settle(2000);
        show(eva, "after score");
    }

    private String treeJson() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://" + System.getProperty("mentorx.host")
                + ":9004/Teacher/appRequest?serviceId=zhpj_clickEvaluateTreeAll&param=" + java.net.URLEncoder.encode(
                "{\"headers\":{\"paramters\":{\"teaId\":\"tea_101_2001\"}}}", "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        String s = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new com.google.gson.JsonParser().parse(s).getAsJsonObject().getAsJsonObject("body").get("content").toString();
    }

    @Test
    public void results() throws Exception {
        Activity a = open(CheckEvaluationActivity.class, null);
        Activity s = open(SwitchChoiceActivity.class, null);
        ((RadioButton) s.findViewById(R.id.switch_choice_grade_RadioGroup + 2)).setChecked(true);
        ((RadioButton) s.findViewById(R.id.switch_choice_zb_RadioGroup + 2)).setChecked(true);
        ((RadioButton) s.findViewById(R.id.switch_choice_class_RadioGroup + 3)).setChecked(true);
        ((RadioButton) s.findViewById(R.id.rbrbrb2)).setChecked(true);
        s.findViewById(R.id.switch_choice_save_btn).performClick();
        settle(500);
        Intent res = s.getIntent();
        System.out.println("switch result " + res.getExtras());
        Intent d = new Intent();
        d.putExtra("rootId", "pj_r1");
        d.putExtra("teaId", "tea_101_2001");
        d.putExtra("stuId", "stu_101_3001");
        d.putExtra("classId", "c701");
        d.putExtra("starnum", 4);
        d.putExtra("classname", "七年级(1)班");
        String json = "{\"body\":{\"content\":{\"result\":{\"stuList\":[{\"stuName\":\"张伟\",\"gradeName\":\"七年级\",\"xueqi\":\"t\",\"courseName\":\"数学\",\"content\":\"c\"}]}}}}";
        CheckEvaAct_bean b = GsonUtils.json2Bean(json, CheckEvaAct_bean.class);
        d.putExtra("listdate", b.getBody().getContent().getResult().getStuList().get(0));
        Activity e = open(EvaluationDetailActivity.class, d);
        RecyclerView rv = e.findViewById(R.id.evaluation_detail_RecyclerView);
        rv.measure(1000, 2000);
        rv.layout(0, 0, 1000, 2000);
        e.findViewById(R.id.head_title_RelativeLayout).performClick();
        settle(2000);
        show(e, "after final");
    }

    @Test
    public void flows() throws Exception {
        // student with files on the Monday lesson of this week
        java.util.Calendar c = java.util.Calendar.getInstance();
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -back);
        String lesson = "lr" + new java.text.SimpleDateFormat("yyyyMMdd").format(c.getTime()) + "-t1-mon-1";
        String json = "{\"body\":{\"content\":[{\"id\":\"" + lesson + "-stu_101_3001\",\"stu_id\":\"stu_101_3001\",\"stu_name\":\"张伟\",\"eval_flag\":3}]}}";
        torbeto.com.mentorx.p.bean.StuListBean sl = GsonUtils.json2Bean(json, torbeto.com.mentorx.p.bean.StuListBean.class);
        Intent i = new Intent();
        i.putExtra("contentBean", sl.getBody().getContent().get(0));
        i.putExtra("className", "1班");
        i.putExtra("grade", "七年级");
        i.putExtra("subject", "数学");
        i.putExtra("lessonId", lesson);
        Activity s = open(StudentStatusActivity.class, i);
        RecyclerView rv = s.findViewById(R.id.studentstatus_hdjl_RecyclerView);
        rv.measure(1000, 2000);
        rv.layout(0, 0, 1000, 2000);
        java.lang.reflect.Method gi = StudentStatusActivity.class.getDeclaredMethod("getImg", int.class);
        gi.setAccessible(true);
        java.lang.reflect.Field mc = StudentStatusActivity.class.getDeclaredField("mContent");
        mc.setAccessible(true);
        java.util.List<torbeto.com.mentorx.p.bean.ScreenListBean.BodyBean.ContentBean> files = (java.util.List) mc.get(s);
        for (int k = 0; k < files.size(); k++) {
            if ("document".equals(files.get(k).getType())) gi.invoke(s, k);
        }
        settle(1500);
        Intent big = shadowOf(s).getNextStartedActivity();
        System.out.println("big image list " + big.getStringArrayListExtra("readfileList"));

        // EditEvaluate: link homework, save
        String tree = "{\"body\":{\"content\":" + treeJson() + "}}";
        ComponentEvaluateListBean bean = GsonUtils.json2Bean(tree, ComponentEvaluateListBean.class);
        Intent r = new Intent();
        r.putExtra("evadtailitme", bean.getBody().getContent().getResult().get(0));
        r.putExtra("evaluatetime", 2);
        ResetEvaluateActivity rs = (ResetEvaluateActivity) open(ResetEvaluateActivity.class, r);
        java.lang.reflect.Field lf = ResetEvaluateActivity.class.getDeclaredField("list");
        lf.setAccessible(true);
        java.util.List<?> pts = (java.util.List<?>) lf.get(rs);
        Intent e = new Intent();
        e.putExtra("starttime", "2024-03-01");
        e.putExtra("endtime", "2024-03-31");
        e.putExtra("positiondata", (java.io.Serializable) pts.get(0));
        e.putExtra("itemposition", 0);
        e.putExtra("gradeName", "七年级");
        Activity ed = open(EditEvaluateActivity.class, e);
        ((android.widget.CheckBox) ed.findViewById(R.id.rb_shiping_editeva)).setChecked(true);
        ((android.widget.CheckBox) ed.findViewById(R.id.rb_ziping_editeva)).setChecked(true);
        ed.findViewById(R.id.iv_guanlian_editeva).performClick();
        settle(300);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = p.getContentView().findViewById(R.id.lv_pop_renwu);
        System.out.println("homework " + lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(1, null, lv);
        lv.getOnItemClickListener().onItemClick(lv, row, 1, 1);
        p.getContentView().findViewById(R.id.tv_confirm_poprenwu).performClick();
        settle(300);
        show(ed, "edit with homework");
        ed.findViewById(R.id.tv_saveeditevaluate).performClick();
        settle(300);
        Intent back2 = ed.getIntent();
        System.out.println("edit result " + back2.getExtras());
        ((android.widget.EditText) rs.findViewById(R.id.ed_kaishi_timesearch)).setText("2024-03-01");
        ((android.widget.EditText) rs.findViewById(R.id.ed_kaishi_timesearch2)).setText("2024-03-31");
        shadowOf(rs).receiveResult(new Intent(rs, EditEvaluateActivity.class), 1, back2);
        rs.findViewById(R.id.head_title_RelativeLayout).performClick();
        settle(2000);
        show(rs, "after savePJ");
        System.out.println("tree now " + treeJson().substring(0, 900));

        // EvaluateDetail: force end round 2, delete last round
        Intent d = new Intent();
        d.putExtra("evadtailitme", bean.getBody().getContent().getResult().get(1));
        EvaluateDetailActivity det = (EvaluateDetailActivity) open(EvaluateDetailActivity.class, d);
        View v = new View(det);
        v.setId(R.id.tv_item_bgaswipe_delete);
        det.onItemChildClick(null, v, 0);
        settle(1500);
        show(det, "after force end");
        v.setId(R.id.tv_delete_item_evadetail);
        det.onItemChildClick(null, v, 0);
        settle(1500);
        show(det, "after delete");
    }
}
