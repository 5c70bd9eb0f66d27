/*
 * Loads resource details and a paged comment list into typed beans on the view, and declares
 * collect, share, comment and huifu actions with no matching view callback here.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentorx.p.bean.ResourceDetail_bean;

public interface ResourcesDetailConstract {
    interface Presenter extends BasePresenter<Ui>{
        //详情数据
        void get_message(String userId,String fileId);
        /**
         * Page size and current page are passed as strings, so callers format the numbers
         * themselves.
         */
        void get_mes_pl(String pageSize,String currentPage);
        //收藏点赞转发评论
        void if_collect(String fileId,String userId);
        /**
         * Takes the same file id and user id as if_collect.
         */
        void collect(String fileId,String userId);
        void share(String shareId,String userId);
        void comment(String id,String commentMes);
        void huifu(String id,String commentMes);
    }

    interface Ui extends BaseView{
        void set_ui(ResourceDetail_bean bean);
        void set_list_pl(Resouce_detail_pl_bean beann);
    }
}
