/*
 * Supplies SendRecordPresenter instances: each get call creates a new presenter from the
 * RetrofitHelper the provider returns, then runs the members injector on it. Constructor injection
 * therefore always comes first. The static create only stores the two dependencies.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SendRecordPresenter_Factory implements Factory<SendRecordPresenter> {
  private final MembersInjector<SendRecordPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SendRecordPresenter_Factory(MembersInjector<SendRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts check nothing unless JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SendRecordPresenter get() {
    SendRecordPresenter instance = new SendRecordPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendRecordPresenter> create(
      MembersInjector<SendRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SendRecordPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
