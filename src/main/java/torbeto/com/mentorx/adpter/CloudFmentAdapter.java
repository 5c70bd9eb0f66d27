/*
 * Lists cloud-synced resources in swipeable rows, showing each one's name, subject, author, size,
 * date, source label and type icon. The swipe delegate and the shared mOpenedSil list work
 * together: opening a row, or starting to open one, first closes every row recorded in the list,
 * and a row that finishes opening is then recorded alone. Of the four swipe actions only delete
 * stays visible, because the other three are hidden on every bind.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SyncCloudBean;

/**
 * Rows use activity_resources_collect_item, the same layout that CollectShareFmentAdapter uses.
 */
public class CloudFmentAdapter extends BGARecyclerViewAdapter<SyncCloudBean.BodyBean.ContentBean.ListBean> {

    /**
     * Swipe layouts currently recorded as open; after an open completes it holds only that row,
     * and closeOpenedSwipeItemLayoutWithAnim empties it.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    public CloudFmentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_resources_collect_item);

    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        // The delegate is attached to this holder's own swipe layout, so each callback receives
        // the layout instance that moved.
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.resourcesActivity_item_swipe);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // The other rows are closed and the list is cleared before this row is added, so
                // afterwards the list holds only this row.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Removing a layout that clear has already dropped changes nothing, so a close
                // that finishes after closeOpenedSwipeItemLayoutWithAnim leaves the list as it is.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing at drag start makes an older open row begin closing while this one is
                // still being swiped.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Clicks on these four action views are routed to the adapter's item-child click listener,
        // including the three views that fillData hides.
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_more);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_xiafa);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_gongxiang);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SyncCloudBean.BodyBean.ContentBean.ListBean model) {
        // These three are hidden on every bind, which leaves delete as the only visible swipe
        // action; the click listeners registered above stay in place.
        viewHolderHelper.setVisibility(R.id.resourcesActivity_item_swipe_more,View.GONE);
        viewHolderHelper.setVisibility(R.id.resourcesActivity_item_swipe_xiafa,View.GONE);
        viewHolderHelper.setVisibility(R.id.resourcesActivity_item_swipe_gongxiang,View.GONE);
        String subjName = null;
        // The value is split on "//", and with more than three parts the third one is shown:
        // "a//b//c//d" gives "c", while "a//b//c" has only three parts and is shown whole. A null
        // value leaves subjName null, so the label reads "所属学科:null".
        if (model.subjNames!=null){
            String[] subjNames = model.subjNames.split("//");
            if (subjNames!=null){
                if (subjNames.length>3){
                    subjName = subjNames[2];
                }else {
                    subjName = model.subjNames;
                }
            }else {
                subjName = model.subjNames;
            }
        }
        String favoriteTime = null;
        // Only the text before the first space is kept, so "D T" gives "D"; a null syncTime stays
        // null and the label then ends in "null".
        if (model.syncTime!=null){
            String[] favoriteTimes = model.syncTime.split(" ");
            if (favoriteTimes!=null&&favoriteTimes.length>0){
                favoriteTime = favoriteTimes[0];
            }
        }else {
            favoriteTime = model.syncTime;
        }
        // Codes "0" to "3" each pick a source label; any other code falls back to the favourite
        // label, which is the same text as code "1".
        String sourceType="收藏";
        if (model.sourceType.equals("0")){
            sourceType="我的上传";
        }else if (model.sourceType.equals("1")){
            sourceType="收藏";
        }else if (model.sourceType.equals("2")){
            sourceType="共享";
        }else if (model.sourceType.equals("3")){
            sourceType="学生上传";
        }
        viewHolderHelper.setText(R.id.resourcesActivity_item_name_tv,"资源名称:"+model.resourceName);
        viewHolderHelper.setText(R.id.resourcesActivity_item_Subject_tv,"所属学科:"+subjName);
        viewHolderHelper.setText(R.id.resourcesActivity_item_author_tv,"作者:"+model.author);
        viewHolderHelper.setText(R.id.resourcesActivity_item_Size_tv,"文件大小:"+model.resourceSize);
        viewHolderHelper.setText(R.id.resourcesActivity_item_time_tv,"上传时间:"+favoriteTime);
        viewHolderHelper.setText(R.id.resourcesActivity_item_collect_tv,sourceType);
            // resType selects the icon: codes 8 and 9 share one video drawable, code 1 uses a
            // different video drawable, and unknown codes get the banner drawable.
            switch (model.resType){
                case "1":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin_);//视频
                    break;
                case "3":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.tupian);//图片
                    break;
                case "6":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.word);//word
                    break;
                case "7":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.excel);//excel
                    break;
                case "2":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.yinpin);//音频
                    break;
                case "8":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin);//视频
                    break;
                case "9":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin);//视频
                    break;
                case "5":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.ppt);//ppt
                    break;
                case "10":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.qita);//其他
                    break;
                case "4":
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.pdf);//pdf
                    break;
                default:
                    viewHolderHelper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.resources_item_banner);
                    break;
            }
    }

    /**
     * Public so that code holding the adapter can also close the open row; every recorded layout
     * closes with animation, and then the list is emptied.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
