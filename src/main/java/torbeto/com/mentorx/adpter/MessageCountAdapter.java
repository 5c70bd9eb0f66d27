/*
 * Shows group invitations, each row with a trimmed timestamp, the inviter and the group name. The
 * agree and ignore buttons are registered so their clicks go through the adapter's child-click
 * callback.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.MessageCountBean;

public class MessageCountAdapter extends BaseQuickAdapter<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> {
    public MessageCountAdapter(ArrayList<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> mlist) {
        super(R.layout.item_messageocount, mlist);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea bea) {
        // Keeps the first 16 characters of create_date, so "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd HH:mm". A string shorter than 16 characters throws.
        baseViewHolder.setText(R.id.tv_item_time, bea.create_date.substring(0, 16))
                .setText(R.id.tv_item_nameandgroup, bea.leader_name + "邀请您加入群组--" + bea.group_name)
                .addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_ignore);
    }
}
