/*
 * Dagger factory for TeachClassFragmentPresenter: create() stores a members injector and a
 * RetrofitHelper provider, and each get() makes a new presenter from the provider and then runs
 * injectMembers on it.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachClassFragmentPresenter_Factory implements Factory<TeachClassFragmentPresenter> {
    private final MembersInjector<TeachClassFragmentPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public TeachClassFragmentPresenter_Factory(MembersInjector<TeachClassFragmentPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        // Asserts are skipped unless the JVM runs with assertions enabled, so these lines do not
        // guarantee that the fields are non-null.
        assert membersInjector != null;
        this.membersInjector =membersInjector;
        assert retrofitHelperProvider != null;
        this.mRetrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public TeachClassFragmentPresenter get() {
        TeachClassFragmentPresenter instance = new TeachClassFragmentPresenter(mRetrofitHelperProvider.get());
        // Injection runs after the constructor because it needs the finished instance to set
        // members on.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TeachClassFragmentPresenter> create(MembersInjector<TeachClassFragmentPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new TeachClassFragmentPresenter_Factory(membersInjector, retrofitHelperProvider);
    }


}
