/*
 * Lists teacher groups as chips styled from an Integer flag per position in clickedList. No click
 * handling is set here. A chip's look changes only when outside code writes to clickedList and
 * refreshes the adapter.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectTeacherGroupsBean;

public class SelectTeacherGropsAdapter extends BaseQuickAdapter<SelectTeacherGroupsBean.BodyBean.ContentBean.DataBean> {

    public int clickTemp = -1;
    /**
     * 点击状态保存在集合中(0表示没点击，默认)
     */
    public SparseArray<Integer> clickedList = new SparseArray<>();

    public SelectTeacherGropsAdapter(List<SelectTeacherGroupsBean.BodyBean.ContentBean.DataBean> data) {
        super(R.layout.send_select_student_item, data);
        for (int i = 0; i < data.size(); i++) {
            // Seeds each initial position with 0, the unselected value.
            clickedList.put(i, 0);

        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectTeacherGroupsBean.BodyBean.ContentBean.DataBean dataBean) {
        TextView textView = baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // Only 0 counts as unselected; any other stored number draws the blue selected border. The
        // value is unboxed, so every displayed position needs an entry.
        if (clickedList.get(baseViewHolder.getLayoutPosition()) == 0) {
            textView.setBackgroundResource(R.drawable.shape_gray_border);
            textView.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            textView.setBackgroundResource(R.drawable.shape_bule_border);
            textView.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }

        baseViewHolder.setText(R.id.select_class_TextView, dataBean.groupName);

    }
}
