/*
 * Creates PassFragmentPresenter instances on demand. get() asks the provider for a RetrofitHelper,
 * constructs the presenter with it and runs members injection on the result. Every call returns a
 * new object, and the factory keeps no cached instance.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class PassFragmentPresenter_Factory implements Factory<PassFragmentPresenter> {
    private final MembersInjector<PassFragmentPresenter> membersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PassFragmentPresenter_Factory(
            MembersInjector<PassFragmentPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PassFragmentPresenter get() {
        PassFragmentPresenter instance = new PassFragmentPresenter(mRetrofitHelperProvider.get());
        // The order matters because the constructor needs the helper, and members injection can
        // only run on an object that already exists.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PassFragmentPresenter> create(
            MembersInjector<PassFragmentPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PassFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
