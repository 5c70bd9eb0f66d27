/*
 * Dagger factory that builds a new ResourcesPresenter on every get() call. It constructs the
 * presenter with a RetrofitHelper taken from the provider, then runs the members injector on it.
 * create() is a static shortcut for the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ResourcesPresenter_Factory implements Factory<ResourcesPresenter> {
  private final MembersInjector<ResourcesPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ResourcesPresenter_Factory(
      MembersInjector<ResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ResourcesPresenter get() {
    // Constructor injection comes first, then injectMembers fills any @Inject fields or methods,
    // so the presenter is fully built before it is returned.
    ResourcesPresenter instance = new ResourcesPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResourcesPresenter> create(
      MembersInjector<ResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ResourcesPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
