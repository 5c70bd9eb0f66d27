/*
 * Pairs a presenter that requests ClassJieShao data by class id and school id with a Ui holding
 * that request's success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.ClassJieShaoBean;

public interface ClassJieShaoConstract {

    interface Ui extends BaseView{
        void selectClassJieShaoSucess(ClassJieShaoBean message);
          void selectClassJieShaoRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectClassJieShaoRequest(String classId,String schoolId);
    }
}
