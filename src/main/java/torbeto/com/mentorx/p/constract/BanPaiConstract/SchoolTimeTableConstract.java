/*
 * Pairs a presenter that requests a SchoolTimeTable by school id, class id and time with a Ui
 * holding that request's success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;

public interface SchoolTimeTableConstract {
    interface Ui extends BaseView {
        void selectSchoolTimeTableRequestSucess(SchoolTimeTableBean message);
      void selectSchoolTimeTableRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui> {
        void selectSchoolTimeTableRequest(String schoolId, String classId, String time);
    }
}
