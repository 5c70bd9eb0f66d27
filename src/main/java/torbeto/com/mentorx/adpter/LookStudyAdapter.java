/*
 * Binds each student record to a row that shows the full name and a circle with the name's first
 * character, coloured according to the record's state.
 */
package torbeto.com.mentorx.adpter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SendRecordStudentBean;

public class LookStudyAdapter extends BaseQuickAdapter<SendRecordStudentBean.BodyBean.ContentBean.ListBean> {

    public LookStudyAdapter(List<SendRecordStudentBean.BodyBean.ContentBean.ListBean> data) {
        super(R.layout.lookstudy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendRecordStudentBean.BodyBean.ContentBean.ListBean listBean) {


        TextView family = baseViewHolder.itemView.findViewById(R.id.lookstudy_circle_family_TextView);
        TextView name = baseViewHolder.itemView.findViewById(R.id.lookstudy_circle_name_TextView);

        RelativeLayout relativeLayout = baseViewHolder.itemView.findViewById(R.id.lookstudy_item_circle_RelativeLayout);

        // State "1" gets the blue circle and a blue initial, and any other value gets red. The
        // state field must not be null.
        if (listBean.state.equals("1")) {
            relativeLayout.setBackgroundResource(R.drawable.yua_bule);
            family.setTextColor(mContext.getResources().getColor(R.color.c539cff));
        } else {
            relativeLayout.setBackgroundResource(R.drawable.yuan_red);
            family.setTextColor(mContext.getResources().getColor(R.color.cF52d2d));
        }
        // The circle shows only the first character, so a name "AB" shows "A". studentName must
        // therefore be at least one character long.
        family.setText(listBean.studentName.substring(0, 1));
        name.setText(listBean.studentName);
    }
}
