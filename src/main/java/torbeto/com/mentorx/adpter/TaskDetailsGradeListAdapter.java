/*
 * Lists the classes a task was sent to, showing each DataBean's sendClass name, and reports the
 * position of a tapped row to an OnItemClickListener.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TaskDetailsBean;

public class TaskDetailsGradeListAdapter extends BaseQuickAdapter<TaskDetailsBean.DataBean> {

    public TaskDetailsGradeListAdapter(List<TaskDetailsBean.DataBean> data) {
        super(R.layout.taskdetails_selectgrade_list_item,data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, TaskDetailsBean.DataBean bean) {
        baseViewHolder.setText(R.id.taskdetails_selsetgrade_list_item_grade,bean.getSendClass().getClassName());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at click time, so a listener set after binding still receives
                // taps. getLayoutPosition gives the row's position at the moment of the tap.
                if(mListener!=null){
                    mListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener{
        void onItemClick(int pos);
    }
}
