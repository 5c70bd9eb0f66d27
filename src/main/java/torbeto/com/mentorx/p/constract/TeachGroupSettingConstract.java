/*
 * Declares the group settings contract. Presenter loads group info by user and class id, and
 * breaks, saves or exits a group by class and group id. Ui has four success callbacks, and only
 * showGroupInfoSuccess carries data.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TAGroupMembers;

public interface TeachGroupSettingConstract {

    interface Ui extends BaseView{

        void showGroupInfoSuccess(TAGroupMembers.BodyBean.ContentBean data);

        void breakGroupSuccess();

        void saveGroupSuccess();

        void exitGroupSuccess();

    }

    interface Presenter extends BasePresenter<Ui>{

        void showGroupInfoRequest(String userId, String classId);

        void breakGroupRequest(String classId, String groupId);

        void saveGroupRequest(String classId, String groupId);

        void exitGroupRequest(String classId, String groupId);


    }
}
