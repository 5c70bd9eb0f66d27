/*
 * Binds a view contract to a presenter contract through BasePresenter<Ui>: check takes a URL and
 * body string, and the view gets AllResourceBean data via showResult or getMore plus refresh,
 * success and failure signals.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.AllResourceBean;

public interface MicroClassFragmentConstract {

  interface  Ui extends BaseView{

      void showResult(AllResourceBean allResourceBean);
      void getMore(AllResourceBean allResourceBean);
      void Refresh();
      void Succes();
      void Fail();
  }

  interface  Presenter extends BasePresenter<Ui>{

      public void check(String url, String body);


  }
}
