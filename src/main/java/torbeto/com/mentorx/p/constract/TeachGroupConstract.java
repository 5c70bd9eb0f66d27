/*
 * Declares a contract where Presenter requests a class's groups, with the page number as a string.
 * Ui gets a SelectGroupBean through updateUi, or loadFail with no payload.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SelectGroupBean;

public interface TeachGroupConstract {

    interface Ui extends BaseView {
        void updateUi(SelectGroupBean data);

        void loadFail();

    }

    interface Presenter extends BasePresenter<Ui> {

        void RequestNet(String classId, String pageNum);


    }

}
