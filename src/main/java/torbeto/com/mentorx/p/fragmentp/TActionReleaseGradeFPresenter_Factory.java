/*
 * Builds TActionReleaseGradeFPresenter instances for Dagger. Each get() call constructs a new
 * presenter from the RetrofitHelper provider and then runs the members injector on it. create() is
 * the static entry that wires the two collaborators together.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TActionReleaseGradeFPresenter_Factory implements Factory<TActionReleaseGradeFPresenter> {
    private final MembersInjector<TActionReleaseGradeFPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public TActionReleaseGradeFPresenter_Factory(MembersInjector<TActionReleaseGradeFPresenter>membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector =membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public TActionReleaseGradeFPresenter get() {
        TActionReleaseGradeFPresenter instance = new TActionReleaseGradeFPresenter(mRetrofitHelperProvider.get());
        // Member injection has to follow construction because it needs the finished instance, so
        // members it sets cannot be used inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TActionReleaseGradeFPresenter> create(MembersInjector<TActionReleaseGradeFPresenter>membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new TActionReleaseGradeFPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
