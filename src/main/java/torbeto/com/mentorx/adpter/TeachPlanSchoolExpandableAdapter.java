/*
 * Backs an expandable list where each group row shows a subject name with a rotating arrow and
 * each child row hosts a two-column grid of that subject's versions. Selecting a version clears
 * the previous selection, which can sit in any group and is tracked by preParentPosition and
 * preitemPosition. It then marks the new version, rebinds every row and posts the subject and
 * version to RxBus under "closeSubjectShowChapter". Both row kinds store their group and child
 * positions as view tags keyed by layout ids.
 */
package torbeto.com.mentorx.adpter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.bean.SubjectandVersionBean;
import torbeto.com.mentorx.p.bean.VersionBean;
import torbeto.com.mentorx.utils.L;

public class TeachPlanSchoolExpandableAdapter extends BaseExpandableListAdapter {
    Context mcontext;
    public List<SubjectandVersionBean> mlist;
    private GridLayoutManager gridLayoutManager;
    private TextView tvsubject;
    private ImageView ivarrowx;
    private ImageView ivarrows;
    private RecyclerView rvVersion;
    /**
     * Together these locate the last selected version across all groups; -1 means nothing is
     * selected yet, and the old selection is cleared only when both are set.
     */
    public int preParentPosition = -1;
    public int preitemPosition = -1;

    public TeachPlanSchoolExpandableAdapter(Context context, List<SubjectandVersionBean> list) {
        // A null list becomes an empty one, so getGroupCount returns 0 instead of throwing.
        this.mlist = list == null?new ArrayList<SubjectandVersionBean>():list;
        this.mcontext = context;
    }


    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count follows TempBeanList, but getChildView binds the versions of the group's
        // first TempBean whatever childPos is.
        return mlist.get(groupPosition).TempBeanList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mlist.get(groupPosition).TempBeanList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are the child position alone, so the same id repeats in every group; hasStableIds
     * returning false means the list does not rely on ids across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_teachplanlib_selectsubject, null);
        }
        // Tags use layout resource ids as keys: the group position is stored under the subject
        // layout id, and a group row stores -1 under the version layout id to mark it as a group
        // row rather than a version row.
        convertView.setTag(R.layout.item_teachplanlib_selectsubject, parentPos);
        convertView.setTag(R.layout.item_teachplanlib_version, -1);
        tvsubject = (TextView) convertView.findViewById(R.id.tv_item_subject);
        ivarrowx = (ImageView) convertView.findViewById(R.id.iv_item_arrowx);
        ivarrows = (ImageView) convertView.findViewById(R.id.iv_item_arrows);
        tvsubject.setText(mlist.get(parentPos).subjectName);
        float endpos = 0;
        float starpos = 0;
        // An expanded group animates the arrow from 0 to 180 degrees and a collapsed one from 180
        // to 0, over 300 ms. This runs on every bind, so a notifyDataSetChanged replays it on
        // visible groups.
        if (isExpanded) {
            starpos = 0;
            endpos = 180;
        } else {
            starpos = 180;
            endpos = 0;
        }
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(ivarrowx, View.ROTATION, starpos, endpos);
        showAnim.setDuration(300);
        showAnim.start();
        return convertView;
    }

    @Override
    public View getChildView(final int parentPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_teachplanlib_version, null);
        }
        convertView.setTag(R.layout.item_teachplanlib_selectsubject, parentPos);
        convertView.setTag(R.layout.item_teachplanlib_version, childPos);
        rvVersion = (RecyclerView) convertView.findViewById(R.id.rv_version);
        // A fresh two-column GridLayoutManager and VersionAdapter are built on every bind; the
        // fields only keep the most recently bound row's objects.
        gridLayoutManager = new GridLayoutManager(convertView.getContext(), 2);
        rvVersion.setLayoutManager(gridLayoutManager);
        VersionAdapter versionAdapter = new VersionAdapter(mlist.get(parentPos).TempBeanList.get(0).versionList);
        rvVersion.setAdapter(versionAdapter);
        versionAdapter.setOnItemClickListener(new VersionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPos) {
                //取消前一个item
                if (itemPos == 0) {
                    // The old flag is cleared through its stored group. For example, with (1,2)
                    // selected, tapping item 3 in group 0 sets group 1 item 2 false, sets group 0
                    // item 3 true and stores (0,3).
                    if (preitemPosition != -1 && preParentPosition != -1) {
                        mlist.get(preParentPosition).TempBeanList.get(0).versionList.get(preitemPosition).isSelected = false;
                    }
                    //添加后一个item
                    mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).isSelected = true;
                    preitemPosition = itemPos;
                    preParentPosition = parentPos;
                    // Rebinding every row recreates each child's VersionAdapter, which is how the
                    // changed isSelected flags turn into text colours.
                    notifyDataSetChanged();
                    ArrayMap<String, String> map = new ArrayMap<>();
                    map.put("versionId", "");
                    map.put("versionName", mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).verisonName);
                    map.put("subjectId", mlist.get(parentPos).subjectId);
                    // subjectId comes from the group bean, while subjectName comes from its first
                    // TempBean.
                    map.put("subjectName", mlist.get(parentPos).TempBeanList.get(0).subjectName);
                    L.e("AdapterLog", "000>> "+mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).versionId);
                    RxBus.getDefault().post("closeSubjectShowChapter", map);
                } else {
                    if (preitemPosition != -1 && preParentPosition != -1) {
                        mlist.get(preParentPosition).TempBeanList.get(0).versionList.get(preitemPosition).isSelected = false;
                    }
                    //添加后一个item
                    mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).isSelected = true;
                    preitemPosition = itemPos;
                    preParentPosition = parentPos;
                    notifyDataSetChanged();
                    ArrayMap<String, String> map = new ArrayMap<>();
                    map.put("versionId", mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).versionId);
                    map.put("versionName", mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).verisonName);
                    map.put("subjectId", mlist.get(parentPos).subjectId);
                    map.put("subjectName", mlist.get(parentPos).TempBeanList.get(0).subjectName);
                    L.e("AdapterLog", "000>> "+mlist.get(parentPos).TempBeanList.get(0).versionList.get(itemPos).versionId);
                    RxBus.getDefault().post("closeSubjectShowChapter", map);
                }

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
