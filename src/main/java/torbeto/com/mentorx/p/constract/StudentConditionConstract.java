/*
 * Declares a contract where Presenter requests one student's data in a class for a start and end
 * date-time, passed as strings. Ui receives it as a StudentConditionBean.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.StudentConditionBean;

public interface StudentConditionConstract {

    interface Ui extends BaseView {
        void updateUi(StudentConditionBean data);

    }

    interface Presenter extends BasePresenter<Ui> {

        void requestStudentInfo(String classId, String studentId, String startDateTime, String endDateTime);


    }

}
