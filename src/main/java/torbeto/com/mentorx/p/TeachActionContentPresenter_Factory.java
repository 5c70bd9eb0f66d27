/*
 * Builds TeachActionContentPresenter objects for Dagger. get() asks the provider for a
 * RetrofitHelper, calls the constructor with it, then lets the members injector fill the new
 * instance before returning it. Both collaborators are fixed when the factory is constructed, and
 * create() only forwards to the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachActionContentPresenter_Factory implements Factory<TeachActionContentPresenter> {
  private final MembersInjector<TeachActionContentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachActionContentPresenter_Factory(
      MembersInjector<TeachActionContentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled. Otherwise a null value is stored and fails later, when
    // get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachActionContentPresenter get() {
    TeachActionContentPresenter instance =
        new TeachActionContentPresenter(mRetrofitHelperProvider.get());
    // Injection has to follow construction, because it works on the instance returned by new.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachActionContentPresenter> create(
      MembersInjector<TeachActionContentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachActionContentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
