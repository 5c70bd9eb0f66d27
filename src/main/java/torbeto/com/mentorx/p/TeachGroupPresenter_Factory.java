/*
 * Supplies TeachGroupPresenter objects. Each get() builds a new presenter from the provider's
 * RetrofitHelper and runs field injection on it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachGroupPresenter_Factory implements Factory<TeachGroupPresenter> {
  private final MembersInjector<TeachGroupPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachGroupPresenter_Factory(
      MembersInjector<TeachGroupPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks are active only when assertions are enabled; otherwise null arguments pass
    // through unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachGroupPresenter get() {
    TeachGroupPresenter instance = new TeachGroupPresenter(mRetrofitHelperProvider.get());
    // Injection runs after the constructor, so the presenter's injected fields are set only once
    // this line returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachGroupPresenter> create(
      MembersInjector<TeachGroupPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachGroupPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
