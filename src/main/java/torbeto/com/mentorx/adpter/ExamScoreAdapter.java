/*
 * Binds one exam-score row per student. BaseQuickAdapter calls convert for each visible row with
 * its DataBean, which fills five text fields and picks an icon for the class rank change and for
 * the grade rank change. Both icons use the same sign rule, so a change of zero, a positive change
 * and a negative change each map to one of three drawables.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ExamScoreListBean;

public class ExamScoreAdapter extends BaseQuickAdapter<ExamScoreListBean.DataBean> {
    public ExamScoreAdapter(int layoutResId, List<ExamScoreListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamScoreListBean.DataBean dataBean) {
        // The two ImageViews are looked up on the row's convert view on every bind, because their
        // scale type is set directly as well as their image.
        View view = baseViewHolder.getConvertView();
        ImageView iv_item_class_rank_change = view.findViewById(R.id.iv_item_class_rank_change);
        ImageView iv_item_grade_rank_change = view.findViewById(R.id.iv_item_grade_rank_change);

        // String.valueOf turns the numeric score and ranks into text, so the CharSequence form of
        // setText is used rather than an int overload.
        baseViewHolder.setText(R.id.tv_item_student_name, dataBean.studentName)
                .setText(R.id.tv_item_student_id, dataBean.studentNum)
                .setText(R.id.tv_item_student_score, String.valueOf(dataBean.studentScore))
                .setText(R.id.tv_item_class_rank, String.valueOf(dataBean.classRank))
                .setText(R.id.tv_item_grade_rank, String.valueOf(dataBean.gradeRank));

        // Sign test: a classRankChange of 3 picks shanglu, -2 picks xiahuang and 0 picks meiyou.
        // Each branch also sets CENTER, so a recycled row always ends with the same scale type.
        if (dataBean.classRankChange == 0) {
            iv_item_class_rank_change.setImageResource(R.drawable.meiyou);
            iv_item_class_rank_change.setScaleType(ImageView.ScaleType.CENTER);
        } else if (dataBean.classRankChange > 0) {
            iv_item_class_rank_change.setImageResource(R.drawable.shanglu);
            iv_item_class_rank_change.setScaleType(ImageView.ScaleType.CENTER);
        } else if (dataBean.classRankChange < 0) {
            iv_item_class_rank_change.setImageResource(R.drawable.xiahuang);
            iv_item_class_rank_change.setScaleType(ImageView.ScaleType.CENTER);
        }

        // The same three-way rule is applied to the grade rank change, independently of the class
        // rank result.
        if (dataBean.gradeRankChange == 0) {
            iv_item_grade_rank_change.setImageResource(R.drawable.meiyou);
            iv_item_grade_rank_change.setScaleType(ImageView.ScaleType.CENTER);
        } else if (dataBean.gradeRankChange > 0) {
            iv_item_grade_rank_change.setImageResource(R.drawable.shanglu);
            iv_item_grade_rank_change.setScaleType(ImageView.ScaleType.CENTER);
        } else if (dataBean.gradeRankChange < 0) {
            iv_item_grade_rank_change.setImageResource(R.drawable.xiahuang);
            iv_item_grade_rank_change.setScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
