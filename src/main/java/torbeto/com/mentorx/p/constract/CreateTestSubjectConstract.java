/*
 * Wraps in a class a presenter with one two-id request and a view whose only added callback
 * reports failure.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public class CreateTestSubjectConstract {
    public interface Presenter extends BasePresenter<Ui> {
        void link1(String classId,String userId);

    }

    public interface Ui extends BaseView {
        void linkFailed();
    }


}
