/*
 * Builds the per-question wrong-answer table of a task. Each row has a type header that appears
 * once per run of same-type questions, the question number, and two rate columns. Questions with
 * type id "6" show "-" in both rate columns unless classState is 1. Every other row parses its
 * rates and turns a value of 50 or below red.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TaskDetailsBean;

public class TaskDetailsWrongListAdapter extends BaseQuickAdapter<TaskDetailsBean.DataBean.JlBean> {
    private String typeName = "";
    private int classState;

    public TaskDetailsWrongListAdapter(List<TaskDetailsBean.DataBean.JlBean> data, int classState) {
        super(R.layout.taskdetails_wrong_rv_item, data);
        this.classState = classState;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskDetailsBean.DataBean.JlBean bean) {
        // The header shows only when this row's type differs from the row before it in the data.
        // Rows of one type must be consecutive.
        int position = getData().indexOf(bean);
        // Position 0 always gets a header, as does -1 when the bean is not found; for types A, A,
        // B, rows 0 and 2 show headers and row 1 shows an empty string.
        if (position <= 0 || !getData().get(position - 1).getTypeName().equals(bean.getTypeName())) {
            typeName = bean.getTypeName();
            baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_questype, bean.getTypeName());
        } else {
            baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_questype, "");
        }
        // The int addition runs before the string join, so quesnum 4 displays "5"; numbers are
        // shown starting from 1.
        baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_quesnum, bean.getQuesnum() + 1 + "");
        if (bean.getTypeId().equals("6") && classState != 1) {
            baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_correctrate, "-");
            baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_wrongrate, "-");
        } else {
            // jv is parsed as a float, so "50" and "33.3" turn red while "50.5" keeps the normal
            // color; it is shown with a percent sign, while nopen is shown as is.
            if (Float.parseFloat(bean.getJv()) <= 50) {
                baseViewHolder.setTextColor(R.id.taskdetails_wrong_rv_item_correctrate, Color.parseColor("#FB344A"));
            } else {
                baseViewHolder.setTextColor(R.id.taskdetails_wrong_rv_item_correctrate, mContext.getResources().getColor(R.color.c333));
            }
            baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_correctrate, bean.getJv() + "%");
            if (Integer.parseInt(bean.getNopen()) <= 50) {
                baseViewHolder.setTextColor(R.id.taskdetails_wrong_rv_item_wrongrate, Color.parseColor("#FB344A"));
            } else {
                baseViewHolder.setTextColor(R.id.taskdetails_wrong_rv_item_wrongrate, mContext.getResources().getColor(R.color.c333));
            }
            baseViewHolder.setText(R.id.taskdetails_wrong_rv_item_wrongrate, bean.getNopen());
        }
    }
}
