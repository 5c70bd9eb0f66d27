/*
 * Dagger Factory that makes a new SingleChoiceFragmentPresenter on each get(). The constructor
 * receives the helper from mRetrofitHelperProvider, and then membersInjector runs on the instance.
 * Nothing is cached here, so two get() calls return two separate presenters.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SingleChoiceFragmentPresenter_Factory
    implements Factory<SingleChoiceFragmentPresenter> {
  private final MembersInjector<SingleChoiceFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SingleChoiceFragmentPresenter_Factory(
      MembersInjector<SingleChoiceFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks apply only with assertions enabled; otherwise a null provider fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SingleChoiceFragmentPresenter get() {
    SingleChoiceFragmentPresenter instance =
        new SingleChoiceFragmentPresenter(mRetrofitHelperProvider.get());
    // Order matters: the constructor runs first and field injection second, on the already built
    // object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SingleChoiceFragmentPresenter> create(
      MembersInjector<SingleChoiceFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SingleChoiceFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
