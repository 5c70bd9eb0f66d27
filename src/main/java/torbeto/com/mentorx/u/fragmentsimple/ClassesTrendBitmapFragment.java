/*
 * Shows one class's exam trend chart. The fragment reads a TeachingInfo.DataBean from its
 * arguments, turns it into a query map and passes that map to the presenter. The chart JSON comes
 * back through getExamSingleClassChartSuccess. That method parses it, feeds the line view, fills
 * the two exam title labels and arms the enlarge label. The @BindView fields point into this
 * fragment's layout only after onCreateView has run ButterKnife.bind on the inflated view.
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

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ExaminayionLookclassBean;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.constract.fragmentc.ExamSingleClassConstract;
import torbeto.com.mentorx.p.fragmentp.ExamSingleClassChartPresenter;
import torbeto.com.mentorx.u.ClassesTreandBitmapBigActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.view.ExaminationLineView_class;

public class ClassesTrendBitmapFragment extends BaseFragment<ExamSingleClassChartPresenter> implements ExamSingleClassConstract.Ui {
    @BindView(R.id.zhuline_tend_pass)
    ExaminationLineView_class zhulineTendPass;
    @BindView(R.id.tendpasskaoshiyi)
    TextView tendpasskaoshiyi;
    @BindView(R.id.tendpasskaoshier)
    TextView tendpasskaoshier;
    @BindView(R.id.clickenlargetend_pass)
    TextView clickenlargetendPass;
    private RetrofitHelper mRetrofitHelper;
    /**
     * Last parsed chart bean. The enlarge click reads this field at click time, so it opens the
     * most recently parsed result rather than the one present when the listener was set.
     */
    private ExaminayionLookclassBean examinayionLookBean;
    private TeachingInfo.DataBean mDataBean;
    private String mType;
    private ExaminayionLookclassBean mExaminayionLookClassBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment__trend_class;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // Both keys come from the arguments Bundle. A missing DataBean leaves mDataBean null, and
        // the request below is then skipped.
        mType = bundle.getString("type");
        mDataBean = (TeachingInfo.DataBean) bundle.getSerializable("TeachingInfo.DataBean");
        mRetrofitHelper = new RetrofitHelper();
        initClassesTrendBitmapRquest();
    }

    private void initClassesTrendBitmapRquest() {
        // Without a DataBean no request is made, so the chart and both labels keep their inflated
        // state.
        if (mDataBean != null) {
            Map<String, String> options = new HashMap<>();
            options.put("studentNum", mDataBean.stuNum);
            options.put("schoolId", mDataBean.schoolId);
            options.put("gradeName", mDataBean.gradeName);
            options.put("classId", mDataBean.classId);
            options.put("courseId", mDataBean.courseId);
            options.put("courseName", mDataBean.courseName);
            options.put("className", mDataBean.className);
            // A fixed flag sent with every request alongside the school, grade, class and course
            // identifiers.
            options.put("TeachMobileTerminalDisplay", "3");
            mPresenter.linkExamSingleClassChart(options);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first. Binding has to follow so that the @BindView
        // fields resolve inside this view tree.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * No loading indicator is used on this screen; this hook and hidLoading both do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void getExamSingleClassChartSuccess(String lookToClassChartJson) {
        // GsonUtils turns the JSON into an ExaminayionLookclassBean. The line view receives the
        // bean before the null check below.
        examinayionLookBean = GsonUtils.json2Bean(lookToClassChartJson, ExaminayionLookclassBean.class);
        zhulineTendPass.setExaminationsData(examinayionLookBean);
        if (examinayionLookBean != null) {
            // Titles come from the first two entries of getCompared(). With one entry only the
            // first label is set; with none, both labels keep their layout text.
            if (examinayionLookBean.getCompared().size() > 0) {
                tendpasskaoshiyi.setText(examinayionLookBean.getCompared().get(0).getExamInfoTitle());
            }
            if (examinayionLookBean.getCompared().size() > 1) {
                tendpasskaoshier.setText("" + examinayionLookBean.getCompared().get(1).getExamInfoTitle());
            }
            // A new listener replaces the previous one on every successful parse. It is attached
            // only when parsing produced a bean.
            clickenlargetendPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (examinayionLookBean != null) {
                        Intent intent_enlarge = new Intent(getContext(), ClassesTreandBitmapBigActivity.class);
                        // The whole bean goes to ClassesTreandBitmapBigActivity under the key
                        // examinayionLookBean.
                        intent_enlarge.putExtra("examinayionLookBean", examinayionLookBean);
                        startActivity(intent_enlarge);
                    }
                }
            });
        }
    }

}
