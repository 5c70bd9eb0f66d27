/*
 * Builds ZhiToadyTablePresenter instances for Dagger: get() constructs the presenter with a
 * RetrofitHelper taken from the stored provider, runs the MembersInjector on the new instance, and
 * returns it.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ZhiToadyTablePresenter_Factory implements Factory<ZhiToadyTablePresenter>{
    private final MembersInjector<ZhiToadyTablePresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ZhiToadyTablePresenter_Factory(MembersInjector<ZhiToadyTablePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // The asserts act only with assertions enabled; otherwise a null provider is kept and only
        // fails when get() is called.
        assert membersInjector !=null;
        this.membersInjector =membersInjector;
        assert mRetrofitHelperProvider !=null;
        this.mRetrofitHelperProvider=mRetrofitHelperProvider;

    }
    @Override
    public ZhiToadyTablePresenter get() {
        // A new presenter is made on every call, and the provider is asked each time for the
        // RetrofitHelper.
        ZhiToadyTablePresenter instance =new ZhiToadyTablePresenter(mRetrofitHelperProvider.get());
        // Must run after construction, since member injection needs the finished object.
        membersInjector.injectMembers(instance);
        return instance;
    }
    public static Factory<ZhiToadyTablePresenter> create(MembersInjector<ZhiToadyTablePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider){
        return new ZhiToadyTablePresenter_Factory(membersInjector,mRetrofitHelperProvider);
    }
}
