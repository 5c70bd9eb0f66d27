/*
 * Declares the task details contract: Presenter has four requests, and Ui has four callbacks that
 * take raw strings plus linkFailed.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface TaskDetailsConstract {

    interface Ui extends BaseView {
        void taskDetailsShow(String data);
        void taskStuDetailsShow(String json);

        void linkFailed();
        void show1(String data);
        void show2(String json);

    }

    interface Presenter extends BasePresenter<Ui> {

        void getTaskDetails(String taskId, String classId, String studentId);
        void getTaskStuDetails(String taskId, String studentId);

        /**
         * link1 and link2 take the same user id and user type arguments, so at this level the two
         * differ only in name.
         */
        void link1(String userId,String userType);
        void link2(String userId,String userType);

    }

}
