/*
 * Shows a list of groups in which at most one row, the one at selectorPosition, is drawn in the
 * highlighted colours. Items are leader-group or member-group entries, and both show their group's
 * name. changeState moves the highlight and redraws every row.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectGroupBean;

/** 小组评选适配器
 */
public class SelectGroupAdapter extends BaseQuickAdapter<Object> {

    /**保存状态的值
     */
    public final SparseArray<Boolean> sa = new SparseArray<Boolean>();

    /**
     * -1 matches no row, so nothing is highlighted until changeState is called.
     */
    public int selectorPosition = -1;

    public SelectGroupAdapter(List<Object> list) {
        super(R.layout.item_select_group, list);
        // sa gets one false entry for each initial index, from 0 to size minus one.
        for (int i = 0; i < list.size(); i++) {
            sa.put(i,false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object groupBean) {

        TextView tv_item_group = baseViewHolder.itemView.findViewById(R.id.tv_item_group);
        if(selectorPosition == baseViewHolder.getPosition()){
            tv_item_group.setTextColor(tv_item_group.getContext().getResources().getColor(R.color.c539cff));
            tv_item_group.setBackgroundResource(R.drawable.classstatus_excellent);
        }else {
            tv_item_group.setTextColor(tv_item_group.getContext().getResources().getColor(R.color.c666));
            tv_item_group.setBackgroundResource(R.drawable.classstatus_gray);
        }
        // Anything that is not a leader-group entry is cast to a member-group entry, so the list
        // must hold only these two types.
        if (groupBean instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea){
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea group = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) groupBean;
            tv_item_group.setText(group.group.groupName);
        }else {
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea group = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) groupBean;
            tv_item_group.setText(group.group.groupName);
        }
    }

    /**
     * Redrawing every row is what clears the previous highlight. For example, changeState(2) after
     * changeState(0) repaints row 0 with the plain colours and row 2 with the highlighted ones.
     */
    public void changeState(int pos){
        selectorPosition = pos;
        notifyDataSetChanged();
    }
}
