/*
 * Stores the injected RetrofitHelper for its view and declares no request methods of its own
 * beyond the constructor.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.SelectShareTeachPlanConstract;

public class SelectShareTeachPlanPresenter extends RxPresenter<SelectShareTeachPlanConstract.Ui> implements SelectShareTeachPlanConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectShareTeachPlanPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
