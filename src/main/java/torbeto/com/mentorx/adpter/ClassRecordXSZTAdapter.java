/*
 * Shows each student's name and styles it by evaluation flag: 0 gives blue text on the excellent
 * background, 1 gives orange text on the normal background, and 2 gives red text on the bad
 * background.
 */
package torbeto.com.mentorx.adpter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.StuListBean;

public class ClassRecordXSZTAdapter extends BaseQuickAdapter<StuListBean.BodyBean.ContentBean> {
    public ClassRecordXSZTAdapter(int layoutResId, List<StuListBean.BodyBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StuListBean.BodyBean.ContentBean contentBean) {
        // The text and all styling go to this one TextView, found inside the row's view.
        TextView textView = baseViewHolder.getConvertView().findViewById(R.id.item_xszt_TextView);
        textView.setText(contentBean.getStu_name());
        // A flag outside 0 to 2 matches no case, so the view keeps the colour and background left
        // by whatever item the reused row showed before.
        switch (contentBean.getEval_flag()){
            case 0:// 0:评价为优
                textView.setTextColor(Color.parseColor("#539cfe"));
                textView.setBackgroundResource(R.drawable.classstatus_excellent);
                break;
            case 1:// 1:评价为良
                textView.setTextColor(Color.parseColor("#ffa300"));
                textView.setBackgroundResource(R.drawable.classstatus_normal);
                break;
            case 2:// 2:评价为中
                textView.setTextColor(Color.parseColor("#f44545"));
                textView.setBackgroundResource(R.drawable.classstatus_bad);
                break;
        }
    }
}
