/*
 * Lists exams as cards, each showing the exam name, its date, the class and grade averages, and a
 * four-part chart drawn by Exam_Bing_view. All values come from the Exam_list_bean passed to the
 * constructor, indexed by adapter position through getExamListInfo. Tapping a card starts
 * Exam_anylizeActivity with that exam's data attached as a serializable extra. When the four chart
 * shares add up to zero or less, the chart is hidden and an empty-state image is shown instead.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.Exam_list_bean;
import torbeto.com.mentorx.u.Exam_anylizeActivity;
import torbeto.com.mentorx.view.Exam_Bing_view;

public class Examinations_Recycleview_Adapter extends RecyclerView.Adapter<Examinations_Recycleview_Adapter.MyViewHolder> {

    /**
     * Used both to inflate rows and to launch the analysis screen from a row click.
     */
    private Context context;

    /**
     * Holds every card's data; it is read at bind time and again when a card is tapped.
     */
    private Exam_list_bean exam_list_bean;

    private Paint p1 = new Paint();

    private Paint p2 = new Paint();

    private Paint p3 = new Paint();

    private Paint p4 = new Paint();

    private Paint p5 = new Paint();


    public Examinations_Recycleview_Adapter(Context c, Exam_list_bean exam_list_bean) {
        context = c;
        this.exam_list_bean = exam_list_bean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_exam_recyclerview_, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;


    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // The listener captures the final position of this bind. A new listener is set on each
        // bind, so a recycled row opens the exam it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, Exam_anylizeActivity.class);

                Bundle bundle = new Bundle();
                // The extra under the key "exam_list_bean" carries only the tapped exam's
                // ExamData, not the whole list, and the receiving activity must read it under that
                // key.
                bundle.putSerializable("exam_list_bean", exam_list_bean.getExamListInfo().get(position).getExamData());
                intent.putExtras(bundle);

                context.startActivity(intent);

            }
        });
        holder.t1.setText(exam_list_bean.getExamListInfo().get(position).getExamData().getExamName());
        // Each value is shown after a fixed label. The two average rows add "--" when the stored
        // value is an empty string.
        holder.t2.setText("考试时间：" + exam_list_bean.getExamListInfo().get(position).getExamData().getCreateDate());
        if (exam_list_bean.getExamListInfo().get(position).getExamData().getClassAvgscore().equals("") == true) {
            holder.t3.setText("班级均分：" + exam_list_bean.getExamListInfo().get(position).getExamData().getClassAvgscore() + "--");
        } else {
            holder.t3.setText("班级均分：" + exam_list_bean.getExamListInfo().get(position).getExamData().getClassAvgscore());
        }

        if (exam_list_bean.getExamListInfo().get(position).getExamData().getGradeAvgscore().equals("") == true) {
            holder.t4.setText("年级均分：" + exam_list_bean.getExamListInfo().get(position).getExamData().getGradeAvgscore() + "--");
        } else {

            holder.t4.setText("年级均分：" + exam_list_bean.getExamListInfo().get(position).getExamData().getGradeAvgscore());
        }

        // Each pie share is divided by 100.0 to get a fraction, so 25 becomes 0.25. Entries 0 to 3
        // must exist in getPieList, or get throws.
        double yper1 = exam_list_bean.getExamListInfo().get(position).getPieList().get(0).getYPer() / 100.0;
        double yper2 = exam_list_bean.getExamListInfo().get(position).getPieList().get(1).getYPer() / 100.0;
        double yper3 = exam_list_bean.getExamListInfo().get(position).getPieList().get(2).getYPer() / 100.0;
        double yper4 = exam_list_bean.getExamListInfo().get(position).getPieList().get(3).getYPer() / 100.0;


        // The empty image replaces the chart only when the four shares add up to zero or less.
        // Both views are set in each branch so recycled rows switch cleanly.
        if ((yper1 + yper2 + yper3 + yper4) <= 0) {

            holder.quanview.setVisibility(View.GONE);
            holder.nothingiv.setVisibility(View.VISIBLE);
        } else {
            holder.quanview.setVisibility(View.VISIBLE);

            holder.nothingiv.setVisibility(View.GONE);
            // The chart receives the four shares divided by 100, in the same order as the pie
            // list.
            holder.quanview.setPercent(exam_list_bean.getExamListInfo().get(position).getPieList().get(0).getYPer() / 100);
            holder.quanview.setPercen1(exam_list_bean.getExamListInfo().get(position).getPieList().get(1).getYPer() / 100);
            holder.quanview.setPercen2(exam_list_bean.getExamListInfo().get(position).getPieList().get(2).getYPer() / 100);
            holder.quanview.setPercen3(exam_list_bean.getExamListInfo().get(position).getPieList().get(3).getYPer() / 100);
        }


    }


    @Override
    public int getItemCount() {
        // One card per entry of getExamListInfo.
        return exam_list_bean.getExamListInfo().size();
    }

    /**
     * Holds the four text labels, the chart view and the empty-state image of one card.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView t1, t2, t3, t4;

        private final Exam_Bing_view quanview;
        ImageView nothingiv;

        public MyViewHolder(View view) {
            super(view);
            t1 = (TextView) view.findViewById(R.id.exam_title);
            t2 = (TextView) view.findViewById(R.id.exam_time);
            t3 = (TextView) view.findViewById(R.id.exam_class_score);
            t4 = (TextView) view.findViewById(R.id.exam_grade_score);
            quanview = (Exam_Bing_view) view.findViewById(R.id.image_canvas);
            nothingiv = view.findViewById(R.id.image_nothing);

        }
    }

}
