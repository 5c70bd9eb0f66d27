/*
 * Factory that builds UploadPresenter for dependency injection. Every get() returns a new
 * presenter created with the provider's RetrofitHelper and then passed through the members
 * injector.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final MembersInjector<UploadPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UploadPresenter_Factory(MembersInjector<UploadPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // These null checks apply only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UploadPresenter get() {  
    UploadPresenter instance = new UploadPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create only calls the constructor, so it applies the same assertions and stores the same two
   * dependencies.
   */
  public static Factory<UploadPresenter> create(MembersInjector<UploadPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new UploadPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
