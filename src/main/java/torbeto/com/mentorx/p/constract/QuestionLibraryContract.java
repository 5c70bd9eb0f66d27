/*
 * Five of the six presenter requests take a string-to-string parameter map and selectClassRequest
 * a single user id; each answer reaches the view as a raw string, except the class list, which
 * arrives as a p.bean SelectStuGradeBean.
 */
package torbeto.com.mentorx.p.constract;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;

public interface QuestionLibraryContract {

    interface Presenter extends BasePresenter<Ui> {
        void getTitle(Map<String, String> params);
        void getQues(Map<String, String> params);
        void selectClassRequest(String userId);
        void updatePubColl(Map<String, String> params);
        void updateState(Map<String, String> params);
        void delQues(Map<String, String> params);
    }

    interface Ui extends BaseView {
        void showTitle(String json);
        /**
         * A failure callback tied by name to fetching questions, separate from the general
         * linkFailed.
         */
        void getQuesFailed();
        void showQues(String json);
        void selectClassRequestSuccess(SelectStuGradeBean s);
        void linkFailed();
        void afterUpdatePubColl(String json);
        void afterUpdateState(String json);
        void afterDelQues(String json);
    }
}
