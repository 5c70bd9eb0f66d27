/*
 * Shows the file name of each detail-page attachment bean. Items of any other type are left
 * unbound.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TActionDetailInfoBean;

/**
 * 活动附件列表，显示附件的文件名；点击由页面处理（图片查看、文档下载、视频播放）
 */
public class TActionFujianAdapter extends BaseQuickAdapter<Object> {

    public TActionFujianAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Other object types leave the row as it was inflated or recycled.
        if (o instanceof TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean) {
            TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean fileBean = (TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean) o;
            String fileName = fileBean.fileName;
            // Shows the part after the last "/", so "files/x/report.doc" gives report.doc. A name
            // with no "/" makes lastIndexOf return -1, so the whole name is shown.
            baseViewHolder.setText(R.id.tv_action_fujian, fileName.substring(fileName.lastIndexOf("/") + 1));
        }
    }
}
