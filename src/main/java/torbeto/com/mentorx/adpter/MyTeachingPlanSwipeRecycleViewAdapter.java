/*
 * Swipeable RecyclerView adapter for teaching plans. It keeps a list of currently opened swipe
 * rows, and whenever a row starts or finishes opening it closes the others, so there is normally
 * only one open at a time. Each row shows name, subject, the first ten characters of its creation
 * date and a publish toggle label, and it registers three child click targets.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.MyTeachPlanBean;
import torbeto.com.mentorx.utils.L;

public class MyTeachingPlanSwipeRecycleViewAdapter extends BGARecyclerViewAdapter<MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea> {
    /**
     * Swipe layouts that have reported opening and not yet closed. Shared by all rows' delegates.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public MyTeachingPlanSwipeRecycleViewAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_swip);
    }



    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_swipe_root);
        // 设置监听
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            /**
             * 当 item 打开时会回调此方法
             *
             * @param swipeItemLayout 当前打开的 BGASwipeItemLayout
             */
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // The other rows close first, then this one is recorded, so after the call the
                // list holds just this layout.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            /**
             * 当 item 关闭时会回调此方法
             *
             * @param swipeItemLayout 当前关闭的 BGASwipeItemLayout
             */
            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing as soon as a swipe starts keeps two rows from being half-open together.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        // 设置子控件点击事件
        helper.setItemChildClickListener(R.id.tv_item_swipe_delete);
        helper.setItemChildClickListener(R.id.tv_item_swipe_public);
        helper.setItemChildClickListener(R.id.tv_item_swipe_share);
    }

    /**
     * Animates every tracked row closed, then empties the list so no layout is closed twice.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea model) {
        // Takes characters 0 to 9, so create_date must have at least ten characters or substring
        // throws.
        String date=model.create_date.substring(0,10);
        helper.setText(R.id.tv_item_name, "名称 : " + model.name)
                .setText(R.id.tv_item_subject, "科目 : " + model.subject)
                .setText(R.id.tv_item_time, "完成时间 : " + date)
                .setText(R.id.tv_item_swipe_public,model.publicFlg.equals("1")?"取消公开":"公开");

        L.e("================================="+model.publicFlg);
    }
}
