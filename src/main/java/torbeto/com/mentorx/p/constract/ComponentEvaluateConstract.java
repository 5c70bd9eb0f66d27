/*
 * Couples a presenter with six two-argument requests, link to link6, to a view that gets most
 * answers as raw strings through numbered callbacks, one as a parsed ComponentEvaluateListBean,
 * plus generic success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;

public interface ComponentEvaluateConstract {
    interface Presenter extends BasePresenter<Ui>{
        void link(String levelId,String versionId);//2级目录
        void link2(String versionId,String subjectId);//3级目录
        void link3(String subjectId,String levelId);//文件格式
        void link4(String keyWord,String versionId);//提交搜索关键字，获取课程标题
        /**
         * link5 and link6 share the same signature, a title and a class id, so callers tell them
         * apart only by method name.
         */
        void link5(String title,String classId);
        void link6(String title,String classId);
    }
    interface Ui extends BaseView{
        void showResultString6(String result);
        void showResultString5(String result);
        void showResultString4(String result);
        void showResultString3(String result);
        void showResultString2(String result);
        void showResult(ComponentEvaluateListBean result);
        void linkSucces(String result);
        void linkFail();
    }
}
