/*
 * Fetches data for an ExaminationLineView chart for one class and course and shows the names of
 * the first two entries in two labels. Setup reads a serialized TeachingInfo.DataBean from the
 * arguments, builds a query map from its school, grade, class and course fields and passes it to
 * the presenter, which replies through examiationsLineRequestSuccess or linkFail. The parsed reply
 * is kept in mExaminationLineBean, which a click on the enlarge label hands to
 * Tend_passChartActivity. recall repeats the request with the stored data.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.ExaminationLineBean;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.constract.fragmentc.TrendConstract;
import torbeto.com.mentorx.p.fragmentp.TreandFragmentPresenter;
import torbeto.com.mentorx.u.Tend_passChartActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.view.ExaminationLineView;

public class TrendFragment extends BaseFragment<TreandFragmentPresenter> implements TrendConstract.Ui{


    @BindView(R.id.zhuline_tend_pass)
    ExaminationLineView zhulineTendPass;
    @BindView(R.id.tendpasskaoshiyi)
    TextView tendpasskaoshiyi;
    @BindView(R.id.tendpasskaoshier)
    TextView tendpasskaoshier;
    @BindView(R.id.clickenlargetend_pass)
    TextView clickenlargetendPass;

    private TeachingInfo.DataBean mData;

    ExaminationLineBean mExaminationLineBean;


    public TeachingInfo.DataBean getmData() {
        return mData;
    }

    public void setmData(TeachingInfo.DataBean mData) {
        this.mData = mData;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment__trend;
    }

    @Override
    protected void initEventAndData() {
        initData();
        initRequest();
    }

    private void initData() {
        // The arguments must hold this key; if they don't, mData stays null and initRequest, which
        // runs right after, fails when it reads mData.schoolId.
        mData = (TeachingInfo.DataBean) getArguments().getSerializable("TeachingInfo.DataBean");
    }

    public void recall(){
        // The null guard makes recall a no-op until the arguments have been read.
        if(mData != null){
            initRequest();
        }
    }

    private void initRequest() {
        Map<String,String> options = new HashMap<String, String>();
        options.put("schoolId",mData.schoolId);
        options.put("gradeName",mData.gradeName);
        options.put("classId",mData.classId);
        options.put("courseId",mData.courseId);
        options.put("TeachMobileTerminalDisplay","3");

        mPresenter.examiationsLineRequest(options);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

    @Override
    public void examiationsLineRequestSuccess(String returnMsgs) {
        Log.i("brouse",returnMsgs+"bbb");

        // A reply is accepted only if it lacks the no-data message, lacks "ret":0 and contains the
        // success message; these are substring tests on the raw JSON, so they depend on the exact
        // spacing and quoting in the reply.
        if (!returnMsgs.contains("\"message\":\"没有对应的数据\"")){
            if(!returnMsgs.contains("\"ret\":0")){
                if(returnMsgs.contains("\"message\":\"手机端教师均分趋势图获取成功！\"")){
                    ExaminationLineBean examinationLineBean = GsonUtils.json2Bean(returnMsgs, ExaminationLineBean.class);
                    zhulineTendPass.setExaminationsData(examinationLineBean);
                    mExaminationLineBean = examinationLineBean;
                    // One entry fills the first label and clears the second; two or more also fill
                    // the second; with none, both labels keep their previous text.
                    if(mExaminationLineBean.getData().size()>0){
                        tendpasskaoshiyi.setText(""+mExaminationLineBean.getData().get(0).getExamName());
                        tendpasskaoshier.setText("");
                    }
                    if(mExaminationLineBean.getData().size()>1){
                        tendpasskaoshier.setText(""+mExaminationLineBean.getData().get(1).getExamName());
                    }
                }
            }
        }
    }

    @Override
    public void linkFail() {
        Log.i("brouse","lalla");
    }



    @OnClick(R.id.clickenlargetend_pass)
    public void onClick() {
        // Clicks do nothing until a reply has passed the checks above and been parsed.
        if(mExaminationLineBean!=null){
            Intent intent_enlarge = new Intent(getContext(),Tend_passChartActivity.class);
            intent_enlarge.putExtra("linebean",mExaminationLineBean);
            startActivity(intent_enlarge);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound to the view returned by the base class, so they can be used from
        // initEventAndData onward.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
