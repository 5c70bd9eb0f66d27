/*
 * Popup list adapter for one level of a grade, subject, unit and detail hierarchy. It tests each
 * object against the nested bean types from outer to inner and shows its name.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;

public class PopSelectAdapter extends BaseQuickAdapter<Object> {

    public PopSelectAdapter(List<Object> data) {
        super(R.layout.pop_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The checks go from the top-level DataBean down through ChildrenBeanXXX and
        // ChildrenBeanXX, and anything left falls to the innermost type.
        if (o instanceof SelectStuGradeBean.DataBean) {
            SelectStuGradeBean.DataBean dataBean = (SelectStuGradeBean.DataBean) o;
            baseViewHolder.setText(R.id.pop_select_item_TextView,dataBean.name);
        }else if(o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX){
            SelectStuGradeBean.DataBean.ChildrenBeanXXX subjectBean= (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
            baseViewHolder.setText(R.id.pop_select_item_TextView,subjectBean.name);
        }else if(o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX){
            SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX childrenUnitBean= (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
            baseViewHolder.setText(R.id.pop_select_item_TextView,childrenUnitBean.name);
        }else{
            // Anything not matched above is cast to ChildrenBeanX, so a list holding another type
            // throws ClassCastException here.
            SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX childrenDeatailBean= (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
            baseViewHolder.setText(R.id.pop_select_item_TextView,childrenDeatailBean.name);
        }


    }
}
