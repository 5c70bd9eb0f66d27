/*
 * Fills each row of a RecyclerView list of joined teaching activities. A row shows the activity
 * name after a fixed label, and one info line built from the teach_action_info string resource
 * with the creator, the submitted/total count and the end date. Taps on the row's ll view are
 * passed by position to a single optional OnItemClickListener.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.utils.ConvertDataUtil;

public class TeachJoinActionListAdapter extends BGARecyclerViewAdapter<TJoinActionListBean.BodyBean.ContentBean.MapListBean> {


    public TeachJoinActionListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_action_info_join);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, final int position, TJoinActionListBean.BodyBean.ContentBean.MapListBean model) {

        int submitCount = model.submitCount;
        int submitSum = model.submitSum;
        String actionName = model.teachingActivity.activityName;
        String Sponsor = model.teachingActivity.creator;
        // For example, submitCount 3 and submitSum 10 give "3/10".
        String joinerNum = submitCount+"/"+submitSum;
        String endTime = model.teachingActivity.endDate;

        viewHolderHelper.setText(R.id.tv_action_name,"活动名称 : "+actionName);

        String actionInfo = ConvertDataUtil.convertData(mContext,R.string.teach_action_info,Sponsor,joinerNum,endTime);

        viewHolderHelper.setText(R.id.tv_join_action_info,actionInfo);

        // The position is captured when the row is filled, so the index reported is the one bound
        // at the row's last fill.
        viewHolderHelper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {

                    mListener.onItemClick(position);

                }
            }
        });

    }


    private OnItemClickListener mListener;

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    /**
     * 设置item点击回调监听
     */
    public void setOnItemClickListener(OnItemClickListener l) {

        // Null is ignored, so once a listener is set this method cannot clear it.
        if(l != null) {

            mListener = l;
        }
    }

}
