/*
 * Binds a view and presenter through BasePresenter<Ui>: fetchGroupRequest takes a URL and params
 * string, and the view receives the unwrapped TAGroupManagerBean ContentBean on success or a
 * no-argument failure call.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TAGroupManagerBean;

public interface TActionReleaseGroupFConstract {
    interface Ui extends BaseView {
        //代表分类获取成功
        void fetchGroupRequestSuccess(TAGroupManagerBean.BodyBean.ContentBean bean);
        //代表分类获取失败
        void fetchGroupRequestFail();
    }

    interface Presenter extends BasePresenter<Ui> {
        public void fetchGroupRequest(String url, String params);
    }
}
