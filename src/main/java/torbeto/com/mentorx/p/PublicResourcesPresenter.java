/*
 * Presenter for the PublicResourcesConstract view that keeps the injected RetrofitHelper but
 * defines no requests of its own.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.PublicResourcesConstract;

public class PublicResourcesPresenter extends RxPresenter<PublicResourcesConstract.Ui> implements PublicResourcesConstract.Presenter {
    /**
     * Stored by the constructor; nothing here reads it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PublicResourcesPresenter(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }
}
