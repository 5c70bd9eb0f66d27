/*
 * Shows each chosen student's real name in a confirmation list, one text row per entry, with no
 * clicks or selection state.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectStudentBeanX;

public class SendConfirmdAdapter extends BaseQuickAdapter<SelectStudentBeanX.DataBean.ListBean> {

    public SendConfirmdAdapter(List<SelectStudentBeanX.DataBean.ListBean> data) {
        super(R.layout.send_confirm_student_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectStudentBeanX.DataBean.ListBean dataBean) {
        // realname is the only field bound to the row.
        baseViewHolder.setText(R.id.select_confirm_TextView, dataBean.realname);

    }
}
