/*
 * Drives a RecyclerView of swipeable rows over String data. The delegate set on each row's swipe
 * layout closes all tracked open layouts whenever a row starts to open or finishes opening, then
 * records the newly opened one, so after an open only that row is tracked. fillData binds nothing,
 * so rows show only what the layout itself defines. The four action views report clicks through
 * the base adapter's item-child click listener.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;

public class ResourcesActivityAdapter extends BGARecyclerViewAdapter<String> {

    /**
     * 当前已打开的侧滑item，打开新的item时将其关闭
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public ResourcesActivityAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_resources_item);
    }

    @Override
    public int getItemCount() {
        // The row count follows the data the adapter holds.
        return getData().size();
    }

    @Override
    protected void setItemChildListener(final BGAViewHolderHelper viewHolderHelper, int viewType) {
        final BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.resourcesActivity_item_swipe);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {

            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing the others before adding leaves the list holding only the layout that
                // just opened.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // A layout the user closed is dropped, so a later close pass does not animate it
                // again.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Other rows start closing as soon as a new drag begins, not only once it
                // completes.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Registers the more, xiafa, gongxiang and delete views for item-child clicks. The
        // listener set on the adapter decides what each one does.
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_more);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_xiafa);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_gongxiang);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, String model) {

    }


    /**
     * Animates every tracked layout shut and then empties the list. Being public, it can also be
     * called from outside the adapter.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
