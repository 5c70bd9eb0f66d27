/*
 * Requests class chart, grade chart and bottom table data, each with a string-to-string parameter
 * map.
 */
package torbeto.com.mentorx.p.constract;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ExaminationsLookConstract {
    interface Presenter extends BasePresenter<Ui> {
        //获取班级对比图数据
        void linkclassChart(Map<String, String> map);
        //获取年纪对比图数据
         void linkgradeChart(Map<String, String> map);
        //底部表格数据
        void linkbottomRec(Map<String, String> map);
    }

    interface Ui extends BaseView {
        /**
         * Both chart callbacks take no arguments, so chart data does not reach the view through
         * this interface; only the table result arrives, as a raw string.
         */
        void linkgradeChart();
        void linkclassChart();
        void linkRecsuccess(String result);
    }
}
