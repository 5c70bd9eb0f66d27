/*
 * Declares the contract for a student's task questions. Presenter loads them by task and student
 * id and submits one answer per question id. Ui takes each result as a raw JSON string, plus
 * linkFailed.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface StuTaskDetailsConstract {

    interface Ui extends BaseView {
        void stuQuesDetailsShow(String json);
        void submitStuQuesDetailsShow(String json);

        void linkFailed();

    }

    interface Presenter extends BasePresenter<Ui> {

        void getStuQuesDetails(String taskId, String studentId);
        void submitStuQuesDetails(String taskId, String studentId, String quesId, String answer);

    }

}
