/*
 * Pairs a presenter with a Ui for SchoolGongGao: a list by school id and page, and a single entry
 * by gaoId, each with success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoBean;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoInfoBean;

public interface SchoolGongGaoConstract {


    interface Ui extends BaseView{
        void selectSchoolGongGaoRequestSucess(SchoolGongGaoBean message);
        void selectSchoolGongGaoRequestFaile();
        void selectSchoolGongGaoInfoRequestSucess(SchoolGongGaoInfoBean message);
        void selectSchoolGongGaoInfoRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        /**
         * The page is passed as a String, so the caller formats the number.
         */
        void  selectSchoolGongGaoRequest(String schoolId,String page);
        void selectSchoolGongGaoInfoRequest(String gaoId);
    }
}
