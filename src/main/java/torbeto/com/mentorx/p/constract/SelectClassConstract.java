/*
 * Declares the view and presenter contract for class selection. Ui receives a typed bean from each
 * of three lookups, and Presenter, tied to Ui through BasePresenter, declares those three
 * requests. The outer class has no members of its own, so only its nested interfaces are used.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.renwuBean.SelectClassBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassInfoBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassStuBean;

public class SelectClassConstract {

    public interface  Ui extends BaseView {

        void selectClassRequestSuccess(SelectClassBean selectClassRequestSuccess);

        void selectClassRequestInfoSuccess(SelectClassInfoBean selectClassRequestSuccess);
        void selectClassStuRequestSuccess(SelectClassStuBean selectClassRequestSuccess);


    }

    public interface  Presenter extends BasePresenter<Ui> {

        void selectClassRequest(String userId,String roleId);
        /**
         * Adds a start time and an end time, both plain strings, to the user and role ids that
         * selectClassRequest takes.
         */
        void selectClassRequestInfo(String userId,String roleId,String startTime,String endTime);

        void selectClassStuRequest(String classId);


    }


}
