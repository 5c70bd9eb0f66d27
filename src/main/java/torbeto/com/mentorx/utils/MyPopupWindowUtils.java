/*
 * Shows a two-action popup below an anchor view through one shared instance and reports taps on
 * its two text items to the listener set with setOnClickBottomListener. Each showPop builds a
 * fresh window and replaces the stored one; dismissal clears the stored window and the listener,
 * so the listener has to be set again for each popup.
 */
package torbeto.com.mentorx.utils;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentorx.R;

/**
 * 描述: 自定义PopupWindow
 *
 */
public class MyPopupWindowUtils {
    private static MyPopupWindowUtils instance = null;
    private PopupWindow mPopupWindow;
    private MyPopupWindowUtils() {

    }

    /**
     * Lazily creates the single instance, taking the lock only while it may still be null.
     */
    public static MyPopupWindowUtils getInstance() {
        if (instance == null) {
            synchronized (MyPopupWindowUtils.class) {
                if (instance == null) {
                    instance = new MyPopupWindowUtils();
                }
            }
        }
        return instance;
    }

    public void showPop(Context context,View calss_give_more,String tv1,String tv2) {


        // Each call makes a new window and keeps only the newest, so dismissPopup acts on that one
        // alone.
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.my_style_popup_layout,null));
        mPopupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // With a background set and outside touches enabled, a tap outside the popup dismisses it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        final PopupWindow popupWindow = mPopupWindow;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears state only if the closing window is still the current one, so an older
                // popup closing late does not wipe a newer popup's window and listener.
                if (mPopupWindow == popupWindow) {
                    mPopupWindow = null;
                    onClickBottomListener = null;
                }
            }
        });
        // Placed below the anchor, shifted 100 px right and 10 px up.
        mPopupWindow.showAsDropDown(calss_give_more,100,-10);

        TextView bianji_tv_1 = mPopupWindow.getContentView().findViewById(R.id.bianji_tv_1);
        TextView delete_tv_2 = mPopupWindow.getContentView().findViewById(R.id.delete_tv_2);

        // An empty label keeps the layout's own text; tv1 and tv2 must be non-null since isEmpty
        // is called on them.
        if (!tv1.isEmpty())
            bianji_tv_1.setText(tv1);
        if (!tv2.isEmpty())
            delete_tv_2.setText(tv2);

        bianji_tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (onClickBottomListener!=null){
                   onClickBottomListener.onOneClick();
               }
            }
        });

        delete_tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (onClickBottomListener!=null){
                   onClickBottomListener.onTwoClick();
               }
            }
        });


    }

    public void dismissPopup(){
        if (mPopupWindow !=null){
            if (mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
        }
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
         void onOneClick();

         void onTwoClick();
    }
    public MyPopupWindowUtils setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
