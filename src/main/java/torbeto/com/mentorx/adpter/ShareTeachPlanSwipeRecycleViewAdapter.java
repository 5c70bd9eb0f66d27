/*
 * Binds shared and collected teaching plans to swipeable rows, each labeled with name, source and
 * author. Open swipe layouts are tracked in mOpenedSil, so starting or finishing an open closes
 * the others. The delete and share buttons are registered as item-child clicks. Their handling
 * goes through the adapter's item-child click listener, which the caller sets.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ShareTeachPlanBean;

public class ShareTeachPlanSwipeRecycleViewAdapter extends BGARecyclerViewAdapter<ShareTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.SharePLlistTeachClassBea> {
    /**
     * Holds the swipe layouts currently open. Entries leave on close, or when
     * closeOpenedSwipeItemLayoutWithAnim runs.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public ShareTeachPlanSwipeRecycleViewAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shareteachplan_swip);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing and clearing before the add means the list holds only this layout
                // afterwards.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closes the others as soon as a drag toward open begins, before this one finishes
                // opening.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        viewHolderHelper.setItemChildClickListener(R.id.tv_item_swipe_delete);
        viewHolderHelper.setItemChildClickListener(R.id.tv_item_click_swipe_share);
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // Clearing after the loop empties the list in one step once a close has been started for
        // every entry.
        mOpenedSil.clear();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShareTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.SharePLlistTeachClassBea model) {
        String from;
        // TextUtils.equals tolerates null, so a null type falls to the collected branch. "1" shows
        // the shared label in one color; anything else shows the collected label in another.
        if (TextUtils.equals(model.type, "1")) {
            helper.setTextColor(R.id.tv_item_from, Color.parseColor("#5FCD5F"));
            from = " 共享";
        } else {
            helper.setTextColor(R.id.tv_item_from, Color.parseColor("#FCA800"));
            from = " 收藏";
        }

        helper.setText(R.id.tv_item_name, "名称 : "+ model.name)
                .setText(R.id.tv_item_from, "来源 : "+from)
                .setText(R.id.tv_item_author, "作者 : " + model.tname);
    }
}
