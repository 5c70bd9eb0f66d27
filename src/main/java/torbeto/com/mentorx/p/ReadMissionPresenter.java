/*
 * Presenter for the reading-mission screen: it fetches teacher resources and class lists through
 * RetrofitHelper and routes each reply to the ReadMissionConstract.Ui held in mView. Every request
 * is composed with RxUtil.rxSchedulerHelper, and every Subscription goes to addSubscrebe. link1
 * through link6 issue the same fetchResourcesRequestStr call and differ only in which showN method
 * receives the raw reply, so the view tells the results apart by the callback, not by the content.
 * getClassByTeaIdX alone parses its reply, into SelectClassBeanx, and filters it on status and
 * data size before notifying the view.
 */
package torbeto.com.mentorx.p;

import android.util.Log;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectClassBeanx;
import torbeto.com.mentorx.p.constract.ReadMissionConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class ReadMissionPresenter extends RxPresenter<ReadMissionConstract.Ui> implements ReadMissionConstract.Presenter
{
  private RetrofitHelper mRetrofitHelper;

  @Inject
  public ReadMissionPresenter(RetrofitHelper mRetrofitHelper)
  {
    this.mRetrofitHelper = mRetrofitHelper;
  }

  @Override
  public void getTeaRes(String userId, String key)
  {

    L.e("madao", key);
    mView.showLoading();
    // The user id and the key are passed as separate arguments rather than in a map, and the reply
    // string goes to showTeaRes unparsed.
    Subscription subscription = mRetrofitHelper.getTeacherRes(userId, key).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.showTeaRes(s);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.linkFailed();
            mView.hidLoading();
            L.e("getTeaRes" + throwable.getMessage());
          }
        });
    addSubscrebe(subscription);

  }

  @Override
  public void getClassByTeaId(String s)
  {

  }

  @Override
  public void link1(String id, String token)
  {
    mView.showLoading();
    // Identical request to link2 through link6; only the show1 callback marks this result. This
    // error handler reports linkFailed without logging.
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, token).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.show1(s);

          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.linkFailed();
            mView.hidLoading();
          }
        });
    addSubscrebe(subscription);
  }

  @Override
  public void link2(String id, String token)
  {
    mView.showLoading();
    // Same call as link1 with its own arguments; the reply is routed to show2, and failures are
    // not logged.
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, token).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.show2(s);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.hidLoading();
            mView.linkFailed();
          }
        });
    addSubscrebe(subscription);
  }

  @Override
  public void link3(String id, String token)
  {
    mView.showLoading();
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, token).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.show3(s);
            // The raw reply is also written to the Android info log under the link3---- tag, after
            // the view has received it.
            Log.i("link3----", s);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.hidLoading();
            mView.linkFailed();
          }
        });
    addSubscrebe(subscription);
  }

  @Override
  public void link4(String id, String token)
  {
    mView.showLoading();
    // Unlike link1 to link3, a failure here is also logged, with the throwable's message.
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, token).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.show4(s);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.hidLoading();
            mView.linkFailed();
            L.e("link4" + throwable.getMessage());
          }
        });
    addSubscrebe(subscription);
  }

  @Override
  public void link5(String id, String token)
  {
    mView.showLoading();
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, token).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            // The full reply is logged before loading is hidden and show5 is called.
            L.e("link5=  " + s);
            mView.hidLoading();
            mView.show5(s);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.hidLoading();
            mView.linkFailed();
            L.e("link5" + throwable.getMessage());
          }
        });
    addSubscrebe(subscription);
  }

  @Override
  public void link6(String id, String token)
  {
    mView.showLoading();
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, token).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            mView.hidLoading();
            mView.show6(s);
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            mView.hidLoading();
            mView.linkFailed();
            // Failures of link6 are logged under the text getStuByClassId, not link6.
            L.e("getStuByClassId" + throwable.getMessage());
          }
        });
    addSubscrebe(subscription);
  }

  @Override
  public void getClassByTeaIdX(String id, String userId)
  {
    // No loading indicator is shown. The second argument is userId, where the link methods pass a
    // token to the same fetchResourcesRequestStr call.
    Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(id, userId).compose(RxUtil.<String>rxSchedulerHelper()).
        subscribe(new Action1<String>()
        {
          @Override
          public void call(String s)
          {
            L.e("oooooooooooo"+s);
            SelectClassBeanx scbx = GsonUtils.json2Bean(s, SelectClassBeanx.class);
            if (scbx != null)
            {
              // The status is compared as the string "200", not as a number.
              if (scbx.getBody().getContent().getStatus().equals("200"))
              {

                // A successful reply with an empty data list is ignored: showClassX runs only when
                // at least one entry is present, so zero classes leaves the view unchanged.
                if (scbx.getBody().getContent().getData().size() > 0)
                {
                  mView.showClassX(scbx.getBody().getContent());
                }
              } else
              {
                // Any other status only shows the content's message as a toast; the view gets no
                // callback.
                ToastUtil.shortShow("" + scbx.getBody().getContent().getMessage());
              }
            }
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            // Failures only call linkFailed; nothing is logged, and since no loading was shown,
            // nothing is hidden.
            mView.linkFailed();
          }
        });
    addSubscrebe(subscription);
  }
}
