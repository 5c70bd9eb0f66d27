/*
 * Overloads selectClassRequest with a one-id and a two-id form; the view has one callback
 * receiving an untyped List<Object>, so its elements must be cast before use.
 */
package torbeto.com.mentorx.p.constract;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ResourcesConstract {
    interface Presenter extends BasePresenter<Ui>{
        void selectClassRequest(String teacherId);
        void selectClassRequest(String userId,String classId);
    }

    interface Ui extends BaseView{
        void selectClassRequestSuccess(List<Object> s);
    }
}
