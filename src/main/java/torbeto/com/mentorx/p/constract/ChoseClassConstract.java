/*
 * Links a presenter that looks up teaching information by teacher id with a view that receives the
 * answer as a raw string.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ChoseClassConstract {
    interface Presenter extends BasePresenter<Ui>{
        void findTeachingInfo(String teacherId);
    }

    interface Ui extends BaseView{
        void afterFindTeaInfo(String json);
    }
}
