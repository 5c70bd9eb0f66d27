/*
 * Lists messages cached in shared preferences under "messageList" as JSON. The list is shown only
 * when that string is non-empty, parses to a MessageB, has status "200" and has a non-null
 * msglist; otherwise the list stays empty. Tapping an item opens WebViewJcysActivity with that
 * message's msLink as the "weburl" extra. The header title is set to "消息中心" and the header layout
 * is hidden.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MessageAdapter;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.p.bean.MessageB;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;

public class MessageCenterActivity extends SimpleActivity {

    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.rv_msg)
    RecyclerView mRvMsg;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initEventAndData() {
        mHeadTitleTextView.setText("消息中心");
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        // Defaults to an empty string when nothing is stored, which the isEmpty check below treats
        // as no messages.
        final String m = (String) SPUtils.get(App.getInstance(), "messageList", "");
        if (!TextUtils.isEmpty(m)) {
            final MessageB messageB = GsonUtils.json2Bean(m, MessageB.class);
            // TextUtils.equals handles a null status and treats it as a mismatch, so a missing
            // status hides the list.
            if (messageB != null && TextUtils.equals("200", messageB.status)) {
                if (messageB.msglist != null) {
                    mRvMsg.setLayoutManager(new LinearLayoutManager(mContext));
                    mRvMsg.setAdapter(new MessageAdapter(messageB.msglist,1));

                    // The layout manager, adapter and listener are all set only in this branch; in
                    // any other case the RecyclerView has no adapter.
                    mRvMsg.addOnItemTouchListener(new OnItemClickListener() {
                        @Override
                        public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                            Intent intent = new Intent(mContext, WebViewJcysActivity.class);
                            // Position i indexes messageB.msglist directly, the same list handed
                            // to the adapter, so a tapped row maps to its own message.
                            intent.putExtra("weburl", messageB.msglist.get(i).msLink);
                            startActivity(intent);
                        }
                    });
                }
            }

        }
    }

    @OnClick(R.id.head_Back)
    public void onClick() {
        finish();
    }

}
