/*
 * Binds a view and presenter through BasePresenter<Ui>: examiationsLineRequest takes a string
 * parameter map, and the view offers examiationsLineRequestSuccess for a raw String and linkFail
 * without arguments.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface TrendConstract {
    interface Ui extends BaseView{
        void examiationsLineRequestSuccess(String result);
        void linkFail();
    }

    interface Presenter extends BasePresenter<Ui>{
        public void examiationsLineRequest(Map<String, String> params);
    }
}
