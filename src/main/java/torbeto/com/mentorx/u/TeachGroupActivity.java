package torbeto.com.mentorx.u;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TeachGroupAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.TeachGroupPresenter;
import torbeto.com.mentorx.p.bean.SelectGroupBean;
import torbeto.com.mentorx.p.bean.TeachergrouperInfoMotifyBean;
import torbeto.com.mentorx.p.constract.TeachGroupConstract;
import torbeto.com.mentorx.pop.ActionPopupWindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class TeachGroupActivity extends BaseActivity<TeachGroupPresenter> implements TeachGroupConstract.Ui {

    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    @BindView(R.id.rv_teach_group_main)
    RecyclerView rv_teach_group_main;
    @BindView(R.id.tv_action_release_back)
    TextView tv_acrelease_back;
    @BindView(R.id.tv_messagecount)
    TextView tvMessagecount;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_teach_group_new)
    TextView tvTeachGroupNew;
    @BindView(R.id.bga_freshlayout)
    BGARefreshLayout bgaFreshlayout;

    private List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea> memberGroupList;
    private List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea> leaderGroupList;
    List<Object> mDatas;
    private TeachGroupAdapter madapter;
    private String group_groupId;
    private int group_type;
    private int msgNum;
    private int msgNumChanged;
    private ActionPopupWindow saveGroupPop;
    public static int showFor = -1;
    private String wranWord1;
    private String serviceId;
    private boolean isNew = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_group_main;
    }

    @Override
    protected void initEventAndData() {
        mDatas = new ArrayList<>();
        msgNum = getIntent().getIntExtra("msgNum", 0);
        updateCount();
        initRecycleView();
        initRefreshLayout(bgaFreshlayout);
        serviceId = "pl_getGroupsByteacherId";
        initData(serviceId, mUid);
    }

    private void updateCount() {
        if (msgNum > 0) {
            tvMessagecount.setVisibility(View.VISIBLE);
            tvMessagecount.setText(String.valueOf(msgNum));
        } else {
            tvMessagecount.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUi(SelectGroupBean selectGroupBean) {
        if (selectGroupBean.body.content.leaderGroupList != null) {
            leaderGroupList = selectGroupBean.body.content.leaderGroupList;
            memberGroupList = selectGroupBean.body.content.memberGroupList;
            mDatas.clear();
            mDatas.addAll(leaderGroupList);
            mDatas.addAll(memberGroupList);
            madapter = new TeachGroupAdapter(R.layout.item_teach_group_main, mDatas);
            rv_teach_group_main.setAdapter(madapter);
            bgaFreshlayout.endRefreshing();
        }
    }


    @Override
    public void loadFail() {
        bgaFreshlayout.endRefreshing();
    }

    private void initData(String serviceID, String teacherId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherId);
        } catch (JSONException e) {
        }
        String params = jsonObject.toString();
        mPresenter.RequestNet(serviceID, params);
    }

    private void initRecycleView() {
        rv_teach_group_main.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        rv_teach_group_main.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = mDatas.get(position);
                if (o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) {
                    SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea leaderGroupListTeachClassBea = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) o;
                    group_groupId = leaderGroupListTeachClassBea.group.id;
                    group_type = 0;
                } else {
                    SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea leaderGroupListTeachClassBea = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) o;
                    group_groupId = leaderGroupListTeachClassBea.group.id;
                    group_type = 1;
                }
                TeachergrouperInfoMotifyBean teachergrouperInfoMotifyBean = new TeachergrouperInfoMotifyBean(group_groupId,
                        group_type);
                L.e(teachergrouperInfoMotifyBean.type + "");
                Intent intent = new Intent(mContext, TeachGroupSettingActivity.class);
                isNew = false;
                intent.putExtra("isNew",isNew);
                Bundle bundle =new Bundle();
                bundle.putSerializable("groupIdandType",teachergrouperInfoMotifyBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,200);
            }
        });
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @OnClick({R.id.tv_action_release_back, R.id.rl_message, R.id.tv_teach_group_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_teach_group_new: {
                Intent intent = new Intent(mContext,TeachGroupSettingActivity.class);
                isNew = true;
                intent.putExtra("isNew",isNew);
                startActivityForResult(intent,203);
                break;
            }
            case R.id.tv_action_release_back: {
                setResult(102, new Intent().putExtra("msgNumChanged", msgNumChanged));
                finish();
                break;
            }
            case R.id.rl_message: {
                startActivityForResult(new Intent(this, MessageCountActivity.class), 300);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(102, new Intent().putExtra("msgNumChanged", msgNumChanged));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        initData(serviceId, mUid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 300 && resultCode == 101 && data != null) {
            int changed = data.getIntExtra("msgNumChanged", 0);
            msgNumChanged += changed;
            msgNum -= changed;
            if (msgNum>0){
                tvMessagecount.setVisibility(View.VISIBLE);
                tvMessagecount.setText(String.valueOf(msgNum));
            }else {
                tvMessagecount.setVisibility(View.GONE);
            }
        }
        if((requestCode==200&&resultCode==201)||(requestCode==203&&resultCode==201)) {
            showSaveGroupSuccessPop(showFor);
            if (data != null) {
                bgaFreshlayout.beginRefreshing();
            }
        }
    }

    private void showSaveGroupSuccessPop(int isAsked2ShowPop) {
        switch (isAsked2ShowPop) {
            case 1:
                wranWord1 = "解散群组成功!";
                break;
            case 2:
                wranWord1 = "退出群组成功!";
                break;
            case 3:
                if (isNew) {
                    wranWord1 = "新建群组成功!";
                }else {
                    wranWord1 = "修改保存成功!";
                }
                break;
        }
        saveGroupPop = new ActionPopupWindow(mContext, wranWord1, "",1);
        saveGroupPop.showSureCancle(false);
        saveGroupPop.showPop(ll_group);
    }
    @Override
    protected void onDestroy() {
        showFor =-1;
        super.onDestroy();
    }
}
