/*
 * Shows a list of plain strings as chips, setting each row's text and an outlined green
 * background.
 */
package torbeto.com.mentorx.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;

public class TeachActionContentAdapter extends BaseQuickAdapter<String> {
    public TeachActionContentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // getLayoutPosition is the row's position in the list at bind time, counted from 0; its
        // parity selects the branch below.
        int position = baseViewHolder.getLayoutPosition();
        TextView tv_teach_group_name_member_n = baseViewHolder.getConvertView().findViewById(R.id.tv_teach_group_name_member_n);
        baseViewHolder.setText(R.id.tv_teach_group_name_member_n, s);
        if (position % 2 == 0) {
            tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_t_c_r_stroke_green);
        } else {
            tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_t_c_r_stroke_green);
        }
    }
}
