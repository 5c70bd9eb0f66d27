/*
 * Supplies TeachActionFragmentPresenter to Dagger. get() builds a fresh presenter on every call
 * from the current RetrofitHelper provider value and then applies the members injector. create()
 * wraps both dependencies in a new factory.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachActionFragmentPresenter_Factory implements Factory<TeachActionFragmentPresenter> {
    private final MembersInjector<TeachActionFragmentPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public TeachActionFragmentPresenter_Factory(MembersInjector<TeachActionFragmentPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        // These null checks are Java asserts, active only with assertions enabled; without them a
        // null argument surfaces as a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector =membersInjector;
        assert retrofitHelperProvider != null;
        this.mRetrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public TeachActionFragmentPresenter get() {
        TeachActionFragmentPresenter instance = new TeachActionFragmentPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TeachActionFragmentPresenter> create(MembersInjector<TeachActionFragmentPresenter>membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new TeachActionFragmentPresenter_Factory(membersInjector, retrofitHelperProvider);
    }


}
