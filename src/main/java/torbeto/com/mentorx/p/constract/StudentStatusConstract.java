/*
 * Declares the student status contract. Presenter has six requests, keyed by class, resource or
 * student id, or given a JSON string. Ui has six callbacks that take either typed beans or raw
 * JSON, plus linkFailed with no payload.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.EvaluationBean;
import torbeto.com.mentorx.p.bean.ScreenListBean;

public interface StudentStatusConstract {

    interface Ui extends BaseView {

        void linkFailed();

        void showNoScreenList(ScreenListBean data);

        void afterGetEvaluation(EvaluationBean data);

        void afterGetImgList(String json);

        void afterSaveEvaluation(EvaluationBean data);

        void afterUpdateEvaluation(EvaluationBean data);
    	
    	void showStuFileList(String json);

    }

    interface Presenter extends BasePresenter<Ui> {

        void getNoScreenList(String classId);

        void getEvaluation(String classId);

        void getImgList(String resId);

        /**
         * saveEvaluation and updateFlag both take their whole payload as one JSON string rather
         * than as separate fields.
         */
        void saveEvaluation(String json);

        void updateFlag(String json);
        
        void getStuFileList(String studentId);

    }

}
