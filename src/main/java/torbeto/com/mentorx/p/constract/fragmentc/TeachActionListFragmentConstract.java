/*
 * Binds an activity list view to its presenter through BasePresenter<Ui>. Two requests, each a URL
 * and body string, fetch my and joined activities; the view receives the MapListBean lists pulled
 * out of each bean's ContentBean and declares success callbacks only.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import java.util.List;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;

public interface TeachActionListFragmentConstract {
  interface  Ui extends BaseView{
    void  myRequestSuccess(List<TMyActionListBean.BodyBean.ContentBean.MapListBean> data);
    void  joinRequestSuccess(List<TJoinActionListBean.BodyBean.ContentBean.MapListBean> data);

  }

  interface  Presenter extends BasePresenter<Ui>{
      public void fetchMyActionListRequest(String url, String body);
      public void fetchJoinActionListRequest(String url, String body);
  }
}
