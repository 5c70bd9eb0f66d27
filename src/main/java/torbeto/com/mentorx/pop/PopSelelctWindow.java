/*
 * Bottom-anchored popup that lists arbitrary objects through PopSelectAdapter in a panel half the
 * screen tall. It forwards three kinds of taps to optional callbacks: item taps, taps on the "all"
 * label, and taps on the outer layout, which also dismiss the window. initView looks up the views,
 * setmDatas installs the adapter and the touch listener, and showPop toggles visibility. setmDatas
 * must therefore run after the views exist, and before item or "all" taps do anything. Callbacks
 * are read at tap time, so listeners may be set before or after the data.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.PopSelectAdapter;

public class PopSelelctWindow extends PopBasewindow implements View.OnClickListener {
    RecyclerView mRecyclerView;
    View v;
    LinearLayout mLinearLayout;
    RelativeLayout mRelativeLayout;
    List<Object> mDatas;
    public TextView all;

    /**
     * Each call builds a new adapter and replaces the item touch listener on the same
     * RecyclerView, so one tap reaches the item callback once.
     */
    public void setmDatas(List<Object> mDatas) {
        this.mDatas = mDatas;
        initRecyclerView();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called; item taps are dropped while it is null.
     */
    ItemClickListener onItemClickListener;
    private OnItemClickListener mItemTouchListener;


    public PopSelelctWindow(Context context) {
        super(context);

    }
    /**
     * Drops the root padding and replaces the panel's layout params with a half-screen height and
     * a top margin of the same size, so the panel fills the lower half of the RelativeLayout. With
     * SCREEN_HEIGHT 1920, both height and top margin are 960. It needs initView to have run, since
     * both views come from it.
     */
    public void handleMargin(){
        mRelativeLayout.setPadding(0,0,0,0);

        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.height=App.SCREEN_HEIGHT/2;
        layoutParams.bottomMargin=0;
        layoutParams.topMargin=App.SCREEN_HEIGHT/2;
        mLinearLayout.setLayoutParams(layoutParams);
    }
    @Override
    public View initView() {
        v = mInflater.inflate(R.layout.pop_select_layout, null);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.pop_upload_RecyclerView);
        mLinearLayout = (LinearLayout) v.findViewById(R.id.pop_upload_LinearLayout);
        // Integer division drops an odd pixel, so a SCREEN_HEIGHT of 1921 gives a height of 960.
        mLinearLayout.getLayoutParams().height = App.SCREEN_HEIGHT / 2;
        mRelativeLayout = (RelativeLayout) v.findViewById(R.id.pop_upload);
        all = (TextView) v.findViewById(R.id.all);
        // Clicks on the outer layout reach onClick below, which notifies and then closes the
        // window.
        mRelativeLayout.setOnClickListener(this);
        return v;
    }

    private void initRecyclerView() {
        PopSelectAdapter popSelectAdapter = new PopSelectAdapter( mDatas);
        // A fresh LinearLayoutManager on each call gives a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(popSelectAdapter);
        if (mItemTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
        }
        mItemTouchListener = new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(baseQuickAdapter, view, i);
                }
            }
        };
        mRecyclerView.addOnItemTouchListener(mItemTouchListener);
        // The "all" listener is attached here, so the label ignores taps before the first
        // setmDatas. It looks up mAllClickListener only when tapped, so a listener set later still
        // works.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(mAllClickListener!=null){
                   mAllClickListener.onAllClick();
               }
            }
        });
    }

    /**
     * Toggles the window: when hidden it is shown at the bottom edge with zero offsets; when
     * already showing it is dismissed.
     */
    public void showPop() {

        if (!isShowing()) {

            showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if(mClickDismissListener!=null){
            mClickDismissListener.OnClickDismiss();
        }
        dismiss();
    }
    public void setAllClickListener(AllClickListener l){
        // May be null; a tap on "all" then does nothing.
        mAllClickListener=l;
    }

    private AllClickListener mAllClickListener;
    public interface AllClickListener{
        public void onAllClick();
    }
    public void setClickDismissListener(ClickDismissListener l){
        // May be null; the outer-layout tap then only dismisses.
        mClickDismissListener=l;
    }
    private  ClickDismissListener mClickDismissListener;
    public interface ItemClickListener {
        void onItemClickListener(BaseQuickAdapter baseQuickAdapter, View view, int i);
    }
    public interface ClickDismissListener{
        void OnClickDismiss();
    }
}
