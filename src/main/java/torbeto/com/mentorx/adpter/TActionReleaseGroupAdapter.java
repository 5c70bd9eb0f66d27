/*
 * Shows the names of the groups a user leads, one row each. convert writes group.groupName into
 * the row's text view, then hands that view, the row's layout position and the key "group" to
 * SelectUtil.showSingleSelected.
 */
package torbeto.com.mentorx.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.TAGroupManagerBean;
import torbeto.com.mentorx.utils.SelectUtil;

public class TActionReleaseGroupAdapter extends BaseQuickAdapter<TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean> {
    public TActionReleaseGroupAdapter(int layoutResId, List<TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean leaderGroupListBean) {
        baseViewHolder.setText(R.id.tv_action_release_select,leaderGroupListBean.group.groupName);
        TextView tv_item_group = baseViewHolder.getConvertView().findViewById(R.id.tv_action_release_select);
        SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(),tv_item_group,"group");
    }
}
