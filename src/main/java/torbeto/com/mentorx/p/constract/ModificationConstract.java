/*
 * Sends one update with a file id and a user id and receives the outcome as a raw string on the
 * view.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ModificationConstract {
    interface Presenter extends BasePresenter<Ui>{
        void updateStuUpload(String fileId, String userId);

    }

    interface Ui extends BaseView{
        void uploadResourcesSuccess(String json);
    }
}
