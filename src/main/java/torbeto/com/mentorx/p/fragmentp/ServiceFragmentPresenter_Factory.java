/*
 * Yields a new ServiceFragmentPresenter on each get(). The constructor receives the provider's
 * RetrofitHelper, and the members injector then runs on the fresh object. The static create method
 * builds the factory from those two collaborators without calling either of them.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ServiceFragmentPresenter_Factory implements Factory<ServiceFragmentPresenter> {
    private final MembersInjector<ServiceFragmentPresenter> membersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ServiceFragmentPresenter_Factory(
            MembersInjector<ServiceFragmentPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // With assertions disabled these checks do nothing, and a null argument would surface only
        // as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ServiceFragmentPresenter get() {
        ServiceFragmentPresenter instance = new ServiceFragmentPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ServiceFragmentPresenter> create(
            MembersInjector<ServiceFragmentPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ServiceFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
