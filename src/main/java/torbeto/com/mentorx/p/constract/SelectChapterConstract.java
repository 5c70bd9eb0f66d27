/*
 * Requests data by user id and class id and hands the view a SelectStuGradeBean2 from the
 * renwuBean package, or reports failure through linkFailed.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean2;

public interface SelectChapterConstract  {


    interface Presenter extends BasePresenter<Ui> {
        void selectClassRequest(String userId,String classId);
        }
     public interface Ui extends BaseView {
        void selectClassRequestSuccess(SelectStuGradeBean2 s);
         void linkFailed();
    }

}
