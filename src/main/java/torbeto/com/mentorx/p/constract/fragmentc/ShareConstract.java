/*
 * Binds a collect-and-share list view to its presenter through BasePresenter<Ui>. The presenter
 * loads by resource type and params, updates sync status and deletes by ids, the last two carrying
 * a list position; the view gets the ListBean list and per-position success calls for sync and
 * delete.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;

public interface ShareConstract {

    interface Ui extends BaseView {
        void uploadRequestNoResult();

        void requestSuccess(List<CollectAndShareBean.BodyBean.ContentBean.ListBean> listList);


        void requestFaile();


        /**
         * Takes an int of the same kind that syncStatusRquest receives as poition.
         */
        void syncStatusRquestSucees(int  poition);

        void  deleteResByIdsSucees(int  postion);

        void  deleteFaile();
    }

    interface Presenter extends BasePresenter<Ui> {

        public void collectAndShareRequest(String resource_type, String params);

        //更新同步
        public void syncStatusRquest(String syncStatus, String ids, int  poition);

        //删除数据
        public  void deleteResByIds(String ids, String instime, int   postion);
    }
}
