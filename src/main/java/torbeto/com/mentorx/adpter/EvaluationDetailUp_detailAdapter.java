/*
 * Binds one evaluation record per row: the count, a star rating parsed from the score, the
 * comment, and, when an image URL is present, a "点击查看图片" (tap to view picture) link that opens
 * BigImagDeatilActivty with that URL. When there is no URL the link text is blanked and its click
 * listener removed.
 */
package torbeto.com.mentorx.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.CheckEvaDetailAct_bean;
import torbeto.com.mentorx.u.BigImagDeatilActivty;

public class EvaluationDetailUp_detailAdapter extends BaseQuickAdapter<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity.InfoEntity> {


    public EvaluationDetailUp_detailAdapter(int layoutResId, List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity.InfoEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity.PjInfoEntity.InfoEntity infoEntity) {

        baseViewHolder.setText(R.id.pytime_dd, "" + infoEntity.getCount());

        RatingBar ratingBar = (RatingBar) baseViewHolder.itemView.findViewById(R.id.pyrb_dd);
        int score;
        try {
            try {
                // The score must parse as a whole number. "4" gives four stars, while "4.5" fails
                // the parse and clears the rating bar.
                score = Integer.parseInt("" + infoEntity.getScore());
                ratingBar.setRating(score);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ratingBar.setRating(0);
            }
        } catch (Throwable th) {
            throw th;
        }
        baseViewHolder.setText(R.id.pytv_dd, "评语：" + infoEntity.getComment());

        // Null and empty URLs are handled the same way, and clearing the listener stops a reused
        // row from still opening the previous item's image.
        if (infoEntity.getUrl() == null) {
            baseViewHolder.setText(R.id.pytv_imageview, "");
            baseViewHolder.itemView.findViewById(R.id.pytv_imageview).setOnClickListener(null);
        }else if (infoEntity.getUrl().equals("")){
            baseViewHolder.setText(R.id.pytv_imageview, "");
            baseViewHolder.itemView.findViewById(R.id.pytv_imageview).setOnClickListener(null);
        } else {
            baseViewHolder.setText(R.id.pytv_imageview, "点击查看图片");
            TextView textivew_showiv = (TextView) baseViewHolder.itemView.findViewById(R.id.pytv_imageview);
            textivew_showiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The viewer receives a one-element list under the "readfileList" extra and is
                    // started from the adapter's own context.
                    ArrayList<String> list = new ArrayList<>();
                    Intent intent = new Intent();
                    list.add(infoEntity.getUrl());
                    intent.putStringArrayListExtra("readfileList", list);
                    intent.setClass(mContext, BigImagDeatilActivty.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
