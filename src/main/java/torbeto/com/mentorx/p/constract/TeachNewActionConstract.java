/*
 * Declares a contract where Presenter releases a new action from an info string and a user id. Ui
 * has showVictory, which takes no arguments.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface TeachNewActionConstract {

    interface Ui extends BaseView{

        void showVictory();

    }

    interface Presenter extends BasePresenter<Ui>{

        void releaseNewActionRequest(String info, String userId);

    }
}
