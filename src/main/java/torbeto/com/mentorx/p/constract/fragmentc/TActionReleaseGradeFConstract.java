/*
 * Binds a view and presenter through BasePresenter<Ui>: fetchGradeRequest takes a URL and params
 * string, and the view receives the unwrapped TAGradeBean ContentBean instead of the whole bean.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TAGradeBean;

public interface TActionReleaseGradeFConstract {
    interface Ui extends BaseView {
        void fetchGradeRequestSuccess(TAGradeBean.BodyBean.ContentBean bean);
    }

    interface Presenter extends BasePresenter<Ui> {
        public void fetchGradeRequest(String url, String params);
    }
}
