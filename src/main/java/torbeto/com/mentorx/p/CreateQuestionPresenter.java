/*
 * Presenter that only stores the RetrofitHelper from its injected constructor; it declares no
 * request methods, so its behaviour is whatever RxPresenter supplies.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.CreateQuestionContract;

public class CreateQuestionPresenter extends RxPresenter<CreateQuestionContract.Ui> implements CreateQuestionContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CreateQuestionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

   
}
