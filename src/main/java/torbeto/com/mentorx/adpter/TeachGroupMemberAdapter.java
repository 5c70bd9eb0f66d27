/*
 * Shows one member name per cell of a group's member grid, taking items of either the leader-group
 * member type or the member-group member type. Both types carry teacherName, which is written into
 * the same text view. An item of the first type is matched by instanceof, and every other item is
 * cast to the second type.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectGroupBean;

public class TeachGroupMemberAdapter extends BaseQuickAdapter<Object> {
    public TeachGroupMemberAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object s) {
        if(s instanceof  SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea){
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea  bea = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea)s;
             baseViewHolder.setText(R.id.tv_item_grouper_name,bea.teacherName);
        }else{
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX bea = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX)s;
            baseViewHolder.setText(R.id.tv_item_grouper_name,bea.teacherName);
        }
    }
}
