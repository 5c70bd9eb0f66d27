/*
 * Copies the given detail-page feedback into a new list and hands it to TAMemberFeedbackAdapter,
 * so the rows bind exactly as member feedback does.
 */
package torbeto.com.mentorx.adpter;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentorx.p.bean.TActionDetailInfoBean;

/**
 * 活动详情里当前老师的反馈，和成员反馈显示方式相同
 */
public class TActionInfoFeedbackAdapter extends TAMemberFeedbackAdapter {

    public TActionInfoFeedbackAdapter(int layoutResId, List<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean> data, boolean isActionEnd) {
        // Because the list is copied, later changes to the caller's list do not reach this
        // adapter.
        super(layoutResId, new ArrayList<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean>(data), isActionEnd);
    }
}
