/*
 * Lists attachment rows by their real file name in blue text, with the leading arrow hidden, and
 * marks each row's review status. State 0 leaves the status text empty; any other state shows
 * "reviewed".
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TeaAttachment;

public class TeaAttachmentAdapter extends BaseQuickAdapter<TeaAttachment.BodyBean.ContentBean.DataBean> {

    public TeaAttachmentAdapter(int layoutResId, List<TeaAttachment.BodyBean.ContentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeaAttachment.BodyBean.ContentBean.DataBean bean) {
        baseViewHolder.setVisible(R.id.item_ktsl_iv,false); //隐藏前面的箭头
        baseViewHolder.setTextColor(R.id.item_ktsl_video, Color.parseColor("#539cff")); //控制视频文字颜色
        baseViewHolder.setText(R.id.item_ktsl_video,bean.getFileRealName());
        // The text is cleared on state 0 because rows are reused and would otherwise keep a
        // previous "reviewed" label.
        if (bean.getState() == 0) {
            baseViewHolder.setText(R.id.item_ktsl_video_state, "");
        } else {
            baseViewHolder.setText(R.id.item_ktsl_video_state, "已批阅");
        }
    }
}
