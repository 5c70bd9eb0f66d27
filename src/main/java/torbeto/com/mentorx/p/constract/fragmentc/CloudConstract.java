/*
 * Binds a cloud resource view to its presenter through BasePresenter<Ui>. The presenter loads by
 * resource type and params, changes favorite state, and deletes by ids with a list position, while
 * the view gets the ListBean list, no-result, failure and delete-success calls.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SyncCloudBean;

public interface CloudConstract {

    interface Ui extends BaseView {
        void uploadRequestNoResult();

        void requestSuccess(List<SyncCloudBean.BodyBean.ContentBean.ListBean> listList);


        void requestFaile();

        void setclick();

        /**
         * Takes an int of the same kind that deleteResourceSyncByIds receives as postion.
         */
        void  deleteResourceSyncByIdsSuccess(int  postion);
    }

    interface Presenter extends BasePresenter<Ui> {

        //普通载入
        public void synCloudRequest(String resource_type, String params);

        //从服务器改变收藏状态
        public void addResourceFavoritesRequest(String params, String resource_id);
        //删除云端资源
        public  void deleteResourceSyncByIds(String params1, String params2,int postion);
    }
}
