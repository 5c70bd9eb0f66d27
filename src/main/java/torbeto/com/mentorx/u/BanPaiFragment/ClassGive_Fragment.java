/*
 * Lists the class's notices in a RecyclerView and lets the user open, edit, delete or create one.
 * On each resume it reads the saved "classId" and requests the list; the success callback keeps
 * the response, builds a new adapter and wires the row and more-button clicks. Deleting is
 * asynchronous: the tapped row is parked in pendingDeletes under a fresh key, the key travels with
 * the request, and deleteClassTongGaoSucess uses it to find and drop that row. The create layout
 * opens Found_TongGaoActivity.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.BanPaiAdapter.ClassGive_Adapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassGiveListBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassGivePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassGiveConstract;
import torbeto.com.mentorx.u.BanPaiUI.ChangeTongGaoActivity;
import torbeto.com.mentorx.u.BanPaiUI.ClassTongGaoInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.Found_TongGaoActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.MyPopupWindowUtils;
import torbeto.com.mentorx.utils.SPUtils;

public class ClassGive_Fragment extends BaseFragment<ClassGivePresenter> implements ClassGiveConstract.Ui {

    @BindView(R.id.class_give_recyclerview)
    RecyclerView class_give_recyclerview;
    ClassGive_Adapter classGive_adapter;
    @BindView(R.id.chuangjian_tonggao_layout)
    RelativeLayout chuangjian_tonggao_layout;
    String  classId;
    ClassGiveListBean classGiveListBeans;
    /**
     * This counter produces the delete keys. It is pre-incremented, so the first key is 1 and each
     * delete from the popup gets a distinct key.
     */
    private int deleteRequestKey;
    /**
     * Holds rows awaiting a delete response, keyed by deleteRequestKey. Removing by the stored
     * object rather than by index keeps the right row, even if another delete finished first and
     * shifted the indices.
     */
    private final Map<Integer, Object> pendingDeletes = new HashMap<Integer, Object>();
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public ClassGive_Fragment() {

    }




    @Override
    protected int getLayoutId() {
        return R.layout.classgive_fragment_layout;
    }




    @Override
    protected void initEventAndData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is re-requested on every resume, so it is fetched again after returning from
        // the create, edit or detail screens.
        classId= (String) SPUtils.get(mContext,"classId","");
        mPresenter.selectClassGiveRequest("8",classId);
        L.d("------onResume-----");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void selectClassGiveRequestSucess(final ClassGiveListBean classGiveListBean) {
        // The response is kept even when it is null or not 200, so deleteClassTongGaoSucess works
        // against the latest response. Its null check covers the case where no response arrived.
        classGiveListBeans=classGiveListBean;
        if(classGiveListBean!=null&&classGiveListBean.getRet()==200){
            class_give_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            classGive_adapter=new ClassGive_Adapter(mContext,classGiveListBean.getData().getList());
            class_give_recyclerview.setAdapter(classGive_adapter);

            classGive_adapter.setOnItemClickListener(new ClassGive_Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent=new Intent(mContext,ClassTongGaoInfo_Activity.class);
                    intent.putExtra("bianji","1");
                    // The id is read from the response captured by this callback, so position must
                    // index that same list.
                    intent.putExtra("itemId",classGiveListBean.getData().getList().get(position).getId());
                    mContext.startActivity(intent);
                }

                @Override
                public void onItemMoreClick(final int position, View calss_give_more) {
                    // The popup helper is a shared instance, so setting its listener here replaces
                    // any earlier one. The handlers below act on the row whose more button was
                    // last tapped.
                    MyPopupWindowUtils.getInstance().showPop(mContext,calss_give_more,"编辑","删除");
                    MyPopupWindowUtils.getInstance().setOnClickBottomListener(new MyPopupWindowUtils.OnClickBottomListener() {
                        @Override
                        public void onOneClick() {
                            MyPopupWindowUtils.getInstance().dismissPopup();
                            Intent intent=new Intent(mContext,ChangeTongGaoActivity.class);
                            intent.putExtra("itemId",classGiveListBean.getData().getList().get(position).getId());
                            intent.putExtra("enclosureId",classGiveListBean.getData().getList().get(position).getEnclosureId());
                            startActivity(intent);
                        }

                        @Override
                        public void onTwoClick() {
                            // position is the row index when the popup was opened. The row is kept
                            // under a key that the presenter hands back to deleteClassTongGaoSucess.
                            int key = ++deleteRequestKey;
                            pendingDeletes.put(key, classGiveListBean.getData().getList().get(position));
                            mPresenter.deleteClassTongGaoRequest(classGiveListBean.getData().getList().get(position).getId(),"8",key);
                            MyPopupWindowUtils.getInstance().dismissPopup();
                        }
                    });
                }
            });


        }
    }

    @Override
    public void selectClassGiveRequestFaile() {

    }

    @Override
    public void deleteClassTongGaoSucess(BaseBean baseBean, int position) {
        // The entry is taken out before the result is checked. A non-200 reply therefore also
        // forgets the row and leaves the list unchanged.
        Object item = pendingDeletes.remove(position);
        if(baseBean!=null&&baseBean.getRet()==200&&classGiveListBeans!=null&&item!=null){
            // The row kept for this request is removed, so later rows shift up by one. The notify
            // call then redraws the list.
            classGiveListBeans.getData().getList().remove(item);
            classGive_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteClassTongGaoFaile() {

    }


    @OnClick(R.id.chuangjian_tonggao_layout)
    public void onClick(View view) {
        // Only the create layout is bound to this handler. The create screen gets "bianji" set to
        // "0", while the detail screen gets "1".
        switch (view.getId()) {
            case R.id.chuangjian_tonggao_layout:
                Intent intent=new Intent(mContext,Found_TongGaoActivity.class);
                intent.putExtra("bianji","0");
                startActivity(intent);
                break;
        }
    }
}
