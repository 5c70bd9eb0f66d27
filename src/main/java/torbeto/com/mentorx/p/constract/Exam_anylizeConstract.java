/*
 * Sends one chart request whose parameters travel as a string-to-string map, and reports either
 * the raw result string or failure to the view.
 */
package torbeto.com.mentorx.p.constract;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface Exam_anylizeConstract {
    interface Presenter extends BasePresenter<Ui> {
        void linkExan_anylizeChart(Map<String, String> map);

    }

    interface Ui extends BaseView {
        void linkSucces(String result);
        void linkFail();
    }
}
