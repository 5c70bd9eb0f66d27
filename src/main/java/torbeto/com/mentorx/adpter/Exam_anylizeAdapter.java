/*
 * Shows the per-student results of one exam in a RecyclerView, reading from a single
 * Exam_anylizeBean held by the adapter. The bean must be supplied through setExam_anylizeBean
 * before the list is laid out, because getItemCount and onBindViewHolder both read its data list
 * directly. Each row shows name, number, score and two ranks. The rank changes arrive as strings:
 * their sign decides the icon and their digits are shown beside it.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.Exam_anylizeBean;

public class Exam_anylizeAdapter extends RecyclerView.Adapter<Exam_anylizeAdapter.ViewHolder> {

    /**
     * Backing data; it is null until setExam_anylizeBean is called, and the row count is the size
     * of its data list.
     */
    Exam_anylizeBean exam_anylizeBean;

    public Exam_anylizeBean getExam_anylizeBean() {
        return exam_anylizeBean;
    }

    /**
     * Replaces the data reference only; no notify call is made here, so the caller decides when
     * the list refreshes.
     */
    public void setExam_anylizeBean(Exam_anylizeBean exam_anylizeBean) {
        this.exam_anylizeBean = exam_anylizeBean;
    }

    public Exam_anylizeAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_anylize_item, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.examanylize_name.setText(exam_anylizeBean.getData().get(position).getStudentName());
        holder.examanylize_stunum.setText(exam_anylizeBean.getData().get(position).getStudentNum());
        // Concatenating with an empty string turns the numeric score and ranks into text.
        holder.examanylize_score.setText(exam_anylizeBean.getData().get(position).getStudentScore() + "");
        holder.examanylize_class_rank.setText(exam_anylizeBean.getData().get(position).getClassRank() + "");
        holder.examanylize_grade_rank.setText(exam_anylizeBean.getData().get(position).getGradeRank() + "");

        // A class rank change containing "+" counts as a rise: "+3" shows shanglu with the text
        // "3". Exactly "0" shows meiyou with empty text. Any other value, such as "-2", shows
        // xiahuang with the minus removed, giving "2".
        if (exam_anylizeBean.getData().get(position).getClassRankChange().contains("+")) {
            holder.examanylize_class_rank_change_iv.setImageResource(R.drawable.shanglu);
            String num = exam_anylizeBean.getData().get(position).getClassRankChange().replace("+", "");
            holder.tv_classrankchange.setText(num);
        } else if (exam_anylizeBean.getData().get(position).getClassRankChange().toString().equals("0")) {
            holder.examanylize_class_rank_change_iv.setImageResource(R.drawable.meiyou);
            holder.tv_classrankchange.setText("");
        } else {
            holder.examanylize_class_rank_change_iv.setImageResource(R.drawable.xiahuang);
            String num = exam_anylizeBean.getData().get(position).getClassRankChange().replace("-", "");
            holder.tv_classrankchange.setText(num);
        }
        // The grade rank change follows the same string rule. The text is cleared in the zero
        // branch so that a recycled row does not keep an old number.
        if (exam_anylizeBean.getData().get(position).getGradeRankChange().contains("+")) {
            holder.examanylize_grade_rank_change_iv.setImageResource(R.drawable.shanglu);
            String num = exam_anylizeBean.getData().get(position).getGradeRankChange().replace("+", "");
            holder.tv_graderankchange.setText(num);
        } else if (exam_anylizeBean.getData().get(position).getGradeRankChange().equals("0")) {
            holder.examanylize_grade_rank_change_iv.setImageResource(R.drawable.meiyou);
            String num = exam_anylizeBean.getData().get(position).getGradeRankChange().replace("0", "");
            holder.tv_graderankchange.setText("");

        } else {
            holder.examanylize_grade_rank_change_iv.setImageResource(R.drawable.xiahuang);
            String num = exam_anylizeBean.getData().get(position).getGradeRankChange().replace("-", "");
            holder.tv_graderankchange.setText(num);
        }


    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the bean's data list.
        return exam_anylizeBean.getData().size();
    }


    /**
     * Caches the nine row views once per inflated layout, so binding only has to set content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView examanylize_name;
        private final TextView examanylize_stunum;
        private final TextView examanylize_score;
        private final TextView examanylize_class_rank;
        private final TextView examanylize_grade_rank;
        private final ImageView examanylize_class_rank_change_iv;
        private final ImageView examanylize_grade_rank_change_iv;
        private final TextView tv_classrankchange;
        private final TextView tv_graderankchange;

        public ViewHolder(View itemView) {
            super(itemView);

            // These two change-count views take findViewById's generic return type directly, so no
            // cast is written.
            tv_classrankchange =  itemView.findViewById(R.id.tv_classrankchange);
            tv_graderankchange = itemView.findViewById(R.id.tv_graderankchange);

            examanylize_name = (TextView) itemView.findViewById(R.id.examanylize_name);
            examanylize_stunum = (TextView) itemView.findViewById(R.id.examanylize_stunum);
            examanylize_score = (TextView) itemView.findViewById(R.id.examanylize_score);
            examanylize_class_rank = (TextView) itemView.findViewById(R.id.examanylize_class_rank);
            examanylize_grade_rank = (TextView) itemView.findViewById(R.id.examanylize_grade_rank);
            examanylize_class_rank_change_iv = (ImageView) itemView.findViewById(R.id.examanylize_class_rank_change_iv);
            examanylize_grade_rank_change_iv = (ImageView) itemView.findViewById(R.id.examanylize_grade_rank_change_iv);

        }
    }

}
