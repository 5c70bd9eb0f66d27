/*
 * Declares lookups of lessons and students by class id and of screens by teacher id, each with its
 * own string callback on the view.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ClassRecordConstract {
    interface Presenter extends BasePresenter<Ui>{
        //获取某个班级的课程信息
        void getLessonList(String classId);
        //获取老师的班级
        void getScreenList(String teacherId);
        //获取班级的学生
        void getStuList(String classId);
    }

    interface Ui extends BaseView{
        void showLessonList(String result);
        void showScreenList(String result);
        void showStuList(String result);
        /**
         * One failure callback is shared by all three lookups, so the view cannot tell which
         * request failed.
         */
        void linkFailed();
    }
}
