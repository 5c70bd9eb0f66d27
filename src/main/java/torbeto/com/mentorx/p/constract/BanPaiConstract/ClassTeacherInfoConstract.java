/*
 * Pairs a presenter that requests ClassTeacherInfo by class id and school id with a Ui holding its
 * success and failure callbacks, neither of which carries error detail.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.ClassTeacherInfoBean;

public interface ClassTeacherInfoConstract {

    interface Ui extends BaseView{
        void selectClassTeacherInfoSucess(ClassTeacherInfoBean message);
        void selectClassTeacherInfoFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectClassTeacherInfoRequest(String classId,String schoolId);
    }
}
