/*
 * Fragment for micro-class search results, injected with its presenter and inflating
 * fragment_microresources. Each Ui callback and initEventAndData has an empty body, so any result
 * or status the presenter reports changes nothing on screen.
 */
package torbeto.com.mentorx.u.fragment;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.constract.fragmentc.MicroClassFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.MicroClassFragmentPresenter;

public class Search_MicroClassFragment extends BaseFragment<MicroClassFragmentPresenter> implements MicroClassFragmentConstract.Ui {
    @Override
    protected void initInject() {
        // Asks the fragment component to inject this fragment's dependencies.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_microresources;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {

    }

    @Override
    public void Refresh() {

    }

    /**
     * The delivered result is ignored; nothing is shown from it.
     */
    @Override
    public void showResult(AllResourceBean allResourceBean) {

    }

    @Override
    public void getMore(AllResourceBean allResourceBean) {

    }
}
