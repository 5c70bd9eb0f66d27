/*
 * Declares an empty Ui and Presenter pair; neither interface adds a method to BaseView or
 * BasePresenter.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface SelectShareTeachPlanConstract {

        interface  Ui extends BaseView {


        }

        interface  Presenter extends BasePresenter<Ui>{


        }
}
