/*
 * Lists mission attachments by file name, using a row layout chosen by the caller; each row sets
 * only the name text from newfilename.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.MissionAttachBean;

public class MissionAttachAdapter extends BaseQuickAdapter<MissionAttachBean> {
    public MissionAttachAdapter(int layoutResId, List<MissionAttachBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionAttachBean item) {
        helper.setText(R.id.tv_item_file_name,item.newfilename);
    }
}
