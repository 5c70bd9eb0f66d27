/*
 * Loads the classes a homework item was sent to, lets the teacher pick one from a popup, and shows
 * that class's students in a five-column grid. initEventAndData reads the hid and htype extras and
 * sends the class request. showClassX fills the popup list, selects the first class and asks for
 * its students, and show6 builds the grid from the student response. Tapping a student whose
 * judgestate is non-zero stores that state in Constants.judgestate and opens
 * ReadStuMissionActivity with the student, homework and class ids. The public static fresh flag,
 * when true at onStart, reloads the student list.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ScoreAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ReadMissionPresenter;
import torbeto.com.mentorx.p.bean.ReadMissionBean;
import torbeto.com.mentorx.p.bean.SelectClassBean2;
import torbeto.com.mentorx.p.bean.SelectClassBeanx;
import torbeto.com.mentorx.p.constract.ReadMissionConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批阅作业界面
 */
public class ReadMissionActivity extends BaseActivity<ReadMissionPresenter> implements ReadMissionConstract.Ui {

    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.read_mission_choseclass)
    TextView read_mission_choseclass;
    @BindView(R.id.read_mission_class)
    TextView read_mission_class;
    @BindView(R.id.read_mission_RecyclerView)
    RecyclerView read_mission_RecyclerView;
    /**
     * Homework id from the launching intent; it is sent with both the class request and the
     * student request.
     */
    private String hid;
    /**
     * Homework type from the intent, -1 when the extra is absent; here it is only forwarded to
     * ReadStuMissionActivity.
     */
    private int htype;
    private ListPopupWindow mLpw;
    /**
     * Class names shown by the popup. The popup's adapter wraps this same list, so filling it in
     * showClassX changes what the popup shows.
     */
    private List<String> list;
    /**
     * Class entries from the last class response, in the same order as list, so one popup position
     * indexes both.
     */
    private List<SelectClassBeanx.BodyBean.ContentBean.DataBean> mData;
    /**
     * The selected class. It is set to the first class on load and replaced on each popup pick.
     */
    private String classId;
    /**
     * Checked in onStart and reset in onStop, so setting it to true causes at most one reload, on
     * the next start.
     */
    public static boolean fresh = false;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_read_mission;
    }

    @Override
    protected void initEventAndData() {
        head_title_RelativeLayout.setVisibility(View.GONE);
        head_title_TextView.setText("批阅任务");
        // initPop must run before the class response arrives, because showClassX writes into the
        // list that initPop creates.
        initPop();
        hid = getIntent().getStringExtra("hid");
        htype = getIntent().getIntExtra("htype",-1);
        getXclassMesage(hid,htype);
    }
    private final String HW_FINDSENDSTUDENT = "hw_findSendStudent";
    private final String HW_SERVICEID = "hw_initSendClass";

    /**
     * Builds {teaId, hid} as JSON and sends it under the HW_SERVICEID service name. A
     * JSONException is only printed, and whatever was built so far is still sent.
     */
    private void getXclassMesage(String hid, int htype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teaId", mUid);
            jsonObject.put("hid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.getClassByTeaIdX(HW_SERVICEID,param);
    }
    @Override
    protected void onStart() {
        super.onStart();
        if(fresh){
            getSendStuById();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        fresh = false;
    }

    @OnClick({R.id.head_Back,R.id.read_mission_choseclass})
        public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.read_mission_choseclass:
                // The popup opens only once at least one class name has been loaded.
                if(list.size()>0){
                    mLpw.show();
                }
                break;
        }
    }

    private void initPop() {
        mLpw = new ListPopupWindow(this);
        list = new ArrayList<>();
        // ArrayAdapter keeps a reference to list rather than a copy, so later changes to list
        // appear in the popup.
        mLpw.setAdapter(new ArrayAdapter<String>(this, R.layout.choiceclass_pop, list));
        mLpw.setAnchorView(read_mission_choseclass);
        // The popup spans the width stored in App.SCREEN_WIDTH and sits 20 pixels below the class
        // selector. Being modal, it takes touches until it is dismissed.
        mLpw.setWidth(App.SCREEN_WIDTH);
        mLpw.setVerticalOffset(20);
        mLpw.setModal(true);
        mLpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mData directly because list was built from mData in the same
                // order; for example, tapping the third name uses mData.get(2).
                classId = mData.get(position).getSendClass().getClassId();
                // The student request is sent with the classId just set, before the labels are
                // updated.
                getSendStuById();
                read_mission_class.setText("您选择：" + mData.get(position).getSendClass().getClassName());
                read_mission_choseclass.setText(mData.get(position).getSendClass().getClassName());
                mLpw.dismiss();
            }
        });
    }

    /**
     * Sends {classId, hid} under the HW_FINDSENDSTUDENT service name via link6. If classId is
     * null, JSONObject.put leaves that key out of the request.
     */
    private void getSendStuById() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("classId", classId);
            jsonObject.put("hid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.link6(HW_FINDSENDSTUDENT, param);
    }

    @Override
    public void showTeaRes(String json) {

    }

    @Override
    public void showClass(SelectClassBean2.DataBean j) {

    }

    @Override
    public void showClassX(SelectClassBeanx.BodyBean.ContentBean j) {
        mData = j.getData();
        List<SelectClassBeanx.BodyBean.ContentBean.DataBean> info = mData;
        // no classes to choose from
        if (info == null || info.isEmpty()) {
            return;
        }
        // The first class is selected by default; concatenating with "" turns the id into a String
        // whatever type getClassId returns.
        classId = info.get(0).getSendClass().getClassId() +"";
        // Clearing first keeps a repeated response from appending duplicate names.
        list.clear();
        for (int i = 0; i < info.size(); i++) {
            list.add(info.get(i).getSendClass().getClassName());

        }
        // Both labels show the first class name, matching the default classId.
        read_mission_class.setText("您选择：" + list.get(0));
        read_mission_choseclass.setText(list.get(0));
        // The student request is sent only when the default class id is non-empty.
        if (!TextUtils.isEmpty(classId)) {
            getSendStuById();
        }
    }

    @Override
    public void show1(String json) {

    }

    @Override
    public void show2(String json) {

    }

    @Override
    public void show3(String json) {

    }

    @Override
    public void show4(String json) {

    }

    @Override
    public void show5(String json) {

    }

    @Override
    public void show6(String json) {
        // Parses the student response and installs a new adapter and layout manager on every call.
        // With 5 columns, 12 students fill two full rows plus two cells of a third row.
        ReadMissionBean bean = GsonUtils.json2Bean(json, ReadMissionBean.class);
        final List<ReadMissionBean.BodyBean.ContentBean.ResultBean> mResult = bean.getBody().getContent().getResult();
        ScoreAdapter adapter = new ScoreAdapter(mResult);
        read_mission_RecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        read_mission_RecyclerView.setAdapter(adapter);
        // mResult is final so the click listener reads the same list the adapter shows.
        adapter.setMyOnItemClickListener(new ScoreAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(mResult.size()!=0) {
                    // A judgestate of 0 makes the cell ignore taps; any other value opens that
                    // student's homework.
                    if (mResult.get(position).getJudgestate() != 0){
                        Intent intent = new Intent(ReadMissionActivity.this, ReadStuMissionActivity.class);
                        intent.putExtra("stuId", mResult.get(position).getStuId());
                        intent.putExtra("hid", hid);
                        intent.putExtra("htype",htype);
                        intent.putExtra("classId",classId);
                        intent.putExtra("stuName",mResult.get(position).getStuName());
                        // The tapped student's state is passed through the shared static
                        // Constants.judgestate, which onDestroy resets to 0.
                        Constants.judgestate = mResult.get(position).getJudgestate();
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading uses a shared PopLodingWindow instance obtained for this activity; the second
        // call sets the text on that same instance.
        PopLodingWindow.getInstance(ReadMissionActivity.this).showPop();
        PopLodingWindow.getmPopLodingWindow().setVisibleDec("正在加载");
    }

    @Override
    public void hidLoading() {
        // The instance may not exist yet, so dismissal is skipped when getmPopLodingWindow returns
        // null.
        if(PopLodingWindow.getmPopLodingWindow()!=null){
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void linkFailed() {
        ToastUtil.netError();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared judgestate that a student tap may have set, before the activity is
        // torn down.
        Constants.judgestate = 0;
        super.onDestroy();
    }
}
