/*
 * Declares a contract whose Ui adds only linkFailed and whose Presenter adds nothing to
 * BasePresenter.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface StuTaskSolutionConstract {

    interface Ui extends BaseView {

        void linkFailed();

    }

    interface Presenter extends BasePresenter<Ui> {

    }

}
