package torbeto.com.mentorx.componet;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentorx.utils.L;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxBus
 * Desc: 基于RxJava实现消息订阅，订阅可通过tag进行绑定
 */
public class RxBus {

    /**
     * Maps each tag to the first object posted with it. A subscriber takes an event only when it
     * was posted under its tag and that tag is still present here.
     */
    private final Map<String,Object> tags = Collections.synchronizedMap(new HashMap<String,Object>());
    private Subject<Object, Object> bus;
    private Subscription subscription;

    private RxBus() {
        // Serialized so that post may be called from several threads.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }



    /**
     * Holder class, so the instance is created once, on the first getDefault.
     */
    private static class RxBusHolder{
        private static final RxBus sInstance = new RxBus();
    }

    public void post(Object obj) {
        bus.onNext(obj);
    }

    /**
     * 发布消息并指定标识
     */
    public void post(String tag,Object obj){
        // Records the tag first, then emits the object with its tag. Later posts with a known tag
        // keep the first object.
        synchronized (tags) {
            if(!tags.containsKey(tag)){
                tags.put(tag,obj);
            }
        }
        bus.onNext(new AbstractMap.SimpleImmutableEntry<>(tag, obj));
    }


    public<T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public Observable<Object> toObservable() {
        return bus;
    }

    /**
     * 在主线程观察消息
     */
    public Subscription toObservableMainThread(final String tag, final RxBusResult rxBusResult) {
        // Receives every event on the bus. After the first one posted under its tag and delivered
        // while that tag is known, it calls unsubscribe on the callback, which is left to end the
        // subscription.
        subscription = bus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        rxBusResult.unsubscribe(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("rxbus-Throwable" + e.toString());
                        rxBusResult.unsubscribe(this);
                    }

                    @Override
                    public void onNext(Object o) {
                        //判断该标签所标记的消息是否存在
                        if (o instanceof Map.Entry && tag.equals(((Map.Entry) o).getKey()) && tags.containsKey(tag)) {
                            rxBusResult.onRxBusResult(((Map.Entry) o).getValue());
                            onCompleted();
                        }
                    }
                });
        return subscription;
    }




    /**
     * 在子线程观察消息
     */
    public void toObservableChildThread(final String tag, final RxBusResult rxBusResult) {
        // Same as the main-thread variant, but results arrive on an io thread and no Subscription
        // is returned.
        subscription = bus.observeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        rxBusResult.unsubscribe(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("rxbus-Throwable" + e.toString());
                        rxBusResult.unsubscribe(this);
                    }

                    @Override
                    public void onNext(Object o) {
                        //判断该标签所标记的消息是否存在
                        if (o instanceof Map.Entry && tag.equals(((Map.Entry) o).getKey()) && tags.containsKey(tag)) {
                            rxBusResult.onRxBusResult(((Map.Entry) o).getValue());
                            onCompleted();
                        }
                    }
                });
    }

    /**
     * 移除消息标识
     */
    public void removeObserverable(String tag) {
        // Subscribers for this tag stop matching until the tag is posted again.
        if (tags.containsKey(tag)) {
            tags.remove(tag);
        }
    }

    /**
     * 释放观察者
     */
    public void release() {
        // Afterwards bus is null, so post and the observe methods cannot be used on this instance
        // again.
        tags.clear();
        bus = null;
        subscription = null;
    }
}
