package torbeto.com.mentorx.p.constract.fragmentc;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.ShareTeachPlanBean;
import torbeto.com.mentorx.p.bean.TeachClassDeleteBean;

/**
 * Binds a shared teaching plan view to its presenter through BasePresenter<Ui>. Both presenter
 * requests take a URL and body string, one for the list and one for deletion; the view takes
 * ShareTeachPlanBean, TeachClassDeleteBean and SelectStuGradeBean results, each paired with a
 * failure callback.
 */
public interface ShareTeachingPlanFragmentConstract {
  interface  Ui extends BaseView{

      void updateUi(ShareTeachPlanBean bean);
      void loadFail();
      void deleteResult(TeachClassDeleteBean bean);
      //删除失败
      void deleFail();
      //查询发布条件失败
      void selectClassRequestFail();
      //查询发布条件成功
      void selectClassRequestSuccess(SelectStuGradeBean bean);




  }

  interface  Presenter extends BasePresenter<Ui>{

      /**
       * Shares the (url, body) shape of RequestDelete, so the caller supplies the endpoint.
       */
      public void RequestNet(String url, String body);

      //删除数据
      public void RequestDelete(String url, String body);

  }
}
