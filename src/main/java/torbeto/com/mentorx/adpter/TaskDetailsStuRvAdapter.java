/*
 * Lists the students a task was sent to, with a review label whose look follows each student's
 * judge state. convert writes the name, sets colors and the label by state, and forwards taps on
 * the whole row to an ItemClickListener. The listener receives the row's layout position at the
 * moment of the tap.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TaskDetailsStuBean;

public class TaskDetailsStuRvAdapter extends BaseQuickAdapter<TaskDetailsStuBean.SendStudentBean> {

    public TaskDetailsStuRvAdapter(List<TaskDetailsStuBean.SendStudentBean> data) {
        super(R.layout.taskdetails_stu_rv_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, TaskDetailsStuBean.SendStudentBean sendStudentBean) {
        baseViewHolder.setText(R.id.taskdetails_stu_rv_item_stuname, sendStudentBean.getStuName());
        // State 0 greys the name and hides the label. State 1 shows a white "review now" label on
        // the shaped background. State 4 shows a grey "reviewed" label on white. Any other value
        // matches no case and changes none of these views.
        switch (sendStudentBean.getJudgestate()) {
            case 0:
                baseViewHolder.setTextColor(R.id.taskdetails_stu_rv_item_stuname, Color.parseColor("#999999"));
                baseViewHolder.setVisible(R.id.taskdetails_stu_rv_item_review, false);
                break;
            case 1:
                baseViewHolder.setTextColor(R.id.taskdetails_stu_rv_item_stuname, Color.parseColor("#000000"));
                baseViewHolder.setText(R.id.taskdetails_stu_rv_item_review, "马上批阅");
                baseViewHolder.setVisible(R.id.taskdetails_stu_rv_item_review, true);
                baseViewHolder.setTextColor(R.id.taskdetails_stu_rv_item_review, Color.parseColor("#FFFFFF"));
                // setBackgroundRes here and setBackgroundColor in state 4 each replace the label's
                // whole background, so a reused row does not keep the other state's background.
                baseViewHolder.setBackgroundRes(R.id.taskdetails_stu_rv_item_review, R.drawable.taskdetails_stu_rv_item_shape);
                break;
            case 4:
                baseViewHolder.setTextColor(R.id.taskdetails_stu_rv_item_stuname, Color.parseColor("#000000"));
                baseViewHolder.setText(R.id.taskdetails_stu_rv_item_review, "已批阅");
                baseViewHolder.setVisible(R.id.taskdetails_stu_rv_item_review, true);
                baseViewHolder.setTextColor(R.id.taskdetails_stu_rv_item_review, Color.parseColor("#666666"));
                baseViewHolder.setBackgroundColor(R.id.taskdetails_stu_rv_item_review, Color.parseColor("#FFFFFF"));
                break;
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked on each tap, so it may be set before or after the rows
                // are bound.
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public ItemClickListener mListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
