/*
 * Renders one teaching-group member per row from TActionDetailInfoBean data, through the BGA
 * adapter's fillData callback. Each bind writes the teacher name into a chip, then picks the
 * chip's background and text color from two inputs. submitFlag picks the green family for "1" and
 * the brown family for any other non-null value, and selected picks the filled shape with white
 * text over the stroked outline with matching text. The second view is shown only for leader rows.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TActionDetailInfoBean;

public class TActionInfoMemberAdapter extends BGARecyclerViewAdapter<TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean> {
    /**
     * Both view fields are overwritten on every bind, so they only ever refer to the row bound
     * most recently and are used just within fillData.
     */
    TextView tv_teach_group_name_member_n;
    TextView tv_teach_group_name_member_cap;

    public TActionInfoMemberAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean model) {
        if (model != null) {
            viewHolderHelper.setText(R.id.tv_teach_group_name_member_n, model.teacherName);
            tv_teach_group_name_member_n = viewHolderHelper.getConvertView().findViewById(R.id.tv_teach_group_name_member_n);
            tv_teach_group_name_member_cap = viewHolderHelper.getConvertView().findViewById(R.id.tv_teach_group_name_member_cap);
            // When submitFlag is null neither branch runs, so the chip keeps whatever background
            // and text color its reused view last carried.
            if (model.submitFlag != null) {
                if (model.submitFlag.equals("1")) {
                    if (model.selected) {
                        tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_green);
                        tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_t_c_r_stroke_green);
                        tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.c5fcd5f));
                    }
                } else {
                    if (model.selected) {
                        tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_brown);
                        tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_t_c_r_stroke_brown);
                        tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.cfca800));
                    }
                }
            }
            // leaderFlag 1 shows the cap view; any other value, 0 included, sets it GONE so it
            // takes no space in the row.
            if (model.leaderFlag == 1) {
                tv_teach_group_name_member_cap.setVisibility(View.VISIBLE);
            } else {
                tv_teach_group_name_member_cap.setVisibility(View.GONE);
            }
        }
    }
}
