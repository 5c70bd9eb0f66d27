/*
 * Supplies CreateMissionPresenter objects to Dagger. get() builds a presenter from a
 * RetrofitHelper taken from mRetrofitHelperProvider, then runs membersInjector on it and returns
 * it. Each call asks the provider again and returns a new instance.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class CreateMissionPresenter_Factory implements Factory<CreateMissionPresenter> {
  private final MembersInjector<CreateMissionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public CreateMissionPresenter_Factory(MembersInjector<CreateMissionPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CreateMissionPresenter get() {  
    // Constructor injection runs first and member injection second, so fields set by
    // membersInjector are still unset while the constructor runs.
    CreateMissionPresenter instance = new CreateMissionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateMissionPresenter> create(MembersInjector<CreateMissionPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
      return new CreateMissionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
