/*
 * Declares a contract where Presenter fetches an exam's score list for a class, with order, date
 * range and page all passed as strings. Ui receives the result as an ExamScoreListBean.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.ExamScoreListBean;

public interface TExamAnalysisConstract {

    interface Ui extends BaseView{

        void fetchScoreListSuccess(ExamScoreListBean scoreListBean);

    }

    interface Presenter extends BasePresenter<Ui>{

        void fetchScoreList(String examId,String classId,String order,String startDate,String endDate,String page);
    }
}
