/*
 * Declares a contract where Presenter sends a record and looks up classes for a user. Ui gets a
 * raw JSON string, a SelectStuGradeBean, and a linkFailed callback with no payload.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;

public interface SendRecordConstract {

    interface Ui extends BaseView {
        void sendRecordRequestSuccess(String json);

        void selectClassRequestSuccess(SelectStuGradeBean json);


        void linkFailed();

    }

    interface Presenter extends BasePresenter<Ui> {

        void sendRecordRequest(String time, String text);

        void selectClassRequest(String userId);


    }

}
