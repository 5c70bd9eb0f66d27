/*
 * Shows each student as a name label whose background is chosen by studentSex: the blue drawable
 * when it equals "男", and the red one otherwise. BaseQuickAdapter inflates item_studentcondition
 * and calls convert for each row.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.StudentConditionBean;

public class StudentConditionAdapter extends BaseQuickAdapter<StudentConditionBean.ItemsStudentConditionBean> {
    public StudentConditionAdapter(List<StudentConditionBean.ItemsStudentConditionBean> studentInfoList) {
        super(R.layout.item_studentcondition,studentInfoList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,StudentConditionBean.ItemsStudentConditionBean bean) {
        // studentSex must be non-null, since equals is called on it.
        if (bean.studentSex.equals("男")) {
            baseViewHolder.setBackgroundRes(R.id.tv_name,R.drawable.yuan_bule);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_name,R.drawable.yuan_red);
        }
        baseViewHolder.setText(R.id.tv_name,bean.studentName);
    }
}
