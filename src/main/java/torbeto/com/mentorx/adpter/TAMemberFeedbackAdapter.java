/*
 * Binds each feedback row from its bean's fields and builds a nested attachment list inside the
 * row with TActionMemberFujianAdapter. The end-of-activity label depends only on the flag given at
 * construction.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TAFeedbackDetailBean;

/**
 * 成员的活动反馈：反馈人、时间、内容和附件；组长对成员的评价标为“组长评价”，
 * 活动结束后每条反馈标出“活动已结束”
 */
public class TAMemberFeedbackAdapter extends BaseQuickAdapter<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean> {

    private boolean isActionEnd;

    public TAMemberFeedbackAdapter(int layoutResId, List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean> data, boolean isActionEnd) {
        super(layoutResId, data);
        this.isActionEnd = isActionEnd;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean feedback) {
        // A row counts as a leader's comment only when thisId is non-empty and differs from
        // createBy; an empty thisId, or one equal to createBy, is shown as plain feedback.
        boolean isLeaderComment = !TextUtils.isEmpty(feedback.thisId) && !TextUtils.equals(feedback.thisId, feedback.createBy);
        baseViewHolder.setText(R.id.tv_feedback_type, isLeaderComment ? "组长评价" : "反馈");
        baseViewHolder.setText(R.id.tv_feedback_name, feedback.createbyName);
        baseViewHolder.setText(R.id.tv_feedback_time, feedback.createDate);
        baseViewHolder.setText(R.id.tv_feedback_content, feedback.returnInfo);
        // Shown on all rows or on none, depending on the constructor flag.
        baseViewHolder.setVisible(R.id.tv_feedback_end, isActionEnd);

        RecyclerView rv_feedback_fujian = baseViewHolder.getView(R.id.rv_feedback_fujian);
        // A fresh layout manager and attachment adapter are set on each bind, so a recycled row
        // drops the previous feedback's files.
        rv_feedback_fujian.setLayoutManager(new LinearLayoutManager(mContext));
        List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> files = new ArrayList<>();
        // A null teachingFile gives an empty attachment list instead of a null one.
        if (feedback.teachingFile != null) {
            files.addAll(feedback.teachingFile);
        }
        rv_feedback_fujian.setAdapter(new TActionMemberFujianAdapter(R.layout.item_action_fujian, files));
    }
}
