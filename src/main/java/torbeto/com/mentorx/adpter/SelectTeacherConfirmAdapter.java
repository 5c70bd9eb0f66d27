/*
 * Shows each chosen teacher's name in a confirmation list, one text row per entry, with no click
 * handling or selection state.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectTeacherCrewBean;

public class SelectTeacherConfirmAdapter extends BaseQuickAdapter<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean> {

    public SelectTeacherConfirmAdapter(List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean> data) {
        super(R.layout.send_confirm_student_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectTeacherCrewBean.BodyBean.ContentBean.DataBean dataBean) {
        // Only teacherName is bound; no other field of the bean reaches the row.
        baseViewHolder.setText(R.id.select_confirm_TextView, dataBean.teacherName);

    }
}
