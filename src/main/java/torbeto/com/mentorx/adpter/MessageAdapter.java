/*
 * Binds message titles to rows, with swi choosing between two looks. Mode 1 fixes each row at 50dp
 * tall and shows the icon and divider, while mode 0 shows the blue marker instead. Any other value
 * hides all three views.
 */
package torbeto.com.mentorx.adpter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.MessageB;
import torbeto.com.mentorx.utils.SystemUtil;

public class MessageAdapter extends BaseQuickAdapter<MessageB.MsglistBean> {
    /**
     * Display mode taken from the constructor argument, which always replaces the -1 default.
     */
    private int swi = -1;

    public MessageAdapter(List<MessageB.MsglistBean> data, int swi) {
        super(R.layout.item_message, data);
        this.swi = swi;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageB.MsglistBean item) {
        // In mode 1 the row's LinearLayout gets a new layout params object with full width and a
        // 50dp height, converted to pixels by SystemUtil.dp2px.
        if (swi == 1) {
            LinearLayout ll = helper.getConvertView().findViewById(R.id.linearlayout);
            ll.setLayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.dp2px(App.getInstance(), 50.0F)));
        }
        helper.setText(R.id.tv, item.msTitle);
        helper.setVisible(R.id.iv,swi==1);
        helper.setVisible(R.id.blue,swi==0);
        helper.setVisible(R.id.divider,swi==1);

    }
}
