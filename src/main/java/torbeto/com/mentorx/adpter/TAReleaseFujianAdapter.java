/*
 * Shows the local file name of each uploaded attachment in a row; nothing else in the row is bound
 * here.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TActionUploadFilesBean;

/**
 * 已上传的附件列表：显示本地文件名，删除按钮iv_fujian_del由页面处理
 */
public class TAReleaseFujianAdapter extends BaseQuickAdapter<TActionUploadFilesBean> {

    public TAReleaseFujianAdapter(int layoutResId, List<TActionUploadFilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TActionUploadFilesBean fileBean) {
        // localFileName is shown as stored, without removing any directory part.
        baseViewHolder.setText(R.id.tv_item_file_name, fileBean.localFileName);
    }
}
