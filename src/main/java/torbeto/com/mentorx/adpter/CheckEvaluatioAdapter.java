/*
 * Fills each list row with a name string followed by a label for the term's overall evaluation,
 * and shows the history view only in the row at layout position 2.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;

public class CheckEvaluatioAdapter  extends BaseQuickAdapter<String> {

    public CheckEvaluatioAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        int position = baseViewHolder.getLayoutPosition();
        baseViewHolder.setText(R.id.item_checkevaluation_TextView,"姓名："+s+"\t\t\t学期总评：");

        // Both branches set visibility because row views are reused; without the explicit hide, a
        // row recycled from position 2 would keep its history view showing.
        if (position==2){
            baseViewHolder.setVisible(R.id.item_checkevaluation_history,true);
        }else {
            baseViewHolder.setVisible(R.id.item_checkevaluation_history,false);
        }
    }
}
