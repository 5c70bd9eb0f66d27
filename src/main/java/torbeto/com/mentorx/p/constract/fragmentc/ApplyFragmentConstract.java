/*
 * Binds an empty view contract to an empty presenter contract through BasePresenter<Ui>; neither
 * adds members.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface ApplyFragmentConstract {

  interface  Ui extends BaseView{

  }

  interface  Presenter extends BasePresenter<Ui>{

  }
}
