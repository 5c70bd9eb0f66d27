/*
 * Shows a menu of entry tiles and opens a different activity for each tile the user taps. The
 * presenter is injected through the fragment component, and the layout comes from getLayoutId.
 * Loading data and the loading callbacks need no work here, because the screen only navigates. A
 * single onClick receives every tile tap and picks the destination from the tapped view's id.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.constract.fragmentc.ApplyFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.ApplyFragmentPresenter;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_Management_Activity;
import torbeto.com.mentorx.u.ClassRecordActivity;
import torbeto.com.mentorx.u.ComponentEvaluateActivity;
import torbeto.com.mentorx.u.ExaminationsActivity;
import torbeto.com.mentorx.u.PublicResourcesActivity;
import torbeto.com.mentorx.u.ResourcesActivity;
import torbeto.com.mentorx.u.TeachCenterActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;

public class ApplyFragment extends BaseFragment<ApplyFragmentPresenter> implements ApplyFragmentConstract.Ui{
    /**
     * These tiles are bound for access, but navigation does not read the fields; onClick goes only
     * by the id of the view that was tapped.
     */
    @BindView(R.id.appFragment_gerenziyuan_rb)
    LinearLayout appFragmentGerenziyuanRb;
    @BindView(R.id.appFragment_jiaoyanzhongxin_rb)
    LinearLayout appFragmentJiaoyanzhongxinRb;
    @BindView(R.id.appFragment_gonggongziyuan_rb)
    LinearLayout appFragmentGonggongziyuanRb;
    @BindView(R.id.appFragment_zuoyezhongxin_rb)
    LinearLayout appFragmentZuoyezhongxinRb;
    @BindView(R.id.appFragment_ketangjilu_rb)
    LinearLayout appFragmentKetangjiluRb;
    @BindView(R.id.appFragment_zonghepingjia_rb)
    LinearLayout appFragmentZonghepingjiaRb;
    @BindView(R.id.appFragment_kaoshifenxi_rb)
    LinearLayout appFragmentKaoshifenxiRb;
    /**
     * Fills the generic presenter of BaseFragment from the fragment's injection component.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply;
    }

    /**
     * Left empty: the tiles are fixed in the layout, and nothing is requested on start.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * One handler covers all eight ids in the annotation. Each case builds an explicit Intent for
     * one activity and starts it. For example, tapping appFragment_kaoshifenxi_rb opens
     * ExaminationsActivity. The Context comes from getActivity(), getContext() or mContext
     * depending on the case. None of the cases passes extras. An id not listed falls to default
     * and does nothing.
     */
    @OnClick({R.id.appFragment_gerenziyuan_rb, R.id.appFragment_jiaoyanzhongxin_rb, R.id.appFragment_gonggongziyuan_rb, R.id.appFragment_zuoyezhongxin_rb, R.id.appFragment_ketangjilu_rb, R.id.appFragment_zonghepingjia_rb, R.id.appFragment_kaoshifenxi_rb,R.id.appFragment_classcard_rb})
    public void onClick(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.appFragment_gerenziyuan_rb://个人资源
                intent = new Intent(getActivity(), ResourcesActivity.class);
                startActivity(intent);
                break;
            case R.id.appFragment_jiaoyanzhongxin_rb://教研中心
                intent = new Intent(getActivity(), TeachCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.appFragment_gonggongziyuan_rb://公共资源
                intent = new Intent(getActivity(), PublicResourcesActivity.class);
                startActivity(intent);
                break;
            case R.id.appFragment_zuoyezhongxin_rb://作业中心
                // Uses its own local Intent rather than the shared variable; the effect is the
                // same, since each case starts its activity right away.
                Intent intent_missioncenter = new Intent(getContext(),MissionCenterActivity2.class);
                startActivity(intent_missioncenter);
                break;
            case R.id.appFragment_ketangjilu_rb:
                startActivity(new Intent(getContext(), ClassRecordActivity.class));
                break;
            case R.id.appFragment_zonghepingjia_rb:
                Intent intent_componentevaluate = new Intent(getContext(), ComponentEvaluateActivity.class);
                startActivity(intent_componentevaluate);
                break;
            case R.id.appFragment_kaoshifenxi_rb:
                intent=new Intent(mContext,ExaminationsActivity.class);
                startActivity(intent);
                break;
            case R.id.appFragment_classcard_rb:
                intent=new Intent(mContext,ClassCard_Management_Activity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }
}
