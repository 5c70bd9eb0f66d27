/*
 * Declares nine lookups keyed by class, user, resource, source, test or content ids, and a view
 * that receives two class results as parsed beans and every other result as a raw string, plus one
 * failure callback.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SelectClassBean2;
import torbeto.com.mentorx.p.bean.SelectClassBeanx;

public interface ReadMissionConstract {
    interface Presenter extends BasePresenter<Ui>{
        void getTeaRes(String userId,String filetypeId);
        void getClassByTeaId(String userId);
        /**
         * Unlike getClassByTeaId, this takes a class id and a resource id, and the view has a
         * separate showClassX callback taking SelectClassBeanx content.
         */
        void  getClassByTeaIdX(String classId, String resourceId);
        void link1(String classId, String resourceId);
        void link2(String classId, String sourceId);
        void link3(String userId, String resourceId);
        void link4(String classId, String resourceId);
        void link5(String classId, String testId);
        void link6(String resourceId, String contentId);
    }
    interface Ui extends BaseView{
        void showTeaRes(String result);
        void showClass(SelectClassBean2.DataBean result);
        void showClassX(SelectClassBeanx.BodyBean.ContentBean result);
        void show1(String result);
        void show2(String result);
        void show3(String result);
        void show4(String result);
        void show5(String result);
        void show6(String result);
        void linkFailed();
    }
}
