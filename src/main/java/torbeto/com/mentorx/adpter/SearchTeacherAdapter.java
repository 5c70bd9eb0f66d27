/*
 * Lists teacher search results with name, school and area labels, plus a selection marker on each
 * row. Selection lives in the public sa map from position to flag. The constructor seeds it with
 * false for every initial item, and convert shows the marker for positions set to true. Changes
 * made to sa take effect when rows are rebound.
 */
package torbeto.com.mentorx.adpter;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.SearchTeacherBean;

public class SearchTeacherAdapter extends BaseQuickAdapter<SearchTeacherBean.BodyBean.ContentBean.TeacherListBean> {
    /**
     * Keys are adapter positions, not teacher identities. If the list order changes, a flag stays
     * with its position rather than with its teacher.
     */
    public final SparseArray<Boolean> sa = new SparseArray<>();

    public SearchTeacherAdapter(int layoutResId, List<SearchTeacherBean.BodyBean.ContentBean.TeacherListBean> data) {
        super(layoutResId, data);
        for (int i = 0, ii = data.size(); i < ii; i++) {
            sa.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchTeacherBean.BodyBean.ContentBean.TeacherListBean bean) {
        View view = baseViewHolder.itemView.findViewById(R.id.v_select);
        // sa.get returns null for a position that was never seeded, such as an item added after
        // construction, and unboxing that null throws. INVISIBLE keeps the marker's space, so rows
        // keep the same layout.
        if (sa.get(baseViewHolder.getPosition())) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        baseViewHolder.setText(R.id.tv_item_name, "姓名 : " + bean.teaName)
                .setText(R.id.tv_item_school, "学校 : " + bean.schoolName)
                .setText(R.id.tv_item_area, "地区 : " + bean.schoolArea);
    }
}
