/*
 * Binds a student upload view to its presenter through BasePresenter<Ui>. studentUploadRequest
 * takes a resource type and params, and deleteByIdsRequest takes two strings and a list position;
 * the view reuses CollectAndShareBean ListBean items and gets no-result, failure and
 * delete-success calls.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;

public interface StudentUploadConstract {

    interface Ui extends BaseView {
        void uploadRequestNoResult();

        void studentUploadRequestSuccess(List<CollectAndShareBean.BodyBean.ContentBean.ListBean> listList);


        void studentUploadRequestFaile();

        /**
         * Takes an int of the same kind that deleteByIdsRequest receives as postion.
         */
        void  deleteByIdsRequestSucces(int  postion);

        void setclick();

    }

    interface Presenter extends BasePresenter<Ui> {

        public void studentUploadRequest(String resource_type, String params);

        public  void deleteByIdsRequest(String params1, String params2,int  postion);

    }
}
