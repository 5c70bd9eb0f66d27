/*
 * Builds TeachActionListPresenter objects for Dagger. get() asks the RetrofitHelper provider for a
 * helper and passes it to the presenter's constructor. The members injector then fills any
 * injected fields before the object is returned.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachActionListPresenter_Factory implements Factory<TeachActionListPresenter> {
  private final MembersInjector<TeachActionListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachActionListPresenter_Factory(
      MembersInjector<TeachActionListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachActionListPresenter get() {
    // Each call creates a new presenter and queries the provider again, so nothing is cached here.
    TeachActionListPresenter instance = new TeachActionListPresenter(mRetrofitHelperProvider.get());
    // Field injection runs after construction, so injected fields are still unset while the
    // constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachActionListPresenter> create(
      MembersInjector<TeachActionListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachActionListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
