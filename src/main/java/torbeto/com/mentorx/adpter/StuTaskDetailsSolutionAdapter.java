/*
 * Flattens the questions of every type group into one list: getItemCount adds up the group sizes,
 * and question maps a flat position back into its group. Each bind hides the checked marker and
 * uses Glide to load the image named by the first src attribute in the answer's HTML, prefixed
 * with the server host. Answers with no src clear the image.
 */
package torbeto.com.mentorx.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.renwuBean.StuTaskDetailsBean;

/**
 * Grid of the worked-answer questions of a student's sheet: one cell per question of the given
 * types, showing the first picture of the student's answer.
 */
public class StuTaskDetailsSolutionAdapter extends RecyclerView.Adapter<StuTaskDetailsSolutionAdapter.SolutionViewHolder> {

    private Context context;
    private List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> mDatas;

    public StuTaskDetailsSolutionAdapter(Context context, List<StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public SolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutaskdetial_ques_solution_item, parent, false);
        return new SolutionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SolutionViewHolder holder, int position) {
        String answer = question(position).getAnswer();
        // Hidden on every bind, including in recycled cells.
        holder.checkedTv.setVisibility(View.GONE);
        if (answer != null && answer.contains("src=\"")) {
            // Takes the text between the first src=" and the next quote. For example, in <img
            // src="/a/b.png"> the start lands 5 characters past src, on the slash, and the result
            // is /a/b.png.
            int start = answer.indexOf("src=\"") + 5;
            String src = answer.substring(start, answer.indexOf("\"", start));
            Glide.with(context).load(ConstantsUrl.HOST_baoding_9004 + src).into(holder.answerImg);
        } else {
            // Loading null makes Glide clear the image, so a recycled cell does not keep another
            // question's picture.
            Glide.with(context).load((String) null).into(holder.answerImg);
        }
    }

    private StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean.QuestionsBean question(int position) {
        // Walks the groups and subtracts each group's size. For example, with groups of 3 and 4
        // questions, position 5 skips the first group (5 - 3 = 2) and returns index 2 of the
        // second.
        for (StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean type : mDatas) {
            if (position < type.getQuestions().size()) {
                return type.getQuestions().get(position);
            }
            position -= type.getQuestions().size();
        }
        // Reached only when position is at least the total question count.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // Recounted on every call, so changes to the groups' question lists show the next time the
        // count is read.
        int count = 0;
        for (StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.TypeBodysBean type : mDatas) {
            count += type.getQuestions().size();
        }
        return count;
    }

    class SolutionViewHolder extends RecyclerView.ViewHolder {

        ImageView answerImg;
        TextView checkedTv;

        public SolutionViewHolder(View itemView) {
            super(itemView);
            answerImg = itemView.findViewById(R.id.stutaskdetail_solution_img);
            checkedTv = itemView.findViewById(R.id.stutaskdetail_solution_checked_img);
        }
    }
}
