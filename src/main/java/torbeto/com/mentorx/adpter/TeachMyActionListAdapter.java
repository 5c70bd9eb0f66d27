/*
 * Fills swipeable rows for the user's own teaching activities with the same name and info text as
 * the joined list. setItemChildListener gives each row's BGASwipeItemLayout a delegate that closes
 * every open row before a new one starts or finishes opening, then records the newly opened row in
 * mOpenedSil. This keeps at most one row recorded as open. Click and long click on the delete view
 * are routed to the base adapter's child listeners.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TMyActionListBean;
import torbeto.com.mentorx.utils.ConvertDataUtil;

public class TeachMyActionListAdapter extends BGARecyclerViewAdapter<TMyActionListBean.BodyBean.ContentBean.MapListBean> {

    /**
     * Rows currently swiped open: added on open, removed on close, and emptied by
     * closeOpenedSwipeItemLayoutWithAnim.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public TeachMyActionListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_action_info_my);

    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        BGASwipeItemLayout rootSil = viewHolderHelper.getView(R.id.bga_recycler_item_action);
        rootSil.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing the others before adding this row leaves only the newly opened row in
                // the list.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        viewHolderHelper.setItemChildClickListener(R.id.tv_my_item_del);

        viewHolderHelper.setItemChildLongClickListener(R.id.tv_my_item_del);
    }

        @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TMyActionListBean.BodyBean.ContentBean.MapListBean model) {

        int submitCount = model.submitCount;
        int submitSum = model.submitSum;
        String actionName = model.teachingActivity.activityName;
        String Sponsor = model.teachingActivity.creator;
        String joinerNum = submitCount+"/"+submitSum;
        String endTime = model.teachingActivity.endDate;

        viewHolderHelper.setText(R.id.tv_action_name,"活动名称 : "+actionName);

        // teach_action_info is filled with the creator, the submitted/total count and the end
        // date, in that order.
        String actionInfo = ConvertDataUtil.convertData(mContext,R.string.teach_action_info,Sponsor,joinerNum,endTime);

        viewHolderHelper.setText(R.id.tv_my_action_info,actionInfo);
    }

    /**
     * 关闭所有侧滑删除项
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // The list is emptied right after starting the close animations, so the close callbacks
        // that follow find nothing to remove.
        mOpenedSil.clear();
    }
}
