/*
 * Fetches missions and the class list for a teacher id; missions arrive as a raw string, the class
 * list as the renwuBean SelectStuGradeBean, not the p.bean one used by other contracts.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean;

public interface MissionCenterConstract {
    interface Presenter extends BasePresenter<Ui> {
        void getMission(String teacherId);
        void selectClassRequest(String teacherId);
    }

    interface Ui extends BaseView {
        void afterGetMission(String json);
        void selectClassRequestSuccess(SelectStuGradeBean s);
        void linkFailed();
    }
}
