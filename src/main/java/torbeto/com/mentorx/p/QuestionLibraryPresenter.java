/*
 * Presenter for the question library screen: each method sends its parameters to one
 * RetrofitHelper endpoint and hands the raw string reply, or a failure, to the mView held by
 * RxPresenter. Every request except selectClassRequest shows the loading indicator before
 * subscribing and hides it in both the success and the error callback. Each Subscription is passed
 * to addSubscrebe. selectClassRequest alone parses its reply into SelectStuGradeBean, stores the
 * raw JSON in SPUtils when ret is 200, and otherwise shows the server message as a toast.
 */
package torbeto.com.mentorx.p;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.QuestionLibraryContract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 题库的  p
 * 获取问题的标题
 * 获取题干内容
 * 收藏题目
 */


public class QuestionLibraryPresenter extends RxPresenter<QuestionLibraryContract.Ui>
               implements QuestionLibraryContract.Presenter
{
 
  private RetrofitHelper mRetrofitHelper;
  @Inject
  public QuestionLibraryPresenter(RetrofitHelper mRetrofitHelper)
  {
    this.mRetrofitHelper = mRetrofitHelper;
  }
 
  @Override
  public void getTitle(Map<String, String> map)
  {
    // Loading is shown before the request and must be hidden in both callbacks; if either
    // hidLoading call is dropped, the indicator stays up after that outcome.
    mView.showLoading();
    Subscription subscribe = mRetrofitHelper.getQuesTitle(map).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String string)
          {
            mView.hidLoading();
            mView.showTitle(string);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.hidLoading();
            mView.linkFailed();
            L.e("getTitle"+throwable.getMessage());
          }
        });
    // The subscription is handed to the RxPresenter base through addSubscrebe and is not kept
    // anywhere else in this class.
    addSubscrebe(subscribe);
  }

  @Override
  public void getQues(Map<String, String> map)
  {
    mView.showLoading();
    Subscription subscribe = mRetrofitHelper.handleQues(map).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.showQues(s);

          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            L.e("getQues"+throwable.toString());
            mView.hidLoading();
            // Unlike the other requests, a failed question fetch reports getQuesFailed instead of
            // linkFailed.
            mView.getQuesFailed();

          }
        });
    addSubscrebe(subscribe);
  }

  @Override
  public void delQues(Map<String, String> map)
  {
    mView.showLoading();
    // The reply string reaches afterDelQues unparsed, so any status inside it is read by the view,
    // not here.
    Subscription subscribe = mRetrofitHelper.delQuesById(map).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String str)
          {
            mView.hidLoading();
            mView.afterDelQues(str);

          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.linkFailed();
            mView.hidLoading();
            L.e("delQues"+throwable.getMessage());
          }
        });
    addSubscrebe(subscribe);
    
  }

  @Override
  public void updateState(Map<String, String> map)
  {

    mView.showLoading();
    // Same pattern as delQues: the map is forwarded as is, and the raw reply goes to
    // afterUpdateState.
    Subscription subscribe = mRetrofitHelper.updateQuesState(map).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String str)
          {
            mView.hidLoading();
            mView.afterUpdateState(str);

          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.linkFailed();
            mView.hidLoading();
            L.e("updateState"+throwable.getMessage());
          }
        });
    addSubscrebe(subscribe);
    
  }

  @Override
  public void updatePubColl(Map<String, String> map)
  {
    mView.showLoading();
    // The map is forwarded to updatePubQuesColl, and the unparsed reply goes to
    // afterUpdatePubColl.
    Subscription subscribe = mRetrofitHelper.updatePubQuesColl(map).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String str)
          {
            mView.hidLoading();
            mView.afterUpdatePubColl(str);

          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.linkFailed();
            mView.hidLoading();
            L.e("updateColl"+throwable.getMessage());
          }
        });
    addSubscrebe(subscribe);
    
  
  }

  @Override
  public void selectClassRequest(String userId)
  {
    // No loading indicator is shown for this request. The map carries the given user id and the
    // value of the static App.showGrade at call time.
    Map<String,String > map=new HashMap<>();
    map.put("userId",userId);
    map.put("showGrade", App.showGrade);
    Subscription subscribe = mRetrofitHelper.xGetStr2(map).compose(RxUtil.<String>rxSchedulerHelper())
        .subscribe(new Action1<String>()
        {
          @Override
          public void call(String sss)
          {
            // If parsing yields null, the reply is dropped and neither the view nor the
            // preferences hear of it.
            SelectStuGradeBean ssgb = GsonUtils.json2Bean(sss, SelectStuGradeBean.class);
            if (ssgb!=null)
            {
              //判断年级状态
              if(ssgb.ret==200)
              {//请求成功
                // The raw JSON string, not the bean, is saved under the key SelectStuGradeBean
                // before the view is notified.
                SPUtils.put(App.getInstance(),"SelectStuGradeBean",sss);
                mView.selectClassRequestSuccess(ssgb);
              }else
                {
                  // Any ret other than 200, for example 500, only raises a toast: the view is not
                  // told and nothing is cached, so a previously saved reply stays in place.
                  ToastUtil.shortShow(""+ssgb.message);
                }
            }
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            // Failures are logged and reported to the view through linkFailed.
            mView.linkFailed();
            L.e("madao",throwable.getMessage());
          }
        });
    addSubscrebe(subscribe);
  }
}
