/*
 * Lists favourited or shared resources in swipeable rows, using the same one-open-row handling as
 * the cloud list. The constructor's tag chooses the middle swipe action. In sync mode each item's
 * state picks between a sync label and an unsync label; otherwise a share-to-teacher action and
 * the more button are shown. if_stu_fragment sets a flag that makes each row bound afterwards hide
 * its line_get view.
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
import torbeto.com.mentorx.p.bean.CollectAndShareBean;

public class CollectShareFmentAdapter extends BGARecyclerViewAdapter<CollectAndShareBean.BodyBean.ContentBean.ListBean> {

    /**
     * Swipe layouts recorded as open; each completed open leaves only that row in the list.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
    private int tag; //为0时显示同步操作，否则显示共享操作
    /**
     * Set through if_stu_fragment; when it is true, fillData hides line_get in every row it binds.
     */
    Boolean stu_now = false;
    /**
     * tag stays fixed for the adapter's life, and only the value 0 selects sync mode in fillData.
     */
    public CollectShareFmentAdapter(RecyclerView recyclerView,int tag) {
        super(recyclerView, R.layout.activity_resources_collect_item);
        this.tag = tag;
    }
    /**
     * The flag affects only rows bound after this call; rows already on screen change only when
     * they are bound again.
     */
    public void if_stu_fragment(Boolean stu){
        stu_now = stu;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.resourcesActivity_item_swipe);
        // Same delegate as in the cloud adapter: any recorded open row is closed before another
        // row opens.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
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
        // Routes clicks on the four action views to the adapter's item-child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_more);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_xiafa);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_gongxiang);
        viewHolderHelper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, CollectAndShareBean.BodyBean.ContentBean.ListBean model) {
        if (tag==0){
            // State 0 shows the sync action and any other state shows the unsync action, and both
            // branches hide the more button. Every branch sets the icon and the label, so a reused
            // row drops the values from the previous mode.
            if (model.state==0){
                viewHolderHelper.setVisibility(R.id.resourcesActivity_item_swipe_more,View.GONE);
                viewHolderHelper.setImageResource(R.id.resourcesActivity_item_swipe_gongxiang_ImageView,R.drawable.tongbu);
                viewHolderHelper.setText(R.id.resourcesActivity_item_swipe_gongxiang_TextView,"同步");
            }else {
                viewHolderHelper.setVisibility(R.id.resourcesActivity_item_swipe_more,View.GONE);
                viewHolderHelper.setImageResource(R.id.resourcesActivity_item_swipe_gongxiang_ImageView,R.drawable.quxiaotongbu);
                viewHolderHelper.setText(R.id.resourcesActivity_item_swipe_gongxiang_TextView,"取消同步");
            }
        }else {
            // Outside sync mode the more button is shown, and the middle action becomes
            // share-to-teacher.
            viewHolderHelper.setVisibility(R.id.resourcesActivity_item_swipe_more,View.VISIBLE);
            viewHolderHelper.setImageResource(R.id.resourcesActivity_item_swipe_gongxiang_ImageView,R.drawable.gongxiang);
            viewHolderHelper.setText(R.id.resourcesActivity_item_swipe_gongxiang_TextView,"共享至教师");
        }
        String subjNames = "";
        // Takes the third "//" part, so "a//b//c" gives "c"; a null value or fewer than three
        // parts throws, and the catch keeps the empty string.
        try {
            subjNames = model.subjNames.split("//")[2];
        }catch (Exception e){}

        String favoriteTime = null;
        // Keeps the text before the first space, so "D T" gives "D"; a null favoriteTime leaves
        // the label ending in "null".
        if (model.favoriteTime!=null){
            String[] favoriteTimes = model.favoriteTime.split(" ");
            if (favoriteTimes!=null&&favoriteTimes.length>0){
                favoriteTime = favoriteTimes[0];
            }
        }else {
            favoriteTime = model.favoriteTime;
        }
        // Type "1" is labelled as shared, and every other value gets the favourite label.
        String type="收藏";
        if (model.type.equals("1")){
            type="共享";
        }
        // When stu_now is false, line_get is left untouched, so its visibility comes from the
        // layout or from an earlier bind of the reused row.
        if (stu_now){
            viewHolderHelper.getConvertView().findViewById(R.id.line_get).setVisibility(View.GONE);
        }

        viewHolderHelper.setText(R.id.resourcesActivity_item_name_tv,"资源名称:"+model.resourceName);
        viewHolderHelper.setText(R.id.resourcesActivity_item_Subject_tv,"所属学科:"+subjNames);
        viewHolderHelper.setText(R.id.resourcesActivity_item_author_tv,"作者:"+model.authorName);
        viewHolderHelper.setText(R.id.resourcesActivity_item_Size_tv,"文件大小:"+model.fileSize);
        viewHolderHelper.setText(R.id.resourcesActivity_item_time_tv,"上传时间:"+favoriteTime);
        viewHolderHelper.setText(R.id.resourcesActivity_item_collect_tv,type);

        // Same type-to-icon mapping as the cloud list, with unknown codes falling back to the
        // banner drawable.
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
     * Public so that code holding the adapter can close the open row; every recorded layout closes
     * with animation before the list is cleared.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
