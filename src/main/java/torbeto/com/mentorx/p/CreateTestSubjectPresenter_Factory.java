/*
 * Creates CreateTestSubjectPresenter objects for Dagger. get() passes a RetrofitHelper from
 * mRetrofitHelperProvider to the constructor, lets membersInjector fill the new object's fields,
 * and returns it. create is a static wrapper around the constructor, and each get() builds a new
 * instance.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class CreateTestSubjectPresenter_Factory implements Factory<CreateTestSubjectPresenter> {
  private final MembersInjector<CreateTestSubjectPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public CreateTestSubjectPresenter_Factory(MembersInjector<CreateTestSubjectPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // The null checks are asserts, so they are skipped unless assertions are enabled; a null
    // provider would then fail in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CreateTestSubjectPresenter get() {  
    CreateTestSubjectPresenter instance = new CreateTestSubjectPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateTestSubjectPresenter> create(MembersInjector<CreateTestSubjectPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
      return new CreateTestSubjectPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
