/*
 * Offers a list of resources in a bottom popup and returns the one the user picks. Each time
 * showPop opens the window, freshData reloads the list from the JSON stored under the
 * "createMission_res" preference key; a row tap only records its position, and the confirm button
 * passes that item to OnSureClickListener, clears its select flag, resets the position here and in
 * the adapter, and dismisses. Tapping the fram area closes the window through dismissPop from the
 * base class.
 */
package torbeto.com.mentorx.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.InsertResAdapter;
import torbeto.com.mentorx.p.bean.ResB;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

/**
 * desc   : 中间插入资源弹框
 */
public class InsertResPop extends PopBasewindow implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private RecyclerView rv;
    private InsertResAdapter mInsertResAdapter;
    /**
     * -1 means nothing is picked; any other value is an index into mList.
     */
    private int selectedPosition=-1;
    private List<ResB.BodyBean.ContentBean.ResultBean.ListBean> mList;
    private Button click_sure;

    public InsertResPop(Context c) {
        super(c);
        mContext = c;
    }

    @Override
    public View initView() {
        mView = mInflater.inflate(R.layout.insert_res_pop, null);
        LinearLayout ll = (LinearLayout) mView.findViewById(R.id.ll);
        FrameLayout fram = (FrameLayout) mView.findViewById(R.id.fram);
        // Fixes the list container at half the screen height, e.g. 960 pixels on a 1920-pixel-high
        // screen.
        ll.getLayoutParams().height = App.SCREEN_HEIGHT / 2;
        rv = (RecyclerView) mView.findViewById(R.id.rv);
        mList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mInsertResAdapter = new InsertResAdapter(R.layout.item_insert_res, mList);
        rv.setAdapter(mInsertResAdapter);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored without a range check and is only read later in onClick,
                // as an index into mList.
                selectedPosition = position;
            }
        });
        click_sure = (Button) mView.findViewById(R.id.click_sure);
        click_sure.setOnClickListener(this);
        fram.setOnClickListener(this);
        return mView;
    }

    public void showPop(){
        if (!isShowing()) {
            showAtLocation(mView, Gravity.BOTTOM, 0, 0);
            freshData();
        } else {
            dismiss();
        }
    }

    /**
    *describe 从本地缓存读取资源列表并刷新
    */
    private void freshData() {
        String res = (String) SPUtils.get(mContext, "createMission_res", "");
        ResB.BodyBean.ContentBean.ResultBean bean = GsonUtils.json2Bean(res, ResB.BodyBean.ContentBean.ResultBean.class);
        // mList is refilled in place because it is the instance handed to the adapter, and
        // notifyDataSetChanged redraws the rows from it; selectedPosition is not reset here.
        mList.clear();
        mList.addAll(bean.list);
        mInsertResAdapter.notifyDataSetChanged();
    }
    private OnSureClickListener mOnSureClickListener;
    public void setOnSureClickListener(OnSureClickListener l){
        mOnSureClickListener=l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fram:
                dismissPop();
                break;
            case R.id.click_sure:
                // Without a listener, confirm does nothing, not even the reminder toast.
                if (mOnSureClickListener!=null) {
                    if (selectedPosition!=-1) {
                        // The listener runs before the item's select flag is set to false, so it
                        // sees the flag as it was at the moment of confirming.
                        mOnSureClickListener.onSureClick(mList.get(selectedPosition));
                        mList.get(selectedPosition).select=false;
                        selectedPosition = -1;
                        mInsertResAdapter.selectedPosition = -1;
                        dismiss();
                    }else {
                        ToastUtil.shortShow("请选择资源！");
                    }
                }
                break;
        }
    }

    public interface OnSureClickListener {
        void onSureClick(ResB.BodyBean.ContentBean.ResultBean.ListBean item);
    }
}
