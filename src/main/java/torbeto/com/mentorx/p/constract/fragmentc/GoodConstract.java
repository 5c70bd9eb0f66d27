/*
 * Binds a view and presenter through BasePresenter<Ui>: findYouliangChart takes a string parameter
 * map, and the view offers showResultString for a raw String and linkFail with no arguments.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface GoodConstract {
    interface Ui extends BaseView{
        void showResultString(String result);
        void linkFail();
    }

    interface Presenter extends BasePresenter<Ui>{
        public void findYouliangChart(Map<String, String> params);
    }
}
