/*
 * Binds each screen-list content item to a row by writing its file name into the item_ktsl_video
 * view of the layout given to the constructor.
 */
package torbeto.com.mentorx.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.p.bean.ScreenListBean;

public class ClassRecordKTSLAdapter extends BaseQuickAdapter<ScreenListBean.BodyBean.ContentBean> {
    /**
     * The layout passed as layoutResId must contain item_ktsl_video, since that is the only view
     * convert writes to.
     */
    public ClassRecordKTSLAdapter(int layoutResId, List<ScreenListBean.BodyBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScreenListBean.BodyBean.ContentBean contentBean) {
        baseViewHolder.setText(R.id.item_ktsl_video,contentBean.getFilename());
    }
}
