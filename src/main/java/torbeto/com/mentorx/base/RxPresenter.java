/*
 * The view reference is held only between attachView and detachView. Subscriptions go into one
 * composite that is created on the first add, and detachView clears the view and cancels them all
 * together.
 */
package torbeto.com.mentorx.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基于Rx的Presenter：持有View，收集订阅，解绑时一并取消
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    protected void unSubscribe() {
        // Still null if nothing was ever added.
        if (mCompositeSubscription != null) {
            // An RxJava CompositeSubscription stays unsubscribed after this, so an addSubscrebe
            // after detachView cancels the new subscription at once.
            mCompositeSubscription.unsubscribe();
        }
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // After this, subclasses must null-check mView before calling back into the view.
        this.mView = null;
        unSubscribe();
    }
}
