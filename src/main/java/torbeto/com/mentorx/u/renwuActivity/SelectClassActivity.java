/*
 * Lets the user pick one or more classes and returns them to the calling screen. initEventAndData
 * asks the presenter for the class list, using the stored uid and the id extra.
 * selectClassRequestSuccess flattens each school's classes into dataBeans and makes a tap on a
 * class request that class's students. selectClassRequestInfoSuccess stores each student response
 * by tap position and appends a JSON entry to srt_list, reading the fields the tap set just
 * before. Pressing 完成 collects the classes whose isSelect flag is on, publishes shared data
 * through App and returns names plus matching JSON entries with RESULT_OK.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectClassNameAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.SelectClassPresenter;
import torbeto.com.mentorx.p.constract.SelectClassConstract;
import torbeto.com.mentorx.p.renwuBean.SelectClassBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassInfoBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassStuBean;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectClassActivity extends BaseActivity<SelectClassPresenter> implements SelectClassConstract.Ui {
    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Name;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_Right;
    @BindView(R.id.head_right_title_TextView)
    TextView mTv_Right;
    @BindView(R.id.select_class_rv)
    RecyclerView mRv_Class;
    @BindView(R.id.select_class_tv)
    TextView mTv_grade;
    public SelectClassNameAdapter adapter;
    public String grade = "";
    public String id = "";
    /**
     * The value -1 means no class has been tapped yet. The info callback stores a response only
     * when this index lies inside selectClassStuBeans.
     */
    public int select_position = -1;
    public SelectClassBean classBean;
    /**
     * Holds student responses, one slot per entry of dataBeans, indexed by the position the
     * adapter reports on a tap. It is created when the first response arrives.
     */
    public SelectClassInfoBean[] selectClassStuBeans;
    public List<SelectClassInfoBean.DataBean.ListBean> selectlistBean;
    /**
     * Holds the classes of every school in one flat list, and their isSelect flags decide what 完成
     * returns.
     */
    public List<SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean> dataBeans = new ArrayList<>();
    /**
     * These are comma-terminated name and id lists that the 完成 press fills; nothing here resets
     * them.
     */
    public StringBuffer selected_data;
    public StringBuffer selected_id;
    public String distributeId = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_class;
    }

    @Override
    protected void initEventAndData() {
        // getStringExtra returns null when an extra is absent, so these lines can replace the
        // empty defaults with null.
        grade = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");

        mTv_Name.setText("选择班级");
        mImg_Right.setVisibility(View.GONE);
        mTv_Right.setVisibility(View.VISIBLE);
        mTv_Right.setText("完成");
        mTv_Right.setTextSize(18);
        selected_data = new StringBuffer();
        selected_id = new StringBuffer();
        mUid = (String) SPUtils.get(this, "uid", "");
        // The class list comes back in selectClassRequestSuccess.
        mPresenter.selectClassRequest(mUid, id);
    }

    @Override
    public void selectClassRequestSuccess(SelectClassBean bean) {
        classBean = bean;
        // A fresh list on each success keeps a reload from duplicating entries; schools with 3 and
        // 2 classes give 5 entries.
        dataBeans = new ArrayList<>();
        for (int i = 0; i < bean.getData().getSchoolInfo().size(); i++) {
            dataBeans.addAll(bean.getData().getSchoolInfo().get(i).getClassInfo());
        }
        // The adapter gets the nested per-school list, while dataBeans keeps the flat one.
        adapter = new SelectClassNameAdapter(this, bean.getData().getSchoolInfo());
        mRv_Class.setLayoutManager(new LinearLayoutManager(mContext));
        mRv_Class.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectClassNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String classId, String classNmae) {
                classNames = classNmae;
                // These three fields are the hand-off to selectClassRequestInfoSuccess, so they
                // must be set before the request below. Each tap gets a new JSON object.
                jsonObject = new JSONObject();
                select_position = position;
                mPresenter.selectClassRequestInfo(classId, "0", "2", "1");
            }
        });
    }
    String classNames;
    JSONObject jsonObject;
    ArrayList<String> srt_list = new ArrayList<>();
    @Override
    public void selectClassRequestInfoSuccess(SelectClassInfoBean bean) {
        // The array is sized from dataBeans when the first response arrives and is not resized on
        // later reloads.
        if (selectClassStuBeans == null) {
            selectClassStuBeans = new SelectClassInfoBean[dataBeans.size()];
        }
        selectlistBean=new ArrayList<>();
        selectlistBean.addAll(bean.getData().getList());
        Log.d("TAG", "------str-------" + bean);
        if (select_position >= 0 && select_position < selectClassStuBeans.length) {
            selectClassStuBeans[select_position] = bean;
        }
        try {
            StringBuffer selected_stu_id = new StringBuffer();
            StringBuffer selected_stu_name = new StringBuffer();

            // Each response gets a new 32-character id, a UUID without its four dashes, which is
            // stored under hid.
            distributeId = UUID.randomUUID().toString().replaceAll("-", "");
            jsonObject.put("teacherId", SPUtils.get(this, "uid", "").toString());
            jsonObject.put("hid", distributeId);
            jsonObject.put("all", "1");
            for (int j = 0; j < bean.getData().getList().size(); j++) {
                selected_stu_id.append(bean.getData().getList().get(j).getStuId()).append(",");
                selected_stu_name.append(bean.getData().getList().get(j).getStuName()).append(",");
            }
            // Drops the trailing comma, so ids 12 and 34 build "12,34," and become "12,34". An
            // empty student list gives empty strings.
            jsonObject.put("students", selected_stu_id.length() > 0 ? selected_stu_id.toString().substring(0, selected_stu_id.length() - 1) : "");
            jsonObject.put("studentNames", selected_stu_name.length() > 0 ? selected_stu_name.toString().substring(0, selected_stu_name.length() - 1) : "");
            // Each pass overwrites classIds, so the last student's class id is the one kept; with
            // no students the key is never set.
            for (int j = 0; j < bean.getData().getList().size(); j++) {
                jsonObject.put("classIds", bean.getData().getList().get(j).getClassId());
            }
            jsonObject.put("className", classNames);
            // The entry is stored as text, so later changes to jsonObject do not alter it. Tapping
            // the same class twice adds two entries.
            srt_list.add(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectClassStuRequestSuccess(SelectClassStuBean selectClassStuBean) {

    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载。。。").showPop();
    }

    @Override
    public void hidLoading() {
        // Closes the loading popup that showLoading opened.
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @OnClick({R.id.head_Back, R.id.head_right_title_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_right_title_TextView:
                // Appends to the StringBuffer fields, so a second press adds the same names again.
                // Of srt_list, only the newest entry of each class still selected is handed on.
                ArrayList<String> selectedList = new ArrayList<>();
                for (SelectClassBean.DataBean.SchoolInfoBean.ClassInfoBean dataBean : dataBeans) {
                    if (dataBean.isSelect) {
                        selected_data.append(dataBean.getFullClassName()).append(",");
                        selected_id.append(dataBean.getClassId()).append(",");
                        String entry = null;
                        for (String str : srt_list) {
                            try {
                                // Matches the full class name against the className key stored at
                                // tap time; a later match in srt_list replaces an earlier one.
                                if (dataBean.getFullClassName().equals(new JSONObject(str).getString("className"))) {
                                    entry = str;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (entry != null) {
                            selectedList.add(entry);
                        }
                    }
                }
                // An empty buffer means no class is selected.
                if (selected_data.toString().length() > 0) {
                    if (selectClassStuBeans != null && selectClassStuBeans.length > 0) {
                        // These objects travel through App rather than the Intent. The array is
                        // published only after a student response has created it.
                        App.put("selectClassStuBeans", selectClassStuBeans);
                    }
                    App.put("dataBeans", dataBeans);
                    Intent intent = new Intent();
                    // Drops the final comma, so "A,B," becomes "A,B".
                    intent.putExtra("data", selected_data.toString().substring(0, selected_data.toString().length() - 1));
                    intent.putStringArrayListExtra("jsonObjectList", selectedList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(this, "请选择发布班级", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}
