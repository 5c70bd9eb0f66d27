/*
 * Dagger factory that builds a new SearchPresenter on every get() call. It constructs the
 * presenter with a RetrofitHelper from the provider, then runs the members injector on it.
 * create() is a static shortcut for the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SearchPresenter get() {
    // Constructor injection comes first, then injectMembers fills any @Inject fields or methods
    // before the instance is returned.
    SearchPresenter instance = new SearchPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SearchPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
