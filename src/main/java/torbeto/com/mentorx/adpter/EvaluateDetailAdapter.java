/*
 * Drives a list of evaluation rounds whose rows can be swiped open to reveal actions, keeping at
 * most one row open at a time. setItemChildListener runs when a row holder is created and wires
 * the swipe delegate and five child click targets, while fillData runs on each bind and picks the
 * status text, colour and visible buttons from the row's state and its neighbours. Row content
 * comes from the list set by setDataList, indexed by position, so setDataList must be called
 * before the list binds.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.bean.NormalModel;

//评价列表的适配器
public class EvaluateDetailAdapter extends BGARecyclerViewAdapter<NormalModel> {

    /**
     * Swipe layouts currently open, filled by the delegate's open callback and emptied by
     * closeOpenedSwipeItemLayoutWithAnim, which is how the adapter enforces a single open row.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    /**
     * fillData reads each row from this result's list by adapter position, not from the model
     * argument, so it must hold at least as many entries as the adapter has items.
     */
    ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity dataList;

    public ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity getDataList() {
        return dataList;
    }

    public EvaluateDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_evaluatedetailactivity);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.item_evaluatedetail_root);
        // Opening or starting to open one row first animates every other open row shut, and a row
        // that closes on its own is dropped from the list so it is not closed twice.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Click events for these child views are delivered through the base adapter's item-child
        // click listener, which the hosting screen uses to tell which action was tapped.
        helper.setItemChildClickListener(R.id.tv_item_bgaswipe_delete);
        helper.setItemChildClickListener(R.id.tv_dafen_item_evadetail);
        helper.setItemChildClickListener(R.id.tv_reset_item_evadetail);
        helper.setItemChildClickListener(R.id.tv_delete_item_evadetail);
        helper.setItemChildClickListener(R.id.tv_shezhi_item_evadetail);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NormalModel model) {
        // Builds a title such as "次数: 第3次  状态: " for an eval count of 3, and the coloured status
        // word is placed in a separate view after it.
        helper.setText(R.id.tv_item_bgaswipe_title, "次数: 第" + getDataList().getList().get(position).getEval_count() + "次"+"  状态: ");
        int state=getDataList().getList().get(position).getState();
        // State 0 is shown as not set, 1 as in progress and 2 as ended, and each branch sets every
        // action view's visibility because bound views are reused.
        switch (state) {
            case 0:
                helper.setTextColor(R.id.tv_item_bgaswipe_detail, Color.rgb(255, 192, 113));
                helper.setText(R.id.tv_item_bgaswipe_detail, " 未设置");
                int preposition=position-1;
                if (preposition>=0){
                    if (getDataList().getList().get(preposition).getState()==2){
                        helper.setVisibility(R.id.tv_shezhi_item_evadetail,View.VISIBLE);
                        helper.setVisibility(R.id.tv_shezhi_item_evadetail_gray,View.GONE);
                    }else{
                        helper.setVisibility(R.id.tv_shezhi_item_evadetail, View.GONE);
                        helper.setVisibility(R.id.tv_shezhi_item_evadetail_gray,View.VISIBLE);
                    }
                }else if (position==0){
                    helper.setVisibility(R.id.tv_shezhi_item_evadetail, View.VISIBLE);
                    helper.setVisibility(R.id.tv_shezhi_item_evadetail_gray,View.GONE);
                }else{
                    helper.setVisibility(R.id.tv_shezhi_item_evadetail, View.GONE);
                    helper.setVisibility(R.id.tv_shezhi_item_evadetail_gray,View.VISIBLE);
                }
                // Only the last round in the list may be deleted, so for a list of three rows the
                // delete button appears on position 2 alone.
                if (position==getDataList().getList().size()-1){
                    helper.setVisibility(R.id.tv_delete_item_evadetail,View.VISIBLE);
                }else{
                    helper.setVisibility(R.id.tv_delete_item_evadetail,View.GONE);
                }
                helper.setVisibility(R.id.tv_dafen_item_evadetail, View.GONE);
                helper.setVisibility(R.id.tv_reset_item_evadetail, View.GONE);
                helper.setVisibility(R.id.ifchela_item_evadetail, View.GONE);
                helper.setVisibility(R.id.tv_item_bgaswipe_delete, View.GONE);
                break;
            case 1:
                helper.setTextColor(R.id.tv_item_bgaswipe_detail, Color.rgb(85, 157, 255));
                helper.setText(R.id.tv_item_bgaswipe_detail, " 正在进行");
                helper.setVisibility(R.id.tv_shezhi_item_evadetail, View.GONE);
                helper.setVisibility(R.id.tv_dafen_item_evadetail, View.VISIBLE);
                helper.setVisibility(R.id.tv_reset_item_evadetail, View.VISIBLE);
                helper.setVisibility(R.id.tv_delete_item_evadetail, View.GONE);
                helper.setVisibility(R.id.ifchela_item_evadetail, View.VISIBLE);
                helper.setVisibility(R.id.tv_item_bgaswipe_delete, View.VISIBLE);
                helper.setVisibility(R.id.tv_shezhi_item_evadetail_gray,View.GONE);
                break;
            case 2:
                helper.setTextColor(R.id.tv_item_bgaswipe_detail, Color.rgb(153, 153, 153));
                helper.setText(R.id.tv_item_bgaswipe_detail, " 已结束");
                helper.setVisibility(R.id.tv_shezhi_item_evadetail, View.GONE);
                helper.setVisibility(R.id.tv_dafen_item_evadetail, View.GONE);
                helper.setVisibility(R.id.tv_reset_item_evadetail, View.VISIBLE);
                helper.setVisibility(R.id.tv_delete_item_evadetail, View.GONE);
                helper.setVisibility(R.id.ifchela_item_evadetail, View.GONE);
                helper.setVisibility(R.id.tv_item_bgaswipe_delete, View.GONE);
                helper.setVisibility(R.id.tv_shezhi_item_evadetail_gray,View.GONE);
                break;
        }
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.item_evaluatedetail_root);
    }


    /**
     * Closes each tracked row with its animation and then clears the list, so later open events
     * start from an empty set.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    public void setDataList(ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity dataList) {
        this.dataList = dataList;
    }
}
