/*
 * Declares a contract where Presenter requests a plan by user and plan id. Ui has two callbacks:
 * updateUi for a TeachPlanCheckBean and updateClickNum for a TeachPlanCheckLickNumBean.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TeachPlanCheckBean;
import torbeto.com.mentorx.p.bean.TeachPlanCheckLickNumBean;

public interface TeachPlanCheckConstract {

    interface Ui extends BaseView {
        void updateUi(TeachPlanCheckBean data);

        void updateClickNum(TeachPlanCheckLickNumBean data);

    }

    interface Presenter extends BasePresenter<Ui> {

        void requestNet(String userId, String planId);


    }

}
