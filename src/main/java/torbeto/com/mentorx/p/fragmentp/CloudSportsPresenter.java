/*
 * Presenter tied to CloudSportsConstract.Ui that only stores the injected RetrofitHelper and
 * issues no requests.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.CloudSportsConstract;

public class CloudSportsPresenter  extends RxPresenter<CloudSportsConstract.Ui> implements CloudSportsConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public CloudSportsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


}
