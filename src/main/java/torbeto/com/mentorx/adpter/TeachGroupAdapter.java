/*
 * Shows teaching groups, each row being either a group the user leads or one they belong to, with
 * a nested four-column grid of member names. convert reads the group's name, member count and
 * leader name into fields and fills groupers with the members. It then writes the header texts and
 * gives the row's inner RecyclerView a new GridLayoutManager and a new TeachGroupMemberAdapter.
 * The fields are scratch state shared by all rows and hold one row's values only during a single
 * convert call.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SelectGroupBean;

/**
 * 次适配器只负责获取外围的item 布局信息
 * 在具体绑定数据的方法中，封装成适配器显示
 * 让布局管理者RecyclerView 来辅助实现item 的自动布局
 */
public class TeachGroupAdapter extends BaseQuickAdapter<Object> {


    public TeachGroupAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);

    }
    /**
     * groupers holds only the members of the row being bound. Because the nested adapter receives
     * its own copy, clearing groupers for the next row leaves rows already shown unchanged.
     */
    private  final ArrayList<Object> groupers = new ArrayList<>();
    private String teach_group_Name;
    private int groupercount;
    private String leaderName;
    RecyclerView rv_grouper;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object s) {
        View iv_group = baseViewHolder.itemView.findViewById(R.id.iv_group);
        // Only the leader-group type shows iv_group. Any other object is cast to the member-group
        // type, and one that is neither type throws ClassCastException.
        if(s instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea){
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea leaderGroup = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea)s;
            //组长所在的群组显示此图标
            iv_group.setVisibility(View.VISIBLE);
            teach_group_Name  = leaderGroup.group.groupName;
            List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea.MinTeachClassBea> leaders = leaderGroup.min;
            // The count shown is the size of min; a group with three members shows "人数 : 3".
            groupercount= leaders.size();
            leaderName = leaderGroup.group.leaderName;
            this.groupers.clear();
            // groupers is cleared and refilled with this row's members on every bind, then handed
            // as a copy to the nested adapter.
            this.groupers.addAll(leaders);
        } else{
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea memberGroup = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea)s;
            iv_group.setVisibility(View.GONE);
            teach_group_Name = memberGroup.group.groupName;
            List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea.MinTeachClassBeaX> members = memberGroup.min;
            groupercount = members.size();
            leaderName = memberGroup.group.leaderName;
            this.groupers.clear();
            this.groupers.addAll(members);
        }
        //填充数据
        baseViewHolder.setText(R.id.tv_groupname_count,"群组名称 : "+teach_group_Name)
            .setText(R.id.tv_personCount,"人数 : "+groupercount)
                .setText(R.id.tv_group_name,leaderName);
        //使用 recyclerView 的布局管理者来辅助实现item 的显示
        rv_grouper = baseViewHolder.getConvertView().findViewById(R.id.rv_grouper);
        rv_grouper.setLayoutManager(new GridLayoutManager(mContext,4));//每行显示4个item
        // A new adapter and layout manager are created on every bind, replacing whatever a reused
        // row's grid showed before.
        TeachGroupMemberAdapter adapter = new TeachGroupMemberAdapter(R.layout.item_teach_grouper,new ArrayList<Object>(groupers));
        rv_grouper.setAdapter(adapter);
    }
}
