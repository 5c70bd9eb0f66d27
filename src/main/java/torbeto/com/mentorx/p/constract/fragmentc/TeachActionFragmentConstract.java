/*
 * Binds an activity list view to its presenter through BasePresenter<Ui>. Three requests, each a
 * URL and body string, fetch my activities, fetch joined activities and remove an item; the view
 * gets each ContentBean unwrapped, the removal result as a String, and one requestFaile declared
 * for all three.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;

public interface TeachActionFragmentConstract {
  interface  Ui extends BaseView{
    void  myRequestSuccess(TMyActionListBean.BodyBean.ContentBean bean);
    void  joinRequestSuccess(TJoinActionListBean.BodyBean.ContentBean bean);

    /**
     * The removal result arrives as a plain String info, unlike the typed beans of the two list
     * callbacks.
     */
    void   removeItemFromServerReqSuccess(String info);
    void requestFaile();


  }

  interface  Presenter extends BasePresenter<Ui>{
      public void fetchMyActionListRequest(String url, String body);
      public void fetchJoinActionListRequest(String url, String body);
      public void removeItemFromServerRequest(String url, String body);
  }
}
