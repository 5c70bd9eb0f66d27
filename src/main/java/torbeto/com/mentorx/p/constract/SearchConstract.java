/*
 * Requests the class list for a teacher id and hands it to the view as a parsed SelectStuGradeBean
 * from the p.bean package.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;

public interface SearchConstract {
    interface Presenter extends BasePresenter<Ui>{
        void selectClassRequest(String teacherId);
    }

    interface Ui extends BaseView{
        void selectClassRequestSuccess(SelectStuGradeBean s);
    }
}
