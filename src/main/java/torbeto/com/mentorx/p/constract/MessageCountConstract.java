/*
 * Leaves the presenter with no methods of its own; the view accepts either a parsed
 * MessageCountBean or a raw result string.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.MessageCountBean;

public interface MessageCountConstract {
    interface Presenter extends  BasePresenter<Ui>{

    }

    interface Ui extends BaseView{
        void updateUi(MessageCountBean messageCountBean);
        void acceptUi(String result);
    }

}
