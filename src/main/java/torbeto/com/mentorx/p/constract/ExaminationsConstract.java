/*
 * Requests an exam list filtered by two int values, state and type, a class and level id and two
 * keyword strings, plus teaching info by teacher id; both answers reach the view as raw strings.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ExaminationsConstract {
    interface Presenter extends BasePresenter<Ui>{
        void getExamList(int state,int type,String classId,String levelId,String examNameKeyWord,String createdByKeyWord);
        void choseTeachingInfo(String teacherId);
    }

    interface Ui extends BaseView{
        void success_examList(String json);
        void choseTeachingInfoSuccess(String json);
    }
}
