/*
 * Binds a view and presenter through BasePresenter<Ui>: getHomeHotRes takes a string parameter
 * map, and the view receives the hot resource data as one raw String.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;

public interface HomeFragmentConstract {

  interface  Ui extends BaseView{

      void showHomeHotRes(String string);
  }

  interface  Presenter extends BasePresenter<Ui>{

      public void getHomeHotRes(Map<String, String> params);

  }
}
