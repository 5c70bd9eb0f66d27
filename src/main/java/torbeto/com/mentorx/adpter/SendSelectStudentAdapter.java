/*
 * Lists students as toggleable chips whose style follows a per-position Boolean in clickedList. A
 * tap hands the row's layout position to the registered listener. Flipping clickedList and calling
 * a refresh is left to that listener, and convert then repaints from the map. Because the map is
 * public, callers can read which positions are chosen.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectStudentBeanX;

public class SendSelectStudentAdapter extends BaseQuickAdapter<SelectStudentBeanX.DataBean.ListBean> {

    /**
     * 点击状态保存在集合中(true表示点击了，false表示没点击，默认)
     */
    public SparseArray<Boolean> clickedList = new SparseArray<>();

    public SendSelectStudentAdapter(List<SelectStudentBeanX.DataBean.ListBean> data) {
        super(R.layout.send_select_student_item, data);
        // Every initial student starts unselected. The map is not resized when the data changes
        // later.
        for (int i = 0; i < data.size(); i++) {
            clickedList.put(i, false);

        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectStudentBeanX.DataBean.ListBean dataBean) {
        TextView textView = baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // False gives the gray border with title-colored text, true the blue border. A position
        // with no entry cannot be unboxed.
        if (!clickedList.get(baseViewHolder.getLayoutPosition())) {
            textView.setBackgroundResource(R.drawable.shape_gray_border);
            textView.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            textView.setBackgroundResource(R.drawable.shape_bule_border);
            textView.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }

        baseViewHolder.setText(R.id.select_class_TextView, dataBean.realname);

        // A new listener is set on each bind, replacing the one left from the row's previous data.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Description: 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Null is ignored, so the listener cannot be removed by passing null.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        if (l != null) {
            this.mOnItemClickListener = l;
        }
    }

}
