/*
 * Adapter for a linked popup list holding course types and courses, showing each row's name.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TACourseBean;

public class PopActionLinkedAdapter extends BaseQuickAdapter {

    public PopActionLinkedAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Only TypeBean is checked explicitly. Every other object is treated as a CourseBean.
        if (o instanceof TACourseBean.BodyBean.ContentBean.TypeBean) {
            TACourseBean.BodyBean.ContentBean.TypeBean typeBean = (TACourseBean.BodyBean.ContentBean.TypeBean) o;
            baseViewHolder.setText(R.id.tv_pop_action_linked, typeBean.name);
        } else {
            // Data that is neither TypeBean nor CourseBean makes this cast throw
            // ClassCastException.
            TACourseBean.BodyBean.ContentBean.CourseBean courseBean = (TACourseBean.BodyBean.ContentBean.CourseBean) o;
            baseViewHolder.setText(R.id.tv_pop_action_linked, courseBean.name);
        }
    }
}
