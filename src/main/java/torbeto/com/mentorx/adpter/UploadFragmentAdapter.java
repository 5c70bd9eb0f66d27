/*
 * Binds uploaded resource records into swipe-to-reveal rows showing subject, author, file size,
 * upload date, title and a type icon. Each row's swipe delegate closes any open rows as soon as
 * another row starts or finishes opening, and only then records the newly opened one in
 * mOpenedSil, so normally one row stays open. Four action buttons in each row are registered as
 * item-child click targets with the BGA helper.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ResourcesUploadBean;

public class UploadFragmentAdapter extends BGARecyclerViewAdapter<ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean> {

    /**
     * Rows are added here when they finish opening, removed when they close, and the list is
     * emptied by closeOpenedSwipeItemLayoutWithAnim.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList();//存放已被打开的侧滑

    public UploadFragmentAdapter(RecyclerView recyclerView) {
        super(recyclerView,
                R.layout.activity_resources_item);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.resourcesActivity_item_swipe);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Other rows are closed before the new one is added, so the row that just opened
                // is not closed by its own callback.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing other rows when a drag begins stops two rows from showing open together
                // while the new one slides out.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        helper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_more);
        helper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_xiafa);
        helper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_gongxiang);
        helper.setItemChildClickListener(R.id.resourcesActivity_item_swipe_delete);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean model) {
        //所属学科
        String SubjectStr = null;
        if (model.getSubjNames() != null) {
            // The subject path is split on "//". With more than three segments the third is shown,
            // so "a//b//c//d" gives "c"; with three or fewer the whole string is shown. A null
            // subject leaves SubjectStr null, which displays as "null".
            String[] split = model.getSubjNames().split("//");
            if (split != null) {
                if (split.length > 3) {
                    SubjectStr = split[2];
                } else {
                    SubjectStr = model.getSubjNames();
                }
            } else {
                SubjectStr = model.getSubjNames();
            }

        }

        //时间
        String time = null;
        if (model.getCreateDate() != null) {
            // Only the text before the first space is kept, so "yyyy-MM-dd HH:mm:ss" becomes
            // "yyyy-MM-dd". A null date leaves time null.
            String[] splitTime = model.getCreateDate().split(" ");
            if (splitTime != null && splitTime.length > 0) {
                time = splitTime[0];
            }
        } else {
            time = model.getCreateDate();
        }

        helper.setText(R.id.resourcesActivity_item_Subject_tv, "所属学科:" + SubjectStr)
                .setText(R.id.resourcesActivity_item_author_tv, "作者:" + model.getCreateUser())
                .setText(R.id.resourcesActivity_item_Size_tv, "文件大小:" + model.getMr3())
                .setText(R.id.resourcesActivity_item_time_tv, "上传时间:" + time)
                .setText(R.id.resourcesActivity_item_title_TextView, "资源名称:" + model.getTitle());

        //objId   是 string  1-视频，2-音频，3-图片，4-pdf 5-ppt 6-word 7-excel 8-swf/css/js/html等web资源 9-连接 10-其他
        String objId = model.getObjId();
        // Codes 8 and 9 share one icon, and any other string gets the default banner. A switch on
        // a null String throws NullPointerException, so objId must be non-null.
        switch (objId) {
            case "1":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin_);
                break;
            case "2":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.yinpin);
                break;
            case "3":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.tupian);
                break;
            case "4":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.pdf);
                break;
            case "5":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.ppt);
                break;
            case "6":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.word);
                break;
            case "7":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.excel);
                break;
            case "8":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin);
                break;
            case "9":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.shipin);
                break;
            case "10":
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.qita);
                break;
            default:
                helper.getImageView(R.id.resourcesActivity_item_ImageView).setBackgroundResource(R.drawable.resources_item_banner);
                break;
        }

    }

    /**
     * 关闭所有已打开的侧滑
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Each recorded row is closed with animation, and the list is then cleared regardless of
        // what the close callbacks did.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

}
