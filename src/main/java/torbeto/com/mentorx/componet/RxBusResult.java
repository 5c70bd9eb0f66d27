/*
 * Callback for a tagged RxBus subscription: one delivery, then unsubscribe.
 */
package torbeto.com.mentorx.componet;

import rx.Subscription;

public interface RxBusResult<T> {

    /**
     * 匹配到标签时候调用
     */
    public abstract void onRxBusResult(T o);

    /**
     * 取消订阅
     */
    public abstract void unsubscribe(Subscription subscription);
}
