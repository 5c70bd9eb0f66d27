/*
 * Declares the teaching action list contract. Presenter fetches joined actions by type and the
 * user's own actions by creator id, each paged by a string page number, and removes an action for
 * a user. Ui receives one content bean per list, a removal callback with no payload, and
 * requestFaile.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;

public interface TeachActionListConstract {
    interface Ui extends BaseView{

        void joinRequestSuccess(TJoinActionListBean.BodyBean.ContentBean bean);

        void myRequestSuccess(TMyActionListBean.BodyBean.ContentBean bean);

        void requestFaile();

        void removeItemFromServerReqSuccess();
    }

    interface Presenter extends BasePresenter<Ui>{

        void fetchJoinActionListRequest(String type, String page);

        void fetchMyActionListRequest(String creatorId, String page);

        void removeItemFromServerRequest(String actionId, String userId);
    }
}
