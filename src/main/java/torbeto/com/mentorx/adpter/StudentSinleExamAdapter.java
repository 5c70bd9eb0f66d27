/*
 * Shows a student's exams from one StudentSingleExamBean. Each row has the title, date, score,
 * class average and grade average, plus a pair of level images. getItemCount and onBindViewHolder
 * read singleExamBean.getList() directly, so setSingleExamBean must be called before the
 * RecyclerView queries the adapter. A negative score selects the "meiyou" images. Otherwise the
 * level value picks the images: 3 gives the "a" drawables, 2 "b", 1 "c" and 0 "d".
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.StudentSingleExamBean;

public class StudentSinleExamAdapter extends RecyclerView.Adapter<StudentSinleExamAdapter.ViewHolder>{
    private StudentSingleExamBean singleExamBean;
    public StudentSingleExamBean getSingleExamBean() {
        return singleExamBean;
    }

    /**
     * Only stores the bean; the adapter is not notified, so the caller must trigger a refresh.
     */
    public void setSingleExamBean(StudentSingleExamBean singleExamBean) {
        this.singleExamBean = singleExamBean;
    }
    /**
     * 初始化ViewHolder
     * 用来初始化xml的控件
     * */
    class ViewHolder extends RecyclerView.ViewHolder{
        private View myitemview;
        private TextView kaoshimingcheng;
        private TextView kaoshishijian;
        private TextView kaoshizongfen;
        private TextView kaoshibajijunfen;
        private TextView kaoshinianjijunfen;
        private ImageView imageview_yuan;
        private ImageView imageview_fang;
        public ViewHolder(View itemView) {
            super(itemView);
            myitemview = itemView;
            kaoshimingcheng = (TextView) itemView.findViewById(R.id.kaoshimingheng);
            kaoshishijian = (TextView) itemView.findViewById(R.id.kaoshishijian);
            kaoshizongfen = (TextView) itemView.findViewById(R.id.kaoshizongfen);
            kaoshibajijunfen = (TextView) itemView.findViewById(R.id.kaoshibanjijunfen);
            kaoshinianjijunfen = (TextView) itemView.findViewById(R.id.kaoshinianjijunfen);
            imageview_yuan = (ImageView) itemView.findViewById(R.id.kaoshiyuantu);
            imageview_fang = (ImageView) itemView.findViewById(R.id.kaoshifangtu);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root returns the layout's root view without attaching it to the
        // parent.
        View inflate = View.inflate(parent.getContext(), R.layout.exminationsingleexamlookrec, null);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Prefixing with an empty string turns each value into text; a null title shows as "null".
        holder.kaoshimingcheng.setText(""+singleExamBean.getList().get(position).getExamInfoTitle());
        holder.kaoshishijian.setText(""+singleExamBean.getList().get(position).getExamDate());
        holder.kaoshizongfen.setText("总分:"+singleExamBean.getList().get(position).getStudentScore());
        holder.kaoshibajijunfen.setText("班级均分:"+singleExamBean.getList().get(position).getClassAvgScore());
        holder.kaoshinianjijunfen.setText("年级均分"+singleExamBean.getList().get(position).getGradeAvgScore());
        // A negative student score is treated as having no score and takes the empty-state images.
        if (singleExamBean.getList().get(position).getStudentScore() < 0){
            holder.imageview_fang.setImageResource(R.drawable.fangmeiyou);
            holder.imageview_yuan.setImageResource(R.drawable.yuanmeiyou);
        } else {
            // Level values outside 0 to 3 match no case and leave the images from the holder's
            // previous bind.
            switch (singleExamBean.getList().get(position).getStudentScoreAndAvgRateLevel()){
                case 3:
                    holder.imageview_fang.setImageResource(R.drawable.fanga);
                    holder.imageview_yuan.setImageResource(R.drawable.yuana);
                    break;
                case 0:
                    holder.imageview_fang.setImageResource(R.drawable.fangd);
                    holder.imageview_yuan.setImageResource(R.drawable.yuand);
                    break;
                case 2:
                    holder.imageview_fang.setImageResource(R.drawable.fangb);
                    holder.imageview_yuan.setImageResource(R.drawable.yuanb);
                    break;
                case 1:
                    holder.imageview_fang.setImageResource(R.drawable.fangc);
                    holder.imageview_yuan.setImageResource(R.drawable.yuanc);
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Requires a bean with a non-null list; an empty list shows no rows.
        return singleExamBean.getList().size();
    }
}
