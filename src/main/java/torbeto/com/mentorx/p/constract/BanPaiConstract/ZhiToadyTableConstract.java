/*
 * Pairs a presenter with a Ui for ZhiToday table data: loading it by class id and date, and adding
 * one by class id, with success results typed ZhiTodayTableBean and TableBaseBean.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.TableBaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableBean;

public interface ZhiToadyTableConstract {

    interface Ui extends BaseView {
        void selectZhiTodayTableRequestSucess(ZhiTodayTableBean message);
        void selectZhiTodayTableRequestFaile();
        void addZhiTodayTableRequestSucess(TableBaseBean message);
        void addZhiTodayTableRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui> {
        void selectZhiTodayTableRequest(String classId, String date);
        /**
         * Takes no date, unlike the lookup.
         */
        void addZhiTodayTableRequest(String classId);
    }
}
