/*
 * Binds a teaching plan view to its presenter through BasePresenter<Ui>. The presenter sends three
 * requests, each as a URL and body string, for the plan list, public status and deletion. The view
 * takes typed beans for the list, the class and grade lookup and deletion, a raw String for public
 * status, and a separate failure callback for each of these.
 */
package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.MyTeachPlanBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TeachClassDeleteBean;

public interface MyTeachingPlanFragmentConstract {
  interface  Ui extends BaseView{
      //请求网我的教案数据
      void updateUi(MyTeachPlanBean bean);
      //请求网公开状态数据
      void updatePublic(String str);
      //加载失败
      void loadFail();
      //公开状态发布失败
      void pubFailed();
      //查询班级和年级成功
      void selectClassRequestSuccess(SelectStuGradeBean bean);
      //查询班级和年级失败
      void selectClassRequestFail();
      //删除发布
      void deleteResult(TeachClassDeleteBean bean);
      //删除失败
      void deleFail();

  }

  /**
   * All three requests share one (url, body) signature, so the caller supplies the endpoint for
   * each.
   */
  interface  Presenter extends BasePresenter<Ui>{
      //请求网络我的教案数据
      public void RequestNet(String url, String body);
      //请求网公开数据
      public void RequestPublic(String url, String body);

      //删除数据
      public void RequestDelete(String url, String body);

  }
}
