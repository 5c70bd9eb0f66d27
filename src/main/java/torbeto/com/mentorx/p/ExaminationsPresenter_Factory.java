/*
 * Supplies ExaminationsPresenter instances to Dagger; each get() builds a new presenter around the
 * provider's RetrofitHelper and then runs member injection on it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ExaminationsPresenter_Factory implements Factory<ExaminationsPresenter> {
  private final MembersInjector<ExaminationsPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExaminationsPresenter_Factory(
      MembersInjector<ExaminationsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Only checked with assertions enabled; with them off, a null injector or provider fails later
    // when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExaminationsPresenter get() {
    ExaminationsPresenter instance =
        new ExaminationsPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<ExaminationsPresenter>.
   */
  public static Factory<ExaminationsPresenter> create(
      MembersInjector<ExaminationsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExaminationsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
