/*
 * Holds one PopupWindow in a lazily created process-wide singleton. makePopupWindow builds a
 * full-width, wrap-height popup around the given content view and replaces any earlier popup.
 * showLocationWithAnimation dims the activity window to half alpha and drops the popup below an
 * anchor view. DissmissPopup closes it and restores full alpha. The expected order is make, then
 * show, then dismiss. Each Context passed in is cast to Activity, so it must be one.
 */
package torbeto.com.mentorx.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SelectClassPopup {
    private static SelectClassPopup instance;
    /**
     * Null until makePopupWindow runs; each later call replaces it.
     */
    private PopupWindow mPopupWindow;
    private SelectClassPopup() {
    }
    // 单例模式，获取SelectClassPopup
    public static SelectClassPopup getInstance() {
        if(null == instance) {
            synchronized(SelectClassPopup.class){
                if(null == instance) {
                    instance = new SelectClassPopup();
                }
            }
        }
        return instance;
    }
    // 设置PopView
    public SelectClassPopup makePopupWindow(final Activity activity, Context cx, View view, View popView) {
        DisplayMetrics metrics = new DisplayMetrics();
        mPopupWindow = new PopupWindow(cx);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popView);
        // Not focusable and ignoring outside touches, so the popup stays open until DissmissPopup
        // is called.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        return instance;
    }
    // 展示PopWindow
    public PopupWindow showLocationWithAnimation(Context cx, View parent, int x, int y){
        WindowManager.LayoutParams lp=((Activity) cx).getWindow().getAttributes();
        // The window is dimmed even when no popup has been made yet.
        lp.alpha = 0.5f;
        ((Activity) cx).getWindow().setAttributes(lp);
        if(mPopupWindow != null) {
            // x and y are offsets from the anchor's bottom-left corner.
            mPopupWindow.showAsDropDown(parent, x, y);
        }
        return mPopupWindow;
    }
    // 消失PopWindow
    public SelectClassPopup DissmissPopup(Context context){
        // Throws NullPointerException if makePopupWindow was never called.
        mPopupWindow.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha =1f;
        ((Activity) context).getWindow().setAttributes(lp);
        return instance;
    }
    /**
     * Exposes the current popup, null before makePopupWindow, for callers that configure it
     * directly.
     */
    public PopupWindow TouchInterceptor(){
        return mPopupWindow;

    }
}
