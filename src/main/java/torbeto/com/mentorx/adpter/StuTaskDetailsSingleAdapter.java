/*
 * Shows a student's task results as a sectioned grid, one section per question type in mDatas: a
 * header with the type name and score, then one numbered cell per question.
 * SectionedRecyclerViewAdapter sizes the list from getSectionCount and getItemCountForSection,
 * then calls the create and bind methods for headers and items. Footers are turned off for every
 * section. Each cell's background is chosen by that question's anw value: "n" picks the
 * wrong-answer drawable, and anything else picks the right-answer one.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailsBean;
import torbeto.com.mentorx.sectioned.SectionedRecyclerViewAdapter;

public class StuTaskDetailsSingleAdapter extends SectionedRecyclerViewAdapter<StuTaskDetailsSingleAdapter.HeaderViewHolder, StuTaskDetailsSingleAdapter.ItemViewHolder, StuTaskDetailsSingleAdapter.FooterViewHolder> {

    /**
     * One entry per section, each carrying a type name, a section score and its questions list;
     * the caller's list is kept by reference.
     */
    private List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> mDatas;

    public StuTaskDetailsSingleAdapter(List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    protected int getSectionCount() {
        // An empty list gives zero sections, so nothing is drawn.
        return mDatas.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section's item count is its questions list size, so each type's questions list must be
        // non-null.
        return mDatas.get(section).getQuestions().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Returning false for every section means no footer rows are laid out.
        return false;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutaskdetial_ques_item_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    protected ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutaskdetial_ques_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        // The score text wraps getLxfen in a prefix and a suffix; for example, lxfen 12 gives
        // "得分:12分".
        holder.typeNameTv.setText(mDatas.get(section).getTypeName());
        holder.typeScoreTv.setText("得分:"+mDatas.get(section).getLxfen()+"分");
    }

    @Override
    protected void onBindSectionFooterViewHolder(FooterViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {

        // Each case shows one of the three overlapping TextViews and hides the other two, because
        // a recycled holder may last have shown a different type. A type name that matches none of
        // the cases leaves the holder's views as they were.
        switch (mDatas.get(section).getTypeName()){
            case "单选题":
                holder.QuesSingleTv.setVisibility(View.VISIBLE);
                holder.QuesMixTv.setVisibility(View.GONE);
                holder.quesJudgeTv.setVisibility(View.GONE);
                // The label is the 1-based index within the section, so position 0 shows "1" and
                // numbering restarts in each section.
                holder.QuesSingleTv.setText((position+1)+"");
                // Calling equals on the literal means a null anw falls through to the right-answer
                // drawable.
                if ("n".equals(mDatas.get(section).getQuestions().get(position).getAnw())){
                    holder.QuesSingleTv.setBackgroundResource(R.drawable.stutaskdetial_single_item_shape_wrong);
                }else {
                    holder.QuesSingleTv.setBackgroundResource(R.drawable.stutaskdetial_single_item_shape_right);
                }
                break;
            case "多选题":
                holder.QuesSingleTv.setVisibility(View.GONE);
                holder.QuesMixTv.setVisibility(View.VISIBLE);
                holder.quesJudgeTv.setVisibility(View.GONE);
                holder.QuesMixTv.setText((position+1)+"");
                if ("n".equals(mDatas.get(section).getQuestions().get(position).getAnw())){
                    holder.QuesMixTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_wrong);
                }else {
                    holder.QuesMixTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_right);
                }
                break;
            case "判断题":
                holder.QuesSingleTv.setVisibility(View.GONE);
                holder.QuesMixTv.setVisibility(View.GONE);
                holder.quesJudgeTv.setVisibility(View.VISIBLE);
                holder.quesJudgeTv.setText((position+1)+"");
                if ("n".equals(mDatas.get(section).getQuestions().get(position).getAnw())){
                    // The judge type reuses the mix drawables for its wrong and right states.
                    holder.quesJudgeTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_wrong);
                }else {
                    holder.quesJudgeTv.setBackgroundResource(R.drawable.stutaskdetial_mix_item_shape_right);
                }
                break;
        }


    }

    /**
     * Holds the two header labels for the section type name and the score.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView typeNameTv,typeScoreTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            typeNameTv = (TextView) itemView.findViewById(R.id.stutaskdetial_ques_item_header_typename);
            typeScoreTv = itemView.findViewById(R.id.stutaskdetial_ques_item_header_typescore);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the three overlapping cells, one per question type; onBindItemViewHolder makes exactly
     * one visible for the three known types.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView QuesSingleTv,QuesMixTv,quesJudgeTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            QuesSingleTv = (TextView) itemView.findViewById(R.id.stutaskdetail_single_item_tv);
            QuesMixTv = itemView.findViewById(R.id.stutaskdetail_mix_item_tv);
            quesJudgeTv = itemView.findViewById(R.id.stutaskdetail_judge_item_tv);
        }
    }
}
