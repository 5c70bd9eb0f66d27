/*
 * Base class for the app's popups. The constructor sizes the window to full screen, makes it
 * touchable and closable by outside touches, then calls the subclass's initView, binds the result
 * with ButterKnife and sets it as content. Because initView runs inside this constructor, subclass
 * fields that initView assigns must have no initializers, and subclass constructor bodies run only
 * afterwards.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class PopBasewindow extends PopupWindow {

    public LayoutInflater mInflater;
    public Context        mContext;
    public View           mView;
    /**
     * Only the show methods change this toggle flag; dismissPop and outside touches leave it as it
     * was.
     */
    public            boolean isShowing = false;

    public PopBasewindow(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        mView = initView();
        ButterKnife.bind(mView);
        this.setContentView(mView);
    }

    public abstract View initView();

    /**
     * Toggles using PopupWindow.isShowing(), so a popup closed elsewhere is shown again on the
     * next call; the isShowing field mirrors the last toggle.
     */
    public void showPop(View view) {
        if (!isShowing()) {
            // The showAsDropDown overload that takes a gravity exists from API 19; older versions
            // use the default alignment.
            if (Build.VERSION.SDK_INT >= 19) {
                this.showAsDropDown(view,
                        0, 0, Gravity.CENTER);
            } else {
                this.showAsDropDown(view);
            }
            isShowing = true;
        } else {
            dismiss();
            isShowing = false;
        }
    }

    public void dismissPop() {
        this.dismiss();

    }
}
