/*
 * Shows a full-screen message list that is loaded over the network each time it opens.
 * showPopupWindow displays the window and calls getMessage, which shows the shared loading
 * overlay, issues a GET to the findlist_messagePop URL and keeps the RequestCall in mMessageCall;
 * on a response whose status is "200" it stores the raw JSON under "messageList" and binds msglist
 * to a MessageAdapter. Closing through the icon or through a second showPopupWindow call cancels
 * any pending request before dismissing.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MessageAdapter;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.bean.MessageB;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;

import okhttp3.Call;

public class MessagePop extends PopupWindow implements View.OnClickListener {
    RequestCall mMessageCall;
    Context mContext;
    ImageView mIvMessageClose;
    RecyclerView mRvMessage;
    
    public MessagePop(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.message, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable still counts as a background, which lets outside touches dismiss
        // the window on older Android releases.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        mIvMessageClose = (ImageView) view.findViewById(R.id.iv_message_close);
        mRvMessage = (RecyclerView) view.findViewById(R.id.rv_message);
        mIvMessageClose.setClickable(true);
        mIvMessageClose.setOnClickListener(this);
        mRvMessage.setLayoutManager(new LinearLayoutManager(context));
        setContentView(view);
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            getMessage();
        } else {
            if (mMessageCall!=null) {
                mMessageCall.cancel();
            }
            this.dismiss();
        }
    }

    
    /**
    *describe 获取消息
    */
    private void getMessage() {
        // Casts mContext to Activity, so the popup must be constructed with an Activity; any other
        // Context type throws ClassCastException here.
        PopLodingWindow.getInstance((Activity) mContext).setVisibleDec("正在加载...").showPop();
        mMessageCall = OkHttpUtils.get().url(ConstantsUrl.findlist_messagePop).build();
        mMessageCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the overlay is removed; the list keeps whatever adapter it had,
                // or none on the first load.
                PopLodingWindow.getmPopLodingWindow().dismissPop();
            }

            @Override
            public void onResponse(String response, int id) {
                // The overlay is dismissed before parsing, so it goes away whatever the outcome of
                // the checks below.
                PopLodingWindow.getmPopLodingWindow().dismissPop();
                MessageB messageB = GsonUtils.json2Bean(response, MessageB.class);
                if (messageB != null && TextUtils.equals("200", messageB.status)) {        //数据获取成功
                    // The response is cached as soon as the status is "200", even when msglist is
                    // null and the list is left unchanged.
                    SPUtils.put(App.getInstance(), "messageList", response);
                    if (messageB.msglist != null) {    //展示列表
                        mRvMessage.setAdapter(new MessageAdapter(messageB.msglist, 0));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (mMessageCall!=null) {
            mMessageCall.cancel();
        }
        this.dismiss();
    }
}
