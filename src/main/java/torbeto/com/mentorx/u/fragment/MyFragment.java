/*
 * Shows a personal page whose name text comes from a stored value and whose four rows each open
 * another screen. BaseFragment drives the steps: initInject runs the dependency injection,
 * getLayoutId gives the layout, and initEventAndData fills the name once the views are bound. The
 * loading callbacks from the contract do nothing here.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.constract.fragmentc.MyFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.MyFragmentPresenter;
import torbeto.com.mentorx.u.AboutActivity;
import torbeto.com.mentorx.u.FeedbackActivity;
import torbeto.com.mentorx.u.MallActivity;
import torbeto.com.mentorx.u.SettingActivity;
import torbeto.com.mentorx.utils.SPUtils;

public class MyFragment extends BaseFragment<MyFragmentPresenter> implements MyFragmentConstract.Ui {
    @BindView(R.id.tv_me_geren)
    TextView tvMeGeren;
    @BindView(R.id.rl_me_mall)
    RelativeLayout rlMeMall;
    @BindView(R.id.rl_me_setting)
    RelativeLayout rlMeSetting;
    @BindView(R.id.rl_me_feedback)
    RelativeLayout rlMeFeedback;
    @BindView(R.id.rl_me_about)
    RelativeLayout rlMeAbout;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        // The cast assumes that the value stored under realName is a String. An empty string is
        // passed as the fallback value for the lookup.
        tvMeGeren.setText((String) SPUtils.get(mContext, "realName", ""));
    }

    /**
     * No loading indicator is shown on this screen, so both loading callbacks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick({R.id.rl_me_mall, R.id.rl_me_setting, R.id.rl_me_feedback, R.id.rl_me_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_me_mall:
                // Each row starts its activity with a fresh Intent built from getContext, and the
                // fragment stays in place underneath.
                startActivity(new Intent(getContext(), MallActivity.class));
                break;
            case R.id.rl_me_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.rl_me_feedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.rl_me_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
        }
    }
}
