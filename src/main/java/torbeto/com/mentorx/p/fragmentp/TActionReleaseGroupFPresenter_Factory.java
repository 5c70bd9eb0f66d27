/*
 * Dagger factory that creates a new TActionReleaseGroupFPresenter on every get(), passing the
 * RetrofitHelper from the provider to its constructor. create() is the static way to build the
 * factory itself.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TActionReleaseGroupFPresenter_Factory implements Factory<TActionReleaseGroupFPresenter> {
    private final MembersInjector<TActionReleaseGroupFPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public TActionReleaseGroupFPresenter_Factory(MembersInjector<TActionReleaseGroupFPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        // These asserts are active only when assertions are enabled; with them off, a null
        // provider or injector is kept and first fails when get() uses it.
        assert membersInjector != null;
        this.membersInjector =membersInjector;
        assert retrofitHelperProvider != null;
        this.mRetrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public TActionReleaseGroupFPresenter get() {
        TActionReleaseGroupFPresenter instance = new TActionReleaseGroupFPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TActionReleaseGroupFPresenter> create(MembersInjector<TActionReleaseGroupFPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new TActionReleaseGroupFPresenter_Factory(membersInjector, retrofitHelperProvider);
    }

}
