/*
 * Pairs a presenter with a Ui for two class operations: listing ClassGive entries by class id and
 * time, and deleting a TongGao entry, each with success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassGiveListBean;

public interface ClassGiveConstract {

    interface Ui extends BaseView{
        void selectClassGiveRequestSucess(ClassGiveListBean message);
            void selectClassGiveRequestFaile();

        /**
         * Carries an int position alongside the result, matching the position argument of
         * deleteClassTongGaoRequest.
         */
        void deleteClassTongGaoSucess(BaseBean message,int position);
            void deleteClassTongGaoFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectClassGiveRequest(String classId,String time);
        void deleteClassTongGaoRequest(String classId,String gaoId,int position);
    }
}
