/*
 * Shows the current class's photo albums in a grid. Each time the fragment resumes, it reads the
 * class id saved under "classId" in SPUtils, falling back to an empty string, and asks the
 * injected presenter for the album list. The presenter answers through
 * selectPhotoCeListRequestSucess, which builds a fresh adapter over the returned photos and sets
 * it on the grid.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.widget.GridView;

import butterknife.BindView;

import torbeto.com.mentorx.BanPaiAdapter.ClassFengCai_Adapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.BanPaiBean.ClassFengCaiPhotoCeListBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassFengCaiPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassFengCaiConstract;
import torbeto.com.mentorx.utils.SPUtils;

public class ClassFengCai_Fragment extends BaseFragment<ClassFengCaiPresenter> implements ClassFengCaiConstract.Ui {


    @BindView(R.id.photoce_gridview)
    GridView photoce_gridview;
    String relationId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    public ClassFengCai_Fragment() {

    }




    @Override
    protected int getLayoutId() {

        return R.layout.classfengcai_fragment_layout;
    }

    @Override
    protected void initEventAndData() {

    }




    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume, not once in initEventAndData, means that coming back to this
        // screen fetches the list again.
        relationId= (String) SPUtils.get(mContext,"classId","");
        mPresenter.selectPhotoCeListRequest(relationId);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }





    /**
     * This is one shared empty entry. Each successful response gets it inserted at index 0, so the
     * first grid cell is this empty item, ahead of the server's photos.
     */
    ClassFengCaiPhotoCeListBean.DataBean.PhotosBean photosBean = new ClassFengCaiPhotoCeListBean.DataBean.PhotosBean();
    @Override
    public void selectPhotoCeListRequestSucess(ClassFengCaiPhotoCeListBean classFengCaiPhotoCeListBean) {
        if(classFengCaiPhotoCeListBean!=null&&classFengCaiPhotoCeListBean.getRet()==200){
            classFengCaiPhotoCeListBean.getData().getPhotos().add(0,photosBean);
            ClassFengCai_Adapter newJianPhotoCe_adapter=new ClassFengCai_Adapter(classFengCaiPhotoCeListBean.getData().getPhotos(),mContext);
            photoce_gridview.setAdapter(newJianPhotoCe_adapter);
        }

    }

    @Override
    public void selectPhotoCeListRequestFaile() {

    }
}
