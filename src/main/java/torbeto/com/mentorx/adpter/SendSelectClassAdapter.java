/*
 * Lists classes as chips styled from an Integer flag per position in clickedList, where 0 means
 * unselected. Selection is driven from outside: this class sets no click listener. It only
 * repaints from the map when the adapter is refreshed.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectClassBean2;

public class SendSelectClassAdapter extends BaseQuickAdapter<SelectClassBean2.DataBean.SchoolInfoBean.ClassInfoBean> {

    public int clickTemp = -1;
    /**
     * 点击状态保存在集合中(0表示没点击，默认)
     */
    public SparseArray<Integer> clickedList = new SparseArray<>();

    public SendSelectClassAdapter(List<SelectClassBean2.DataBean.SchoolInfoBean.ClassInfoBean> data) {
        super(R.layout.send_select_student_item, data);
        for (int i = 0; i < data.size(); i++) {
            clickedList.put(i, 0);

        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectClassBean2.DataBean.SchoolInfoBean.ClassInfoBean schoolInfoBean) {
        TextView textView = baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // Any non-zero value draws the selected blue border. The unboxing needs an entry for every
        // displayed position.
        if (clickedList.get(baseViewHolder.getLayoutPosition()) == 0) {
            textView.setBackgroundResource(R.drawable.shape_gray_border);
            textView.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            textView.setBackgroundResource(R.drawable.shape_bule_border);
            textView.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }

        // Concatenating with "" turns fullClassName into a String whatever its declared type.
        baseViewHolder.setText(R.id.select_class_TextView, "" + schoolInfoBean.fullClassName);
    }
}
