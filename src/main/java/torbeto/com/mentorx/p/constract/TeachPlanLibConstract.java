/*
 * Declares the teaching plan library contract. Presenter pages through plans, runs two calls keyed
 * by a service id and a parameter string, and has selectSchool and selectChapter lookups. Ui takes
 * the plan bean, a load failure, a collect message, a subject bean, and lists of XueDuanBean and
 * XueDuan2Bean entries.
 */
package torbeto.com.mentorx.p.constract;

import android.content.Context;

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

        void setXueDuan(List<XueDuanBean.DataBean> dataBeans);

        void setChapter(List<XueDuan2Bean.DataBean> chapterList);
    }

    interface Presenter extends BasePresenter<Ui> {

        /**
         * currentPage is an int, while every filter is a String.
         */
        void requestPlanLib(int currentPage, String xueduan, String xueke, String banben,
                            String subject_id, String chapter_id, String node_id);

        /**
         * Takes the same arguments as requestPlanLib except banben.
         */
        void requestPlanLibAll(int currentPage, String xueduan, String xueke,
                               String subject_id, String chapter_id, String node_id);

        void RequestNet(String serviceId, String params);

        void RequestCollectNet(String serviceId, String params);

        /**
         * This is the only method in these contracts that takes an Android Context, so the caller
         * must supply one.
         */
        void selectSchool(Context context);

        void selectChapter(String levelId, String subjectId, String versionId);
    }

}
