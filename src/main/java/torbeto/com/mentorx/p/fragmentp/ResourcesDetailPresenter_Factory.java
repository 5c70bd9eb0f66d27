/*
 * Produces ResourcesDetailPresenter objects for injection. get() calls the presenter's constructor
 * with a RetrofitHelper taken from mRetrofitHelperProvider, then passes the instance through
 * membersInjector so the remaining injectable members are filled before it is returned. A new
 * presenter comes back on every get().
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ResourcesDetailPresenter_Factory implements Factory<ResourcesDetailPresenter> {
    private final MembersInjector<ResourcesDetailPresenter> membersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ResourcesDetailPresenter_Factory(
            MembersInjector<ResourcesDetailPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ResourcesDetailPresenter get() {
        // The helper is fetched from the provider on each call, so whether presenters share one
        // helper depends on that provider's scope.
        ResourcesDetailPresenter instance = new ResourcesDetailPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResourcesDetailPresenter> create(
            MembersInjector<ResourcesDetailPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ResourcesDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
