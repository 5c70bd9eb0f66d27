/*
 * Lists the areas offered as a teacher-search filter, one labelled chip per row. The public sa map
 * holds a selected flag for each position. The constructor seeds false for every initial item, and
 * convert paints a selected chip in the blue color and the excellent background and an unselected
 * one in gray. Edits to sa show once the rows are rebound.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SearchTeacherAreaBean;

public class SearchTeacherAreaAdapter extends BaseQuickAdapter<SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea> {
    /**
     * Keyed by row position. It only covers the items present at construction unless it is
     * extended when the data changes.
     */
    public final SparseArray<Boolean> sa = new SparseArray<>();

    public SearchTeacherAreaAdapter(int layoutResId, List<SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea> data) {
        super(layoutResId, data);
        for (int i = 0, ii = data.size(); i < ii; i++) {
            sa.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea bea) {
        TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_group);
        // Both branches set the color and background, so a recycled chip never keeps the previous
        // row's look. A position missing from sa unboxes null and throws.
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
