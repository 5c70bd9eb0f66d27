/*
 * Binds task entries to rows that show the homework name, item name, deadline date, type,
 * difficulty stars and a coloured state label. Row clicks pass the bound entry object, not its
 * position, to the listener set by setOnItemClickListener.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.MissionCenterBean2;

public class MissionCenterAdapter2 extends BaseQuickAdapter<MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean> {
    /**
     * The same list given to the base adapter; convert reads each item only through its argument.
     */
    public List<MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean> mData;

    public MissionCenterAdapter2(int layoutResId, List<MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean) {
        baseViewHolder.getAdapterPosition();

        baseViewHolder.setText(R.id.item_mission_center_name, listHDBean.getHomeworkName());
        baseViewHolder.setText(R.id.item_mission_center_times, listHDBean.getName());
        // Cuts the string at the last space, keeping the date part. A deadline with no space makes
        // substring throw.
        String t = listHDBean.getDeadlineTime().substring(0,
                listHDBean.getDeadlineTime().lastIndexOf(" "));
        baseViewHolder.setText(R.id.item_mission_center_time, "完成时间：" + t);

        // Only types 0 and 1 set the type label; other values leave it unchanged.
        if (listHDBean.getHmtype() == 0) {
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_cs);
        } else if (listHDBean.getHmtype() == 1) {
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_rw);
        }
        RatingBar difficultBar = baseViewHolder.itemView.findViewById(R.id.item_mission_center_level);

        difficultBar.setStar(listHDBean.getDifficultyLevel());

        String stateStr = "";
        int stateColor = 0;
        // States 1 to 4 map to a label and a colour. State 5 and any other value give an empty
        // label and colour 0, which is transparent.
        switch (listHDBean.getState()) {
            case 1:
                stateStr = "未下发";
                stateColor = Color.parseColor("#f44545");
                break;
            case 2:
                stateStr = "已下发";
                stateColor = Color.parseColor("#539cff");
                break;
            case 3:
                stateStr = "未批改";
                stateColor = Color.parseColor("#666666");
                break;

            case 4:
                stateStr = "已批改";
                stateColor = Color.parseColor("#5fcd5f");
                break;
            case 5:
                break;
        }
        baseViewHolder.setText(R.id.item_mission_center_state, stateStr);
        baseViewHolder.setTextColor(R.id.item_mission_center_state, stateColor);

        // The click hands over the entry captured at bind time, so the listener receives the data
        // object rather than an index.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(listHDBean);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * A null argument is ignored and keeps any listener already set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            this.mOnItemClickListener = onItemClickListener;
        }
    }
}
