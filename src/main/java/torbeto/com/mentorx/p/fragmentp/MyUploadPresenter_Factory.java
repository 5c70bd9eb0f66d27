/*
 * Supplies MyUploadPresenter objects. Each get() builds a new presenter from the RetrofitHelper
 * the provider returns, then applies the members injector to it before returning it. create only
 * wraps the injector and the provider in a new factory.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MyUploadPresenter_Factory implements Factory<MyUploadPresenter> {
    private final MembersInjector<MyUploadPresenter> membersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public MyUploadPresenter_Factory(
            MembersInjector<MyUploadPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // The asserts run only when the JVM has assertions enabled. Otherwise a null injector or
        // provider is stored and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public MyUploadPresenter get() {
        MyUploadPresenter instance = new MyUploadPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyUploadPresenter> create(
            MembersInjector<MyUploadPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new MyUploadPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
