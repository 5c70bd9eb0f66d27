/*
 * Declares a contract whose Ui takes a message count as an int and whose Presenter adds no
 * methods.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface TeachCenterConstract {

    interface Ui extends BaseView {

        void setMsgCount(int count);

    }

    interface Presenter extends BasePresenter<Ui> {



    }

}
