/*
 * Dagger factory that builds a new ReadStuPresenter on every get() call. It constructs the
 * presenter with a RetrofitHelper taken from the provider, then runs the members injector on it.
 * create() is a static shortcut for the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ReadStuPresenter_Factory implements Factory<ReadStuPresenter> {
  private final MembersInjector<ReadStuPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ReadStuPresenter_Factory(
      MembersInjector<ReadStuPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ReadStuPresenter get() {
    // Constructor injection comes first, then injectMembers fills any @Inject fields or methods,
    // so the presenter is fully built before it is returned.
    ReadStuPresenter instance = new ReadStuPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReadStuPresenter> create(
      MembersInjector<ReadStuPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ReadStuPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
