/*
 * Drives login and version checking for the LoginConstract view. Both methods send a request
 * through fetchResourcesRequestStr, receive the reply as a string and report to mView from the
 * subscriber callbacks. Login also parses the reply into a LoginBean and chooses between success,
 * a server message toast and failure.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.LoginBean;
import torbeto.com.mentorx.p.constract.LoginConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class LoginPresenter extends RxPresenter<LoginConstract.Ui> implements LoginConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LoginPresenter(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }

    /**
     * 登陆接口
     *
     * @param name
     * @param value
     */
    @Override
    public void login(String name, String value) {
        // Loading is shown before the request; both the success and the error callbacks hide it
        // again.
        mView.showLoading();

        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(name, value)
                .compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                      L.e("tag","login   "+s);
                        LoginBean loginBean = GsonUtils.json2Bean(s, LoginBean.class);
                        // A missing bean, body or content gives loginFail. Status "200" with data
                        // gives longinSuccess. Any other status, including null, toasts the server
                        // message. Status "200" with null data only hides loading and reports
                        // nothing.
                        if (loginBean != null && loginBean.body != null&&loginBean.body.content!=null){
                            if ("200".equals(loginBean.body.content.status)){
                                if (loginBean.body.content.data!=null){
                                    mView.longinSuccess( loginBean.body.content.data);
                                }
                            }else{
                                ToastUtil.shortShow(loginBean.body.content.message);
                            }
                        }else{
                            mView.loginFail();
                        }



                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                      L.e("tag","登陆失败====>"+throwable.getLocalizedMessage());
                        mView.hidLoading();
                        mView.loginFail();
                    }
                });
        addSubscrebe(subscribe);

    }

    /**
     * 版本更新
     * @param version_url
     */
    @Override
    public void getLatestVersion(String version_url) {
        // Sends the URL argument as the first parameter and an empty JSON object "{}" as the
        // second. No loading indicator is shown; the reply string goes to latestVersion unparsed,
        // and any error maps to versionFailed.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(version_url, "{}")
                .compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.latestVersion(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.versionFailed();
                    }
                });
        addSubscrebe(subscribe);

    }
}
