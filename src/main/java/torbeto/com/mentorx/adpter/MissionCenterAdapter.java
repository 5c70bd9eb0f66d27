/*
 * Binds homework task entries to rows and groups consecutive entries that share a homework name
 * under one title. convert compares each item with the previous one in mData to choose between a
 * title and a divider. It also trims the deadline to its date part and shows the type, full score,
 * difficulty stars and a coloured state label. The rating area is hidden when syncType is "1", and
 * row clicks report the layout position to the listener set by setOnItemClickListener.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.MissionCenterBean;

public class MissionCenterAdapter extends BaseQuickAdapter<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> {
    /**
     * "1" hides the rating block in every row bound after it is set, and any other value shows it.
     * It must be set before the list is bound or refreshed.
     */
    public String syncType = "0";
    /**
     * The same list given to the base adapter, kept so convert can read the previous item by
     * position.
     */
    public List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mData;

    public MissionCenterAdapter(int layoutResId, List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean) {
        boolean title = false;
        // The position locates the previous item. title becomes true when this item repeats the
        // previous item's homework name.
        int position = baseViewHolder.getAdapterPosition();
        if (position > 0) {
            // For example, names A, A and B give a title on row 0, a divider without a title on
            // row 1, and a title again on row 2.
            title = TextUtils.equals(listHDBean.getHomeworkName(),
                    mData.get(position - 1).getHomeworkName());
            baseViewHolder.setVisible(R.id.item_mission_center_name, !title);
            baseViewHolder.setVisible(R.id.item_mission_center_divider, title);
            if (!title) {
                baseViewHolder.setText(R.id.item_mission_center_name, "任务名称:" + listHDBean.getHomeworkName());
            }
        } else {
            // Row 0 always shows the title and hides the divider, because title is still false at
            // this point.
            baseViewHolder.setVisible(R.id.item_mission_center_divider, title);
            baseViewHolder.setVisible(R.id.item_mission_center_name, true);
            baseViewHolder.setText(R.id.item_mission_center_name, "任务名称:" + listHDBean.getHomeworkName());
        }
        baseViewHolder.setText(R.id.item_mission_center_times, listHDBean.getName());
        // Cuts the string at the last space, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". A
        // deadline with no space makes lastIndexOf return -1, and substring then throws.
        String t = listHDBean.getDeadlineTime().substring(0,
                listHDBean.getDeadlineTime().lastIndexOf(" "));
        baseViewHolder.setText(R.id.item_mission_center_time, "完成时间：" + t);
        if (getSyncType().equals("1")) {
            baseViewHolder.setVisible(R.id.llratingyou, false);
        } else {
            baseViewHolder.setVisible(R.id.llratingyou, true);
        }

        // Types 0 and 1 set the label from string resources; any other value leaves the label
        // unchanged.
        if (listHDBean.getHmtype() == 0) {
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_cs);
        } else if (listHDBean.getHmtype() == 1) {
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_rw);
        }

        baseViewHolder.setText(R.id.item_mission_center_score, "满分: " + listHDBean.getPointSystem());

        RatingBar difficultBar = baseViewHolder.itemView.findViewById(R.id.item_mission_center_level);

        difficultBar.setStar(listHDBean.getDifficultyLevel());

        String stateStr = "";
        int stateColor = 0;
        // States 1 to 4 map to a label and a colour. State 5 and any other value give an empty
        // label and colour 0, which is fully transparent.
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

        // A new listener is set on each bind. It reads the layout position at click time, so the
        // index reflects the row's current place.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * A null argument is ignored, so any listener already set stays in place.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            this.mOnItemClickListener = onItemClickListener;
        }
    }
}
