/*
 * Lists the schools offered as a teacher-search filter, one chip per row, with selection kept in
 * the public sa map of position to flag. The constructor seeds every initial position as
 * unselected, and convert styles each chip from its flag: blue text and the excellent background
 * when selected, gray otherwise. Note that the chip view here is found by the tv_item_area id.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SearchTeacherSchoolBean;

public class SearchTeacherSchoolAdapter extends BaseQuickAdapter<SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea> {
    /**
     * One entry per position at construction time. Rows added later have no entry until something
     * puts one.
     */
    public final SparseArray<Boolean> sa = new SparseArray<>();

    public SearchTeacherSchoolAdapter(int layoutResId, List<SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea> data) {
        super(layoutResId, data);
        for (int i = 0, ii = data.size(); i < ii; i++) {
            sa.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea bea) {
        TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_area);
        // The style is reset on every bind in both branches, which keeps recycled chips
        // consistent. Reading an unseeded position unboxes null and throws.
        if (sa.get(baseViewHolder.getPosition())) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.c539cff));
            textView.setBackgroundResource(R.drawable.classstatus_excellent);
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.c666));
            textView.setBackgroundResource(R.drawable.classstatus_gray);
        }
        textView.setText(bea.name);

    }
}
