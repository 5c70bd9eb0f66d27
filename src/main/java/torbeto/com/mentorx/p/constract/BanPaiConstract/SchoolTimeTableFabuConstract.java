/*
 * Pairs a presenter with a Ui that loads a SchoolTimeTable and adds a Fabu one, where both success
 * callbacks receive a SchoolTimeTableBean.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;

public interface SchoolTimeTableFabuConstract {


    interface Ui extends BaseView{
        void selectSchoolTimeTableRequestSucess(SchoolTimeTableBean message);
       void selectSchoolTimeTableRequestFaile();
        void addFabuSchoolTimeTableRequestSucess(SchoolTimeTableBean message);
        void addFabuSchoolTimeTableRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectSchoolTimeTableRequest(String schoolId,String classId,String time);
        /**
         * Takes only the school id, unlike the lookup, which also needs a class id and a time.
         */
        void addFabuSchoolTimeTableRequest(String schoolId);
    }

}
