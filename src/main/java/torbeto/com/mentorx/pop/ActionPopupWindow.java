/*
 * Shows a centered confirmation popup with one or two lines of text whose behaviour depends on a
 * mode number given at construction. The constructor inflates the layout and calls
 * initViewAndListener, which fills the texts, sets the button row's top margin and applies the
 * mode: mode 1 swaps the image for rl_duihao and mode 2 hides rl_sure_and_cancle, and both close
 * themselves after one second. Tapping cancel or sure publishes the choice twice, as a boolean on
 * RxBus under the tag "sure" and through the optional OnConfirmListener, then dismisses.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.http.RetrofitHelper;

/**
* describe 真假确认对错 popuwindow
*/
public class ActionPopupWindow extends PopupWindow implements View.OnClickListener {
    public LayoutInflater mInflater;
    public View mView;
    public Context mContext;
    public String warnWord1;
    public String warnWord2;
    private boolean isShowing = false;
    private TextView tv_pop_info1;
    private TextView tv_pop_info2;
    private TextView tv_pop_cancel;
    private TextView tv_pop_sure;
    private ImageView iv_pop_evadetail;
    private RelativeLayout rl_sure_and_cancle;
    private LinearLayout ll_sure_cancel;
    private RelativeLayout rl_duihao;
    private OnConfirmListener mConfirmListener;

    /**
     * Relies on ll_sure_cancel having been found by initViewAndListener, which the constructor
     * guarantees; true shows the row, false removes it from layout.
     */
    public void showSureCancle(boolean flag){
        if (flag) {
            ll_sure_cancel.setVisibility(View.VISIBLE);
        } else {
            ll_sure_cancel.setVisibility(View.GONE);
        }
    }

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Mode values compared with isWhat2Show; 3 has no case in initViewAndListener, so it and any
     * other number leave the layout as inflated with no auto-dismiss.
     */
    private static final int isOk2Show=1;
    private static final int isContent2Show=2;
    private static final int isSelect2Show=3;
    private int isWhat2Show;
    public ActionPopupWindow(Context context, String warnWord1, String warnWord2,int isWhat2Show) {
        mContext=context;
        this.warnWord1=warnWord1;
        this.warnWord2=warnWord2;
        this.isWhat2Show=isWhat2Show;
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A non-null background is what lets touches outside the window dismiss it on older
        // Android releases.
        this.setBackgroundDrawable(new BitmapDrawable());
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.pop_sure_cancle, null);
        this.setContentView(mView);
        mRetrofitHelper = new RetrofitHelper();
        initViewAndListener();
    }

    public void initViewAndListener() {
        rl_sure_and_cancle = (RelativeLayout) mView.findViewById(R.id.rl_sure_and_cancle);
        ll_sure_cancel = (LinearLayout) mView.findViewById(R.id.ll_sure_cancel);
        rl_duihao = (RelativeLayout) mView.findViewById(R.id.rl_duihao);
        tv_pop_info1 = (TextView) mView.findViewById(R.id.tv_pop_info1);
        tv_pop_info2 = (TextView) mView.findViewById(R.id.tv_pop_info2);
        tv_pop_cancel = (TextView) mView.findViewById(R.id.tv_pop_cancel);
        tv_pop_sure = (TextView) mView.findViewById(R.id.tv_pop_sure);
        iv_pop_evadetail = (ImageView) mView.findViewById(R.id.iv_pop_evadetail);
        tv_pop_info1.setText(warnWord1);
        if (!TextUtils.isEmpty(warnWord2)) {
            tv_pop_info2.setVisibility(View.VISIBLE);
            tv_pop_info2.setText(warnWord2);
            // setMargins takes raw pixels, so the 10 here and the 33 below are not scaled by
            // screen density; the cast requires the row's layout params to support margins.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ll_sure_cancel.getLayoutParams();
            marginLayoutParams.setMargins(0, 10, 0, 0);
            ll_sure_cancel.requestLayout();
        } else {
            tv_pop_info2.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ll_sure_cancel.getLayoutParams();
            marginLayoutParams.setMargins(0, 33, 0, 0);
            ll_sure_cancel.requestLayout();
        }
        tv_pop_cancel.setOnClickListener(this);
        tv_pop_sure.setOnClickListener(this);
        
        switch (isWhat2Show){
            case isOk2Show:
                iv_pop_evadetail.setVisibility(View.GONE);
                rl_duihao.setVisibility(View.VISIBLE);
                // The no-argument Handler binds to the calling thread's Looper, so the window must
                // be constructed on a thread that has one, normally the main thread; the
                // one-second countdown starts here, not when showPop is called.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },1000);
                break;
            case isContent2Show:
                rl_sure_and_cancle.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },1000);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_pop_cancel:
                // Subscribers to the "sure" tag are notified before the listener, and both receive
                // the same value.
                RxBus.getDefault().post("sure", false);
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirmClick(false);
                }
                dismiss();
                break;
            case R.id.tv_pop_sure:
                RxBus.getDefault().post("sure", true);
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirmClick(true);
                }
                dismiss();
                break;
        }
    }

    public void showPop(View v) {
        // Toggles on PopupWindow.isShowing(), not on the private isShowing field, which only
        // mirrors what this method last did.
        if (!isShowing()) {
            this.showAtLocation(v, Gravity.CENTER, 0, 0);
            isShowing = true;
        } else {
            dismiss();
            isShowing = false;
        }
    }

    /**
     * Optional; with no listener set, the buttons still post to RxBus and dismiss.
     */
    public void setOnConfirmListener(OnConfirmListener l) {
        mConfirmListener = l;
    }

    public interface OnConfirmListener {
        void onConfirmClick(boolean confirmed);
    }
}
