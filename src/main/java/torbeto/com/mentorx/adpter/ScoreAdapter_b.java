/*
 * Shows a class's students, each with the full name and a one-character badge styled by the
 * completion state string. "0" gives a blue badge and "1" a red one. Any other value keeps the
 * recycled view's previous style.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ClassStu_bean;

public class ScoreAdapter_b extends BaseQuickAdapter<ClassStu_bean.BodyEntity.ContentEntity.ResultEntity> {
    public ScoreAdapter_b(int layoutResId, List<ClassStu_bean.BodyEntity.ContentEntity.ResultEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassStu_bean.BodyEntity.ContentEntity.ResultEntity s) {
        baseViewHolder.getLayoutPosition();
        // Appending "" turns a null name into the text "null", so the badge shows "n". An empty
        // name still makes substring(0,1) throw.
        String stuname=s.getStuName()+"";
        String familyname=stuname.substring(0,1);
        baseViewHolder.setText(R.id.tv_describle_itemscore, stuname + "");
        baseViewHolder.setText(R.id.bac_yuan_itemscore, familyname + "");
        // getWanstate must not be null, because equals is called on it directly.
        if (s.getWanstate().equals("0")){
            baseViewHolder.setBackgroundRes(R.id.bac_yuan_itemscore,R.drawable.lanyuan234_w);
            baseViewHolder.setTextColor(R.id.bac_yuan_itemscore, Color.parseColor("#539CFF"));
        }else if (s.getWanstate().equals("1")){
            baseViewHolder.setBackgroundRes(R.id.bac_yuan_itemscore,R.drawable.hongyuan22_w);
            baseViewHolder.setTextColor(R.id.bac_yuan_itemscore, Color.parseColor("#F44545"));
        }
    }
}
