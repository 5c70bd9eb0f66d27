/*
 * Fragment for good-resource search results, injected with its presenter and inflating
 * fragment_goodresources. Every Ui callback and initEventAndData has an empty body, so loading,
 * success, failure, refresh, paging and result calls leave the screen unchanged.
 */
package torbeto.com.mentorx.u.fragment;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.constract.fragmentc.GoodResourcesFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.GoodResourcesFragmentPresenter;

public class Search_GoodResourcesFragment extends BaseFragment<GoodResourcesFragmentPresenter> implements GoodResourcesFragmentConstract.Ui {
    @Override
    protected void initInject() {
        // Asks the fragment component to inject this fragment's dependencies.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodresources;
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

    @Override
    public void getMore(AllResourceBean allResourceBean) {

    }

    /**
     * The delivered result is ignored; nothing is shown from it.
     */
    @Override
    public void showResult(AllResourceBean allResourceBean) {

    }
}
