/*
 * Lists school names as tappable rows whose look follows a per-position flag in sa. A tap only
 * reports the row's layout position to the registered listener. Changing sa and refreshing is left
 * to that listener, after which convert repaints the row.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;

/**
 * ================================================
 * 描述：选择院校
 * ================================================
 */

public class SelectSchoolAdapter extends BaseQuickAdapter<String> {


    public SelectSchoolAdapter(List<String> data) {
        super(R.layout.item_school, data);
        // sa already exists here, even though it is declared below, because field initializers run
        // before the constructor body.
        for (int i = 0; i < data.size(); i++) {
            sa.put(i, false);

        }
    }
    //点击状态保存在集合中(true表示点击了，false表示没点击，默认)
    public final SparseArray<Boolean> sa = new SparseArray<>();

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView textView=holder.itemView.findViewById(R.id.tv_item_schoolName);
        // The stored Boolean is unboxed, so every shown position needs an entry, and the
        // constructor seeds only the initial data size. True gives dark text on white, false gives
        // lighter text on gray.
        if(sa.get(holder.getPosition())){
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.c333));
            textView.setBackgroundResource(R.color.white);
        }else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.c666));
            textView.setBackgroundResource(R.color.gray);
        }
        holder.setText(R.id.tv_item_schoolName,s);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onItemClick(holder.getLayoutPosition());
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
    private OnItemClickListener mListener;
    public void setOnItemClickListener(OnItemClickListener l){
        // A null argument is ignored, so a listener, once set, cannot be cleared through this
        // method.
        if (l != null){
            mListener = l;
        }
    }
}
