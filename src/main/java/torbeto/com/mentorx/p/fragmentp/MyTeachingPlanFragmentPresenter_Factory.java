/*
 * Builds MyTeachingPlanFragmentPresenter instances for Dagger. get() takes a RetrofitHelper from
 * the provider, passes it to the constructor, then runs the members injector on the new object
 * before returning it. The static create method only wraps the two collaborators, and each get()
 * call makes a fresh presenter.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MyTeachingPlanFragmentPresenter_Factory
        implements Factory<MyTeachingPlanFragmentPresenter> {
    private final MembersInjector<MyTeachingPlanFragmentPresenter> membersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public MyTeachingPlanFragmentPresenter_Factory(
            MembersInjector<MyTeachingPlanFragmentPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public MyTeachingPlanFragmentPresenter get() {
        MyTeachingPlanFragmentPresenter instance =
                new MyTeachingPlanFragmentPresenter(mRetrofitHelperProvider.get());
        // Members injection runs after construction, so injected fields are set before the caller
        // sees the instance but are not available inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyTeachingPlanFragmentPresenter> create(
            MembersInjector<MyTeachingPlanFragmentPresenter> membersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new MyTeachingPlanFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
