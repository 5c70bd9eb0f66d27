/*
 * Accepts three comment bean types in one list of Object and copies each model's name, reply
 * target, time and content into local strings. All three types are then bound the same way. A
 * model of any other type leaves all four strings empty.
 */
package torbeto.com.mentorx.adpter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CommentsBean;
import torbeto.com.mentorx.p.bean.TACommentBean;
import torbeto.com.mentorx.p.bean.TActionDetailInfoBean;

/**
 * 评论列表：教研活动的评论（活动详情里的和加载更多的）和资源的评论，
 * 每行显示评论人、回复对象、楼层、时间和内容
 */
public class TActionCommentAdapter extends BGARecyclerViewAdapter<Object> {

    public TActionCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.listitem_comment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        // Empty defaults mean an unknown model shows blank text and no reply line.
        String name = "";
        String replyName = "";
        String time = "";
        String content = "";
        if (model instanceof TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean) {
            TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean bean = (TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean) model;
            name = bean.createbyName;
            replyName = bean.returnbyName;
            time = bean.createDate;
            content = bean.commentContent;
        } else if (model instanceof TACommentBean.BodyBean.ContentBean.ListBean) {
            TACommentBean.BodyBean.ContentBean.ListBean bean = (TACommentBean.BodyBean.ContentBean.ListBean) model;
            name = bean.createbyName;
            replyName = bean.returnbyName;
            time = bean.createDate;
            content = bean.commentContent;
        } else if (model instanceof CommentsBean.BodyBean.ContentBean.CommentsBeanData) {
            //资源评论：回复时reply_user_name是回复人，user_name是被回复的人
            CommentsBean.BodyBean.ContentBean.CommentsBeanData bean = (CommentsBean.BodyBean.ContentBean.CommentsBeanData) model;
            if (TextUtils.isEmpty(bean.reply_user_name)) {
                name = bean.user_name;
            } else {
                name = bean.reply_user_name;
                replyName = bean.user_name;
            }
            time = bean.createtime;
            content = bean.content;
        }
        helper.setText(R.id.t1, name);
        // The reply word and the reply target are hidden together when there is no target, so a
        // top-level comment shows only the commenter's name.
        if (TextUtils.isEmpty(replyName)) {
            helper.setVisibility(R.id.t_huifu, View.GONE);
            helper.setVisibility(R.id.t2, View.GONE);
        } else {
            helper.setVisibility(R.id.t_huifu, View.VISIBLE);
            helper.setVisibility(R.id.t2, View.VISIBLE);
            helper.setText(R.id.t2, replyName);
        }
        // The floor number comes from the list position, so position 0 shows 1楼; the number shifts
        // if rows are inserted above.
        helper.setText(R.id.t_lc, (position + 1) + "楼");
        helper.setText(R.id.t_time, time);
        helper.setText(R.id.t_msg, content);
    }
}
