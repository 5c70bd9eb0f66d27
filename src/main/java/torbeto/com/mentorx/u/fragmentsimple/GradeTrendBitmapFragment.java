/*
 * Reads a teaching record and a type string from the fragment arguments, builds a map of query
 * options from the record, and asks the injected presenter for grade chart data. The presenter
 * answers through getExamSingleGradeChartSuccess, which parses the JSON into a bean, hands it to
 * the line chart view and writes the titles of the first two compared exams into the labels. The
 * parsed bean is kept in a field so the enlarge button can pass it to a larger chart activity;
 * until a response has parsed, the button does nothing. The request goes through mPresenter, so
 * injection in initInject must have happened before it. The callback writes to fields bound in
 * onCreateView, so binding must come first as well.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.content.Intent;
import android.os.Bundle;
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
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ExaminayionLookgradeBean;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.constract.fragmentc.ExamSingleGradeConstract;
import torbeto.com.mentorx.p.fragmentp.ExamSingleGradeChartPresenter;
import torbeto.com.mentorx.u.GradeTreandBitmapBigActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.view.ExaminationLineView_grade;

/**
 * 趋势信息简单版
 */

public class GradeTrendBitmapFragment extends BaseFragment<ExamSingleGradeChartPresenter> implements ExamSingleGradeConstract.Ui {

    private RetrofitHelper mRetrofitHelper;

    @BindView(R.id.zhuline_tend_pass)
    ExaminationLineView_grade zhulineTendPass;
    @BindView(R.id.tendpasskaoshiyi)
    TextView tendpasskaoshiyi;
    @BindView(R.id.tendpasskaoshier)
    TextView tendpasskaoshier;
    @BindView(R.id.clickenlargetend_pass)
    TextView clickenlargetendPass;
    /**
     * Last parsed chart response. It stays null until the first success callback, and again
     * whenever parsing yields null; onClick checks it before opening the larger view.
     */
    private ExaminayionLookgradeBean examinayionLookBean;

    private TeachingInfo.DataBean mDataBean;
    private ExaminayionLookgradeBean lookgradeBean;

    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment__trend_grade;
    }

    @Override
    protected void initEventAndData() {


        // The arguments are expected to hold "type" and a serializable "TeachingInfo.DataBean".
        // When the record is missing, mDataBean is null and no request is sent.
        Bundle b = getArguments();
        mType = b.getString("type");
        mDataBean = (TeachingInfo.DataBean) b.getSerializable("TeachingInfo.DataBean");
        //初始化Retrofit
        mRetrofitHelper = new RetrofitHelper();

        initGradeTrendBitmapRquest();


    }

    /**
     * Copies seven fields of the teaching record into a string map, adds a fixed display flag and
     * passes the map to the presenter; the result arrives later in getExamSingleGradeChartSuccess.
     */
    private void initGradeTrendBitmapRquest() {

        if (mDataBean != null) {
            Map<String, String> options = new HashMap<>();

            options.put("studentNum", mDataBean.stuNum);
            options.put("schoolId", mDataBean.schoolId);
            options.put("gradeName", mDataBean.gradeName);
            options.put("classId", mDataBean.classId);
            options.put("courseId", mDataBean.courseId);
            options.put("courseName", mDataBean.courseName);
            options.put("className", mDataBean.className);


            // Fixed value sent with every request, whatever the record holds.
            options.put("TeachMobileTerminalDisplay", "3");

            mPresenter.linkExamSingleGradeChart(options);
        }
    }


    /**
     * The bean travels as the intent extra "examinayionLookBean_grade", so its type must be one
     * that putExtra accepts as an object extra.
     */
    @OnClick(R.id.clickenlargetend_pass)
    public void onClick() {
        if (examinayionLookBean != null) {
            Intent intent_enlarge = new Intent(getContext(), GradeTreandBitmapBigActivity.class);
            intent_enlarge.putExtra("examinayionLookBean_grade", examinayionLookBean);
            startActivity(intent_enlarge);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view that the base class inflated, so they are
        // usable only after this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Parses the response, hands the result to the chart view, then fills the two title labels
     * from the compared list.
     */
    @Override
    public void getExamSingleGradeChartSuccess(String s) {

        examinayionLookBean = GsonUtils.json2Bean(s, ExaminayionLookgradeBean.class);


        zhulineTendPass.setExaminationsData(examinayionLookBean);
        if (examinayionLookBean != null){
            // Each label is set only if its index exists. With one compared exam only the first
            // label changes; with none, both keep their layout text.
            if (examinayionLookBean.getCompared().size() > 0){
                tendpasskaoshiyi.setText(examinayionLookBean.getCompared().get(0).getExamInfoTitle());
            }
            if (examinayionLookBean.getCompared().size() > 1) {
                tendpasskaoshier.setText(examinayionLookBean.getCompared().get(1).getExamInfoTitle() + "");
            }
        }


    }
}
