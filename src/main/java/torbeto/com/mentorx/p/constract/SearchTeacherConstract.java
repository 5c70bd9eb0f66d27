/*
 * Leaves the presenter without methods of its own, while the view exposes three update callbacks
 * for teacher, school and area results, each taking its own parsed bean type.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentorx.p.bean.SearchTeacherBean;
import torbeto.com.mentorx.p.bean.SearchTeacherSchoolBean;

public interface SearchTeacherConstract {
    interface Presenter extends BasePresenter<Ui>{

    }

    interface Ui extends BaseView{
        //搜索老师
        void updateTeacher(SearchTeacherBean searchTeacherBean);
        //学校
        void updateSchool(SearchTeacherSchoolBean searchTeacherSchoolBean);
        //地区
        void updateArea(SearchTeacherAreaBean searchTeacherAreaBean);
    }
}
