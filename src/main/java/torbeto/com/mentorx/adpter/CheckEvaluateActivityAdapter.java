/*
 * Adapter for a list of students in a class, each with a star rating for the term. Each row can be
 * expanded to show a nested grid of numbered scores ("第N次") fed by its countScore list. Expanded
 * rows are remembered in onclickItemList so that recycled views show the right state. Tapping a
 * row opens EvaluationDetailActivity from the hosting CheckEvaluationActivity with the student's
 * ids, score and class name. titlelist must be set before the list is laid out, and dplist before
 * any row is tapped.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CheckEvaAct_bean;
import torbeto.com.mentorx.u.CheckEvaluationActivity;
import torbeto.com.mentorx.u.EvaluationDetailActivity;
import torbeto.com.mentorx.view.NeiQianGridView;

public class CheckEvaluateActivityAdapter extends BaseAdapter {



    Context context;
    public CheckEvaluateActivityAdapter(Context context) {
        this.context=context;
    }
    /**
     * Visibility last chosen by a toggle, shared by all rows and only read right after it is set.
     */
    int ifvisual=View.GONE;
    /**
     * Keys of expanded rows, built as the index followed by "position", for example "2position"
     * for row 2.
     */
    List<String> onclickItemList=new ArrayList<>();
    List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.DqChooseEntity> dplist;

    public List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.DqChooseEntity> getDplist() {
        return dplist;
    }

    public void setDplist(List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.DqChooseEntity> dplist) {
        this.dplist = dplist;
    }

    public List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity> getTitlelist() {
        return titlelist;
    }

    public void setTitlelist(List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity> titlelist) {
        this.titlelist = titlelist;
    }

    List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity> titlelist;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Rows come only from titlelist. getItem and getItemId return placeholders, so callers
        // cannot look entries up through them.
        return titlelist.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
       final ViewHolder viewHolder;
        // Standard holder reuse: the views are found once per inflated row and kept in the tag for
        // recycled rows.
        if(convertView==null){
            convertView=View.inflate(getContext(), R.layout.item_checkevaluateactivity,null);
            viewHolder=new ViewHolder();
            viewHolder.item_checkevaluation_TextView=convertView.findViewById(R.id.item_checkevaluation_TextView);
            viewHolder.item_checkevaluation_expan=convertView.findViewById(R.id.item_checkevaluation_expan);
            viewHolder.ratingBar=convertView.findViewById(R.id.ratingBar);
            viewHolder.ll_neiqianlist_checkevaluate=convertView.findViewById(R.id.ll_neiqianlist_checkevaluate);
            viewHolder.neiqian_checkeva=convertView.findViewById(R.id.neiqian_checkeva);
            viewHolder.ll_clickitem_item_checkevaAct=convertView.findViewById(R.id.ll_clickitem_item_checkevaAct);

            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.item_checkevaluation_TextView.setText("姓名："+getTitlelist().get(i).getStuName()+"   学期总评：");
        viewHolder.ratingBar.setRating(getTitlelist().get(i).getScore());
        final ViewHolder finalViewHolder = viewHolder;
        // The nested grid is hidden first. The loop near the end reopens it when this row's key is
        // recorded.
        finalViewHolder.ll_neiqianlist_checkevaluate.setVisibility(View.GONE);
        viewHolder.item_checkevaluation_expan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 按当前条目是否已展开来切换
                if(!onclickItemList.contains(i+"position")){
                    onclickItemList.add(i+"position");
                    ifvisual=View.VISIBLE;
                }else{
                    onclickItemList.remove(i+"position");
                    ifvisual=View.GONE;

                }
                finalViewHolder.ll_neiqianlist_checkevaluate.setVisibility(ifvisual);
            }
        });
        viewHolder.ll_clickitem_item_checkevaAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class name always comes from the first dplist entry, and the whole student
                // entry is passed as "listdate". The context must be a CheckEvaluationActivity for
                // the cast, and the request code is 0.
                Intent intent_detail=new Intent(getContext(),EvaluationDetailActivity.class);
                intent_detail.putExtra("rootId",""+getTitlelist().get(i).getRootId());
                intent_detail.putExtra("teaId",""+getTitlelist().get(i).getTeaId());
                intent_detail.putExtra("stuId",""+getTitlelist().get(i).getStuId());
                intent_detail.putExtra("classId",""+getTitlelist().get(i).getClassId());
                intent_detail.putExtra("starnum",getTitlelist().get(i).getScore());
                intent_detail.putExtra("classname",""+dplist.get(0).getClass_name());
                intent_detail.putExtra("listdate",titlelist.get(i));
                ((CheckEvaluationActivity)context).startActivityForResult(intent_detail,0);
            }
        });
       // 恢复已展开条目的展开状态
       for(String ie:onclickItemList)
       {
           if(ie.equals(i+"position"))
           {
               viewHolder.ll_neiqianlist_checkevaluate.setVisibility(View.VISIBLE);
               break;
           }else{
               viewHolder.ll_neiqianlist_checkevaluate.setVisibility(View.GONE);
           }
       }
        // Builds a new nested adapter on each getView, from the countScore list of that student.
        NQAdapter nqAdapter=new NQAdapter(titlelist.get(i).getCountScore());
        viewHolder.neiqian_checkeva.setAdapter(nqAdapter);
        return convertView;
    }
    /**
     * Nested grid adapter: each cell shows "第" + count + "次" and that attempt's score as stars.
     */
    class NQAdapter extends BaseAdapter {
List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity.CountScoreEntity> list;

        public NQAdapter(List<CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity.CountScoreEntity> countScore) {
            this.list=countScore;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder2 viewHolder2;
            if(convertView==null){
                convertView=View.inflate(context,R.layout.item_checkevaluateactivity_neiqiany,null);
                viewHolder2=new ViewHolder2();
                viewHolder2.tv_time_item_checkevaAct=convertView.findViewById(R.id.tv_time_item_checkevaAct);
                viewHolder2.ratbar_item_checkevaAct=convertView.findViewById(R.id.ratbar_item_checkevaAct);

                convertView.setTag(viewHolder2);
            }else{
                viewHolder2=(ViewHolder2) convertView.getTag();
            }
            viewHolder2.tv_time_item_checkevaAct.setText("第"+list.get(i).getCount()+"次");
            viewHolder2.ratbar_item_checkevaAct.setRating(list.get(i).getScore());
            return convertView;
        }
    }
    /**
     * Views of one student row, cached in the row's tag.
     */
    class ViewHolder {
        TextView item_checkevaluation_TextView;
        TextView item_checkevaluation_expan;
        RatingBar ratingBar;
        LinearLayout ll_neiqianlist_checkevaluate,ll_clickitem_item_checkevaAct;
        NeiQianGridView neiqian_checkeva;
    }
    /**
     * Views of one nested score cell.
     */
    class ViewHolder2 {
        TextView tv_time_item_checkevaAct;
        RatingBar ratbar_item_checkevaAct;

    }
}
