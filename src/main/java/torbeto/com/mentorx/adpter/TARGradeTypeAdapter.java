/*
 * Shows each grade-type name in a row and passes the row's layout position and the key "xueduan"
 * to SelectUtil, which sets the item's selected look.
 */
package torbeto.com.mentorx.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TAGradeBean;
import torbeto.com.mentorx.utils.SelectUtil;

/**
 * 发布活动时的学段单选列表
 */
public class TARGradeTypeAdapter extends BaseQuickAdapter<TAGradeBean.BodyBean.ContentBean.TypeBean> {
    public TARGradeTypeAdapter(int layoutResId, List<TAGradeBean.BodyBean.ContentBean.TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TAGradeBean.BodyBean.ContentBean.TypeBean bean) {
        baseViewHolder.setText(R.id.tv_action_release_select, bean.name);
        // Looks up the same view that setText just filled, so SelectUtil can style it.
        TextView tv_item = baseViewHolder.getConvertView().findViewById(R.id.tv_action_release_select);
        // This list passes "xueduan", and the course list passes "xueke" to the same helper.
        SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(), tv_item, "xueduan");
    }
}
