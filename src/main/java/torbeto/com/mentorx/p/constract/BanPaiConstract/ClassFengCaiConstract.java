/*
 * Pairs a presenter that takes a class id for the PhotoCe list request with a Ui declaring that
 * request's success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.ClassFengCaiPhotoCeListBean;

public interface ClassFengCaiConstract {

    interface Ui extends BaseView{
        void selectPhotoCeListRequestSucess(ClassFengCaiPhotoCeListBean message);
        /**
         * Takes no argument, so no error detail reaches the view.
         */
        void selectPhotoCeListRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectPhotoCeListRequest(String classId);
    }
}
