/*
 * Makes MultipleChoiceFragmnetPresenter objects for Dagger: each get call constructs one with a
 * RetrofitHelper from the provider and then hands it to the members injector.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MultipleChoiceFragmnetPresenter_Factory
    implements Factory<MultipleChoiceFragmnetPresenter> {
  private final MembersInjector<MultipleChoiceFragmnetPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MultipleChoiceFragmnetPresenter_Factory(
      MembersInjector<MultipleChoiceFragmnetPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only with assertions enabled; otherwise a null argument is accepted
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MultipleChoiceFragmnetPresenter get() {
    // No instance is reused between calls. Injected fields are filled only after the constructor
    // completes, through injectMembers.
    MultipleChoiceFragmnetPresenter instance =
        new MultipleChoiceFragmnetPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that forwards both arguments to the constructor.
   */
  public static Factory<MultipleChoiceFragmnetPresenter> create(
      MembersInjector<MultipleChoiceFragmnetPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MultipleChoiceFragmnetPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
