/*
 * Pairs a presenter with a Ui for a TongGao entry: loading it by gaoId, changing its fields and
 * deleting an item, where each request has a success and a failure callback.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTongGaoInfoBean;

public interface ClassTongGaoInfoConstract {
    interface Ui extends BaseView{
        void selectClassTongGaoRequestSucess(ClassTongGaoInfoBean message);
        void selectClassTongGaoRequestFaile();
        void changeClassTongGaoInfoSucess(BaseBean message);
        void changeClassTongGaoInfoFaile();
        void deleteItemDataSucess(BaseBean message);
        void deleteItemDataFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectClassTongGaoRequest(String gaoId);
        void changeClassTongGaoInfoRequest(String gaoId,String title,String content,String startTime,String endTime,String status,String remark);
        /**
         * Takes classId and userId rather than the gaoId used by the other two requests.
         */
        void deleteItemData(String classId,String userId);
    }
}
