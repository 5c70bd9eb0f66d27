/*
 * Binds a view and presenter through BasePresenter<Ui>: linkExamSingleGradeChart takes a map of
 * string parameters, and the view takes the chart result as one raw String.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ExamSingleGradeConstract {
    interface Ui extends BaseView{
        void getExamSingleGradeChartSuccess(String result);
    }

    interface Presenter extends BasePresenter<Ui>{
        public void linkExamSingleGradeChart(Map<String, String> params);
    }
}
