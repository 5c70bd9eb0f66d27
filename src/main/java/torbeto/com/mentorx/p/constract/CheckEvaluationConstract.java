/*
 * Pairs a presenter with four two-argument requests, link1 to link4, keyed by ids or a check time,
 * with a view that has four numbered raw-string result callbacks and one failure callback.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface CheckEvaluationConstract {
    interface Presenter extends BasePresenter<Ui> {

        void link1(String userId,String teachingId);
        void link2(String userId,String classId);
        void link3(String classId,String checkTime);
        void link4(String teacherId,String checkTime);
    }

    interface Ui extends BaseView {
        void showResultString1(String result);
        void showResultString2(String result);
        void showResultString3(String result);
        void showResultString4(String result);
        void linkFail();
    }
}
