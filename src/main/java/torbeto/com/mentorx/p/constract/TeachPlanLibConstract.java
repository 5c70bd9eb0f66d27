package torbeto.com.mentorx.p.constract;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.Subject_banben_bean;
import torbeto.com.mentorx.p.bean.TeachPlanLibBean;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.bean.XueDuanBean;

public interface TeachPlanLibConstract {

    interface Ui extends BaseView {
        void updateUi(TeachPlanLibBean data);

        void loadFail();

        void updateCollectUi(String msg);

        void setSub(Subject_banben_bean subBanbenBean);

        /**
         * setXueDuan and setChapter receive lists of the nested DataBean types.
         */
        void setXueDuan(List<XueDuanBean.DataBean> dataBeans);

        void setChapter(List<XueDuan2Bean.DataBean> chapterList);
    }

    /**
     * Presenter declares no methods, so none of the six Ui callbacks has a matching request in
     * this contract.
     */
    interface Presenter extends BasePresenter<Ui> {




    }

}
