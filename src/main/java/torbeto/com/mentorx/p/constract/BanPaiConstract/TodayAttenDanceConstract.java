/*
 * Pairs a presenter with a Ui for TodayChuqin and LishiChuqinLv lookups, both keyed by class id
 * and date, returning a TodayAttenDanceBean and a HistoryAttenDanceBean respectively.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.HistoryAttenDanceBean;
import torbeto.com.mentorx.p.BanPaiBean.TodayAttenDanceBean;

public interface TodayAttenDanceConstract {


    interface Ui extends BaseView {
        void selectTodayChuqinRequestSucess(TodayAttenDanceBean message);
        void selectTodayChuqinRequestFaile();
        void selectLishiChuqinLvRequestSucess(HistoryAttenDanceBean message);
        void selectLishiChuqinLvRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectTodayChuqinRequest(String classId,String date);
        /**
         * Named without the Request suffix, while its Ui callbacks are named
         * selectLishiChuqinLvRequestSucess and selectLishiChuqinLvRequestFaile.
         */
        void selectLishiChuqinLv(String classId,String date);
    }
}
