/*
 * Factory that builds TeachPlanLibPresenter for dependency injection. Each get() constructs a new
 * presenter with a RetrofitHelper from the provider, then runs the members injector on it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachPlanLibPresenter_Factory implements Factory<TeachPlanLibPresenter> {
  private final MembersInjector<TeachPlanLibPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachPlanLibPresenter_Factory(MembersInjector<TeachPlanLibPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachPlanLibPresenter get() {  
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor has read teaId.
    TeachPlanLibPresenter instance = new TeachPlanLibPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachPlanLibPresenter> create(MembersInjector<TeachPlanLibPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new TeachPlanLibPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
