/*
 * Shows subjects as groups of an ExpandableListView; each child is a version whose chapters appear
 * in a two-column RecyclerView grid through ChapterAdapter. The three pre* position fields track
 * one selected chapter across the whole tree. A tap clears the previous chapter's isSelected,
 * marks the tapped chapter, stores its indices and refreshes the list. It then posts a
 * closeChapter event on RxBus carrying the chapter's id and name, the subject id, the chapter
 * position and an element name. Group and child ids are just their positions, and hasStableIds is
 * false.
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
import torbeto.com.mentorx.p.bean.ElementandChapterBean;

public class TeachPlanGradeExpandableAdapter extends BaseExpandableListAdapter {

    Context mContext;

    /**
     * -1 means no chapter has been selected yet. Together the three fields locate the selected
     * chapter as group index, version index and chapter index.
     */
    public int preParentPosition = -1;  //之前选中的 Group -一级
    public int preitemPosition = -1; //之前选中的 Item -二级
    private int preChildPosition = -1;

    public List<ElementandChapterBean> mlist;

    private TextView tvsubject;
    private ImageView ivarrowx;

    private ImageView ivarrows;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView rvVersion;

    public TeachPlanGradeExpandableAdapter(Context context, List<ElementandChapterBean> list) {
        // A null list becomes an empty one, so mlist is non-null after construction and an empty
        // tree has zero groups.
        if (list == null) {
            list = new ArrayList<>();
        }
        mlist = list;
        mContext = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mlist.get(groupPosition).TempBean1List.get(childPosition);
    }

    @Override
    public long getGroupId(int parentPos) {
        return parentPos;
    }

    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position past the end gives zero children instead of an index error.
        if (groupPosition > mlist.size()-1) {
            return 0;
        }else {
            return mlist.get(groupPosition).TempBean1List.size();
        }
    }

    @Override
    public Object getGroup(int i) {
        return mlist.get(i);
    }

    @Override
    public long getChildId(int parentPos, int childPos) {
        return childPos;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int parentPos, boolean isExpand, View view, ViewGroup viewGroup) {

        // An empty list, or a group with no version list, gets a blank TextView instead of the
        // subject row.
        if (mlist == null|| mlist.size()==0|| mlist.get(parentPos).TempBean1List == null){
            View view1 = new TextView(mContext);
            return view1;
        }

        ObjectAnimator objectAnimator;

        if (view == null) {
            view = View.inflate(mContext, R.layout.item_teachplanlib_selectsubject, null);
        }

         // Views carry tags keyed by the two layout ids: the group position, and the child
         // position. A group row stores -1 as its child position, so the tags tell which group and
         // child a view shows.
         view.setTag(R.layout.item_teachplanlib_selectsubject,parentPos);

         view.setTag(R.layout.item_teachplanlib_version,-1);
        tvsubject = (TextView) view.findViewById(R.id.tv_item_subject);
        ivarrowx = (ImageView)view.findViewById(R.id.iv_item_arrowx);
        ivarrows = (ImageView)view.findViewById(R.id.iv_item_arrows);
        tvsubject.setText(mlist.get(parentPos).name);

        // The arrow turns from 0 to 180 degrees over 300 ms when the group is expanded and back
        // when it is collapsed. The animation starts on each getGroupView call.
        if (isExpand) {
            objectAnimator = ObjectAnimator.ofFloat(ivarrowx, View.ROTATION,0f,180f);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(ivarrowx, View.ROTATION,180f,0f);
        }
        objectAnimator.setDuration(300);
        objectAnimator.start();

       return view;
    }


    @Override
    public View getChildView(int parentPos, int childPos, boolean isLastChild, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.item_teachplanlib_version, null);
        }

        view.setTag(R.layout.item_teachplanlib_selectsubject,parentPos);
        view.setTag(R.layout.item_teachplanlib_version,childPos);
        rvVersion = (RecyclerView)view.findViewById(R.id.rv_version);
        // A new layout manager and a new ChapterAdapter are made on each call, so a reused view is
        // bound to this version's chapterBeanList.
        gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
        rvVersion.setLayoutManager(gridLayoutManager);
        ChapterAdapter chapterAdapter = new ChapterAdapter(mlist.get(parentPos).TempBean1List.get(childPos).chapterBeanList);
        rvVersion.setAdapter(chapterAdapter);
        chapterAdapter.setOnItemClickListener(new ChapterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Keeps a single selection. For example, after chapter 2 of version 1 in subject 0
                // was picked, picking another chapter first clears that entry's isSelected, then
                // sets the new one.
                if (preitemPosition != -1 && preParentPosition != -1) {
                    mlist.get(preParentPosition).TempBean1List.get(preChildPosition).chapterBeanList.get(preitemPosition).isSelected = false;
                }
                mlist.get(parentPos).TempBean1List.get(childPos).chapterBeanList.get(position).isSelected = true;

                preitemPosition = position;
                preParentPosition = parentPos;
                preChildPosition = childPos;
                // Redraws the visible rows so the chapter grids show the new isSelected flags.
                notifyDataSetChanged();
                ArrayMap<String, String> map = new ArrayMap<>();
                map.put("node_id",mlist.get(parentPos).TempBean1List.get(childPos).chapterBeanList.get(position).id);
                map.put("versionName",mlist.get(parentPos).TempBean1List.get(childPos).chapterBeanList.get(position).name);
                map.put("subjectId",mlist.get(parentPos).id);
                map.put("position",String.valueOf(position));
                // subjectName comes from the elementName of the group's first version, whichever
                // version was tapped.
                map.put("subjectName",mlist.get(parentPos).TempBean1List.get(0).elementName);
                RxBus.getDefault().post("closeChapter",map);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
