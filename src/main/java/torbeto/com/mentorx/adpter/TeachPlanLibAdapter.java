/*
 * Fills swipeable rows of a teaching-plan library page with the name, author, update date, school
 * and a collect marker, and keeps at most one row recorded as open in mOpenedSil. Each row's swipe
 * delegate closes every open row before another row starts or finishes opening. Clicks on
 * ll_item_collect go to the base adapter's child click listener.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TeachPlanLibBean;

public class TeachPlanLibAdapter extends BGARecyclerViewAdapter<TeachPlanLibBean.BodyBean.ContentBean.PageBean.ListBean> {


    /**
     * Public, so callers can read or change the open-row list directly;
     * closeOpenedSwipeItemLayoutWithAnim closes every row in it and empties it.
     */
    public List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    public TeachPlanLibAdapter(RecyclerView rvRecycleview) {
        super(rvRecycleview, R.layout.item_teachplanlib);

    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        BGASwipeItemLayout rootSil =viewHolderHelper.getView(R.id.sil_item_swipe_root);
        rootSil.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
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
        viewHolderHelper.setItemChildClickListener(R.id.ll_item_collect);
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TeachPlanLibBean.BodyBean.ContentBean.PageBean.ListBean bea) {

        // Only the first ten characters of update_date are shown. type 0 shows the collect label
        // and the xingxing11 icon; any other value shows the collected label and xingxing12.
        viewHolderHelper.setText(R.id.tv_teachlib_name,"名称 : "+bea.name)
        .setText(R.id.tv_teachlib_author,"作者 : "+bea.teacher.realname)
        .setText(R.id.tv_teachlib_time,"添加时间 : "+bea.update_date.substring(0,10)).setText(R.id.tv_teachlib_school,"所属学校 : "+bea.teacher.officeName)
        .setText(R.id.tv_item_collect,bea.type == 0 ? "收藏" : "已收藏")
        .setImageResource(R.id.iv_item_collect,bea.type == 0 ? R.drawable.xingxing11 : R.drawable.xingxing12);
    }
}
