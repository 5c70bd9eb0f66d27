/*
 * Shows leaders and members as rows labelled with each entry's teacher name, highlighting each row
 * whose position is marked true in sa. Unlike SelectGroupAdapter, several rows can be highlighted
 * at once, because the state is a per-position map rather than a single index.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectGroupBean;

/** 组长和组员适配器
 */
public class SelectGrouperAdapter extends BaseQuickAdapter<Object> {

    /**保存状态的值
     */
    public final SparseArray<Boolean> sa = new SparseArray<Boolean>();

    public SelectGrouperAdapter(List<Object> list) {
        super(R.layout.item_select_group, list);
        // Every initial position starts false, so all rows begin plain; setting an entry of the
        // public sa to true and rebinding that row draws it highlighted.
        for (int i = 0; i < list.size(); i++) {
            sa.put(i,false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object groupBean) {

        TextView tv_item_group = baseViewHolder.itemView.findViewById(R.id.tv_item_group);
        // State is looked up by adapter position, so it stays with the position, not the bean,
        // when items are inserted or removed.
        if(sa.get(baseViewHolder.getPosition())){
            tv_item_group.setTextColor(tv_item_group.getContext().getResources().getColor(R.color.c539cff));
            tv_item_group.setBackgroundResource(R.drawable.classstatus_excellent);
        }else {
            tv_item_group.setTextColor(tv_item_group.getContext().getResources().getColor(R.color.c666));
            tv_item_group.setBackgroundResource(R.drawable.classstatus_gray);
        }
        // Anything that is not a leader entry is cast to a member entry, so the list must hold
        // only these two types.
        if (groupBean instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea){
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea minGroup = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea) groupBean;
            tv_item_group.setText(minGroup.teacherName);
        }else {
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX minGroup = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX) groupBean;
            tv_item_group.setText(minGroup.teacherName);
        }
    }
}
