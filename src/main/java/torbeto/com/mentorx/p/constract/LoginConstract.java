/*
 * Pairs login by user name and password and a latest-version query with view callbacks: a
 * successful login delivers the nested LoginBean data entry, and separate callbacks carry the raw
 * result, the latest version and each kind of failure.
 */
package torbeto.com.mentorx.p.constract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.bean.LoginBean;

public interface LoginConstract {
    interface Presenter extends BasePresenter<Ui> {
        void login(String userName, String passWord);
        void getLatestVersion(String Version);
    }
    interface Ui extends BaseView {
        void showResult(String result);
        void loginFail();
        void latestVersion(String latestVersion);
        void versionFailed();
        void longinSuccess(LoginBean.BodyBean.ContentBean.DataBean dataBean);
    }
}
