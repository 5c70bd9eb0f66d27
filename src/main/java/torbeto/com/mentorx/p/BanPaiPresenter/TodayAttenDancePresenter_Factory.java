/*
 * Builds TodayAttenDancePresenter instances for Dagger: get() takes a RetrofitHelper from the
 * stored provider, passes it to the constructor, then lets the MembersInjector fill any injectable
 * members of the new instance before returning it.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TodayAttenDancePresenter_Factory implements Factory<TodayAttenDancePresenter>{
    private final MembersInjector<TodayAttenDancePresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public TodayAttenDancePresenter_Factory(MembersInjector<TodayAttenDancePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is stored
        // and fails later inside get().
        assert membersInjector !=null;
        this.membersInjector =membersInjector;
        assert mRetrofitHelperProvider !=null;
        this.mRetrofitHelperProvider=mRetrofitHelperProvider;

    }
    @Override
    public TodayAttenDancePresenter get() {
        // Each call builds a new presenter and asks the provider again, so whether presenters
        // share one RetrofitHelper depends on the provider.
        TodayAttenDancePresenter instance =new TodayAttenDancePresenter(mRetrofitHelperProvider.get());
        // Member injection has to follow construction because it works on the finished instance.
        membersInjector.injectMembers(instance);
        return instance;
    }
    public static Factory<TodayAttenDancePresenter> create(MembersInjector<TodayAttenDancePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider){
        return new TodayAttenDancePresenter_Factory(membersInjector,mRetrofitHelperProvider);
    }
}
