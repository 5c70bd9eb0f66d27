/*
 * Declares a contract whose Presenter sends a request by task and student id; its Ui adds no
 * callbacks.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface SendStudentConstract {

    interface Ui extends BaseView {

    }

    interface Presenter extends BasePresenter<Ui> {

        void sendStudentRequest(String taskId, String studentId);


    }

}
