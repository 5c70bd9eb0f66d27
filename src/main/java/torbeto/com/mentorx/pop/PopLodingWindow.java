/*
 * Full-screen loading popup over an activity, with an image loaded through Glide and an optional
 * caption. getInstance builds a new window on every call and stores it and the activity in static
 * fields. showPop polls on a shared Handler until the activity's decor view has a window token,
 * then shows or hides the popup. dismissPop closes whichever instance the static field holds.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import torbeto.com.mentorx.R;

public class PopLodingWindow extends PopBasewindow {
    ImageView mlodingIv;
    TextView mlodingTv;
    private static Activity mActivity;
    private static PopLodingWindow mPopLodingWindow;

    public static PopLodingWindow getmPopLodingWindow() {
        return mPopLodingWindow;
    }

    private static Handler mHandler = new Handler();

    public static PopLodingWindow getInstance(Activity context) {
        mActivity = context;
        // Each call replaces the stored instance, so getmPopLodingWindow and dismissPop act on the
        // latest one.
        mPopLodingWindow = new PopLodingWindow(mActivity);

        return mPopLodingWindow;
    }

    private PopLodingWindow(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        mView = mInflater.inflate(R.layout.loding_layout, null);
        mlodingIv = (ImageView) mView.findViewById(R.id.loding_ImageView);
        mlodingTv = (TextView) mView.findViewById(R.id.loading_TextView);

        Glide.with(mContext)
                .load(R.drawable.loading)
                .into(mlodingIv);
        return mView;
    }

    /**
     * Both caption setters return this so calls can be chained, e.g.
     * getInstance(activity).setGoneDec().showPop().
     */
    public PopLodingWindow setVisibleDec(String dec) {
        mlodingTv.setText(dec);
        mlodingTv.setVisibility(View.VISIBLE);
        return this;
    }

    public PopLodingWindow setGoneDec() {
        mlodingTv.setVisibility(View.GONE);
        return this;
    }

    public void showPop() {
        // 等待窗口 token 可用后再显示
        Runnable checkRunnable = new Runnable() {
            @Override
            public void run() {
                // A popup cannot be attached before the activity window has a token, so until then
                // the check posts itself again every 2 ms.
                if (mActivity.getWindow().getDecorView().getWindowToken() != null) {
                    // Drops any copy of this check still in the queue before showing or hiding.
                    mHandler.removeCallbacks(this);
                    if (!isShowing) {
                        if (Build.VERSION.SDK_INT >= 19) {
                            showAsDropDown(mActivity.getWindow().getDecorView(),
                                    0, 0, Gravity.CENTER);
                        } else {
                            showAsDropDown(mActivity.getWindow().getDecorView());
                        }
                        isShowing = true;
                    } else {
                        dismissPop();
                        isShowing = false;
                    }
                } else {
                    mHandler.postDelayed(this, 2);
                }
            }
        };

        mHandler.post(checkRunnable);


    }

    @Override
    public void dismissPop() {
        if (mPopLodingWindow != null) {
            mPopLodingWindow.dismiss();
            // Clearing the field makes getmPopLodingWindow return null until getInstance is called
            // again.
            mPopLodingWindow = null;
        }



    }
}
