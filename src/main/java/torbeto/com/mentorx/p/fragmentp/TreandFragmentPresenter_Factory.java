/*
 * Produces TreandFragmentPresenter for Dagger. get() creates a new presenter per call with a
 * RetrofitHelper taken from the provider, then hands it to the members injector before returning
 * it.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TreandFragmentPresenter_Factory implements Factory<TreandFragmentPresenter> {
    private final MembersInjector<TreandFragmentPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public TreandFragmentPresenter_Factory(MembersInjector<TreandFragmentPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        // The asserts check for null only when assertions are enabled at runtime; otherwise null
        // is stored and the failure shows up in get().
        assert membersInjector != null;
        this.membersInjector =membersInjector;
        assert retrofitHelperProvider != null;
        this.mRetrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public TreandFragmentPresenter get() {
        TreandFragmentPresenter instance = new TreandFragmentPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TreandFragmentPresenter> create(MembersInjector<TreandFragmentPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new TreandFragmentPresenter_Factory(membersInjector, retrofitHelperProvider);
    }


}
