/*
 * Declares nine lookups keyed by ids such as student, class, resources, mould, prepare and chapter
 * ids, and a view whose nine result callbacks all take a raw string, plus one failure callback.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ReadStuConstract {
    interface Presenter extends BasePresenter<Ui>{
        void getTeaRes(String userId,String fileTypeId);
        void getClassByTeaId(String stuClassId);
        void link1(String classId,String prepareId);
        void link2(String stuId,String resourcesId);
        void link3(String resourcesId,String mouldId);
        void link4(String stuId,String mouldId);
        /**
         * Takes the prepare id first and the student id second, the reverse of link2 and link4,
         * which put the student id first.
         */
        void link5(String prepareId,String studnetId);
        void link6(String resourceId,String testId);
        void link7(String classId,String chapterId);
    }
    interface Ui extends BaseView{
        void showTeaRes(String json);
        void showClass(String json);
        void show1(String json);
        void show2(String json);
        void show3(String json);
        void show4(String json);
        void show5(String json);
        void show6(String json);
        void show7(String json);
        void linkFailed();
    }
}
