package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.TeachCenterPresenter;
import torbeto.com.mentorx.p.constract.TeachCenterConstract;
import torbeto.com.mentorx.u.fragment.TeachActionFragment;
import torbeto.com.mentorx.u.fragment.TeachClassFragment;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NestRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class TeachCenterActivity extends BaseActivity<TeachCenterPresenter> implements TeachCenterConstract.Ui, NestRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.teachCenter_NestRadioGroup)
    NestRadioGroup teachCenterNestRadioGroup;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rtn_teachaction)
    RadioButton rtnTeachaction;
    private FragmentManager fm;
    private TeachActionFragment mTeachActionFragment;
    private TeachClassFragment mTeachClassFragment;
    private int msgNum;
    private Subscription mRxBus;
    //开始时间
    long startTime;
    //结束时间
    long endTime;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teachcenter;
    }

    @Override
    protected void initEventAndData() {
        startTime = System.currentTimeMillis();
        fm = getSupportFragmentManager();
        mTeachActionFragment = (TeachActionFragment) fm.findFragmentByTag("teachAction");
        mTeachClassFragment = (TeachClassFragment) fm.findFragmentByTag("teachClass");
        teachCenterNestRadioGroup.setOnCheckedChangeListener(this);
        rtnTeachaction.setChecked(true);
        String serviceId = "pl_getMsgNum";
        String teacherId = mUid;
        initMessageCountData(serviceId, teacherId);
        //消息接收
        mRxBus = RxBus.getDefault().toObservableMainThread("TeachCenterActivity", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
            }

            @Override
            public void unsubscribe(Subscription subscription) {

            }
        });
    }

    @Override
    public void setMsgCount(int messageCount) {
        if (messageCount > 0) {
            msgNum = messageCount;
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(messageCount));
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    private void initMessageCountData(String severId, String teacherId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherId);
        } catch (JSONException e) {
        }
        String params = jsonObject.toString();
        mPresenter.RequestNet(severId, params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    private void hidFragment(FragmentTransaction ft) {
        if (mTeachActionFragment != null)
            ft.hide(mTeachActionFragment);
        if (mTeachClassFragment != null)
            ft.hide(mTeachClassFragment);
    }


    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = fm.beginTransaction();
        hidFragment(ft);
        switch (checkedId) {
            case R.id.rtn_teachaction:
                if (mTeachActionFragment == null) {
                    mTeachActionFragment = new TeachActionFragment();
                    ft.add(R.id.fl_teachcenterfragment, mTeachActionFragment, "teachAction");
                } else {
                    ft.show(mTeachActionFragment);
                }
                ft.commit();
                break;
            case R.id.rtn_teacheclass:
                if (mTeachClassFragment == null) {
                    mTeachClassFragment = new TeachClassFragment();
                    ft.add(R.id.fl_teachcenterfragment, mTeachClassFragment, "teachClass");
                } else {
                    ft.show(mTeachClassFragment);
                }
                ft.commit();
                break;
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_group, R.id.tv_teachlib})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_group: {
                Intent intent = new Intent(mContext, TeachGroupActivity.class);
                intent.putExtra("msgNum",msgNum);
                startActivityForResult(intent,100);
                break;
            }
            case R.id.tv_teachlib: {
                startActivity(new Intent(this, TeachPlanLibActivity.class));
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (null != mRxBus && !mRxBus.isUnsubscribed())//判断RxBus是否执行可执行这么一个方法
        {
            mRxBus.unsubscribe();
        }
        endTime = System.currentTimeMillis();
        String uid = (String) SPUtils.get(mContext,"uid","");
        postBehavior(uid,"jiaoyanzhongxin",startTime,endTime);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 102 && data != null) {
            int msgNumChanged = data.getIntExtra("msgNumChanged", 0);
            msgNum -= msgNumChanged;
            if (msgNum > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(msgNum));
            } else {
                msgNum =0;
                tvCount.setVisibility(View.GONE);
            }
        }
    }
}
