/*
 * Builds MessageCountPresenter instances for dependency injection in two steps: constructor
 * injection of a RetrofitHelper from the provider, then member injection on the finished object.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MessageCountPresenter_Factory
    implements Factory<MessageCountPresenter> {
  private final MembersInjector<MessageCountPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MessageCountPresenter_Factory(
      MembersInjector<MessageCountPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Java asserts, so these null checks are skipped unless assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MessageCountPresenter get() {
    MessageCountPresenter instance =
        new MessageCountPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut returning a new factory built from the same two arguments as the constructor.
   */
  public static Factory<MessageCountPresenter> create(
      MembersInjector<MessageCountPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MessageCountPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
