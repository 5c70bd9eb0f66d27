/*
 * Pairs a presenter that creates a TongGao from a class id, title, content, start time and end
 * time with a Ui holding that request's success and failure callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;

public interface Found_TongGaoConstract {

    interface Ui extends BaseView{
        void creatGaoRequestSucess(BaseBean message);
        void creatTongGaoRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void creatTongGaoRequest(String classId,String title,String content,String startTime,String endTime);
    }
}
