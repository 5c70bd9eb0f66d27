/*
 * Binds an upload list view to its presenter through BasePresenter<Ui>. uploadRequest takes a
 * resource type and page number as strings, and deleteByIdsRequest takes two strings plus a list
 * position; the view gets the nested ListBean list, counts, and no-result, failure and delete
 * calls.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.ResourcesUploadBean;

public interface MyUploadConstract {

    interface Ui extends BaseView {
        void uploadRequestNoResult();

        /**
         * The list type sits eight levels deep in ResourcesUploadBean, so a change to that bean's
         * nesting changes this signature.
         */
        void uploadRequestSucces(List<ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean> list);

        void uploadRequestFaile();

        void deleteByIdsRequestSucces(int  postion);
        void  deleteFaile();

        /**
         * Receives the whole ResourcesUploadBean rather than the extracted list.
         */
        void setNum(ResourcesUploadBean body);
    }

    interface Presenter extends BasePresenter<Ui> {

        public void uploadRequest(String resource_type, String page_num);

        public  void deleteByIdsRequest(String params1, String params2, int  postion);

    }
}
