/*
 * Lists a reading mission's student results. Each row shows the student's name and a one-character
 * badge whose ring and text color follow the judging state. Row clicks go to the listener this
 * adapter holds. setMyOnItemClickListener ignores null, so once set, a listener can only be
 * replaced, never removed.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ReadMissionBean;

public class ScoreAdapter extends BaseQuickAdapter<ReadMissionBean.BodyBean.ContentBean.ResultBean> {
    private MyOnItemClickListener mListener;

    public ScoreAdapter(List<ReadMissionBean.BodyBean.ContentBean.ResultBean> data) {
        super(R.layout.item_score_b, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ReadMissionBean.BodyBean.ContentBean.ResultBean s) {
        baseViewHolder.setText(R.id.tv_describle_itemscore, s.getStuName());
        // The badge shows the first character of the name. An empty name makes substring throw,
        // and a null name fails on the call.
        baseViewHolder.setText(R.id.bac_yuan_itemscore, s.getStuName().substring(0, 1));
        int i = s.getJudgestate();
        // Only states 0, 1 and 4 restyle the badge, as red, blue and green. Any other value leaves
        // whatever color and background the recycled view last had.
        switch (i) {
            case 0:
                baseViewHolder.setTextColor(R.id.bac_yuan_itemscore, Color.parseColor("#fb2f2d"));
                baseViewHolder.setBackgroundRes(R.id.bac_yuan_itemscore, R.drawable.ring_red);
                break;
            case 1:
                baseViewHolder.setTextColor(R.id.bac_yuan_itemscore, Color.parseColor("#539cff"));
                baseViewHolder.setBackgroundRes(R.id.bac_yuan_itemscore, R.drawable.ring_blue);
                break;
            case 4:
                baseViewHolder.setTextColor(R.id.bac_yuan_itemscore, Color.parseColor("#9fde9f"));
                baseViewHolder.setBackgroundRes(R.id.bac_yuan_itemscore, R.drawable.ring_green);
                break;
        }

        // A new click listener is set on every bind. getLayoutPosition is read at click time, so
        // it reports the row's current position even if items shifted after binding.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        // A null argument is ignored, keeping any earlier listener in place.
        if (listener != null) {
            this.mListener = listener;
        }
    }

    public interface MyOnItemClickListener {
        void onItemClick(int pos);
    }
}
