/*
 * Binds the layout fragment_cloud_health_exam and injects itself through getFragmentComponent() in
 * initInject. Every other hook is an empty body: initEventAndData sets up nothing and the two
 * loading callbacks ignore calls.
 */
package torbeto.com.mentorx.u.fragment;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.constract.fragmentc.CloudSportsConstract;
import torbeto.com.mentorx.p.fragmentp.CloudSportsPresenter;

/**
 * 云健康的云体检页（HealthyActivity的标签页），暂无数据
 */
public class CloudHealthExamFragment extends BaseFragment<CloudSportsPresenter> implements CloudSportsConstract.Ui {

    @Override
    protected void initInject() {
        // Passes this fragment to the component for injection, the only work this class does
        // besides naming its layout.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_health_exam;
    }

    /**
     * Left empty, so nothing is wired after the layout is inflated.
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
}
