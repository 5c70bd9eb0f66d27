/*
 * Produces CreateQuestionPresenter objects for Dagger. Each get() constructs one with a
 * RetrofitHelper from mRetrofitHelperProvider, applies membersInjector, and returns it. The
 * factory holds no instance, so every call yields a separate presenter.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class CreateQuestionPresenter_Factory implements Factory<CreateQuestionPresenter> {
  private final MembersInjector<CreateQuestionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public CreateQuestionPresenter_Factory(MembersInjector<CreateQuestionPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CreateQuestionPresenter get() {  
    // The provider is asked for a helper on every call, so whether presenters share one
    // RetrofitHelper depends on the provider passed to create.
    CreateQuestionPresenter instance = new CreateQuestionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateQuestionPresenter> create(MembersInjector<CreateQuestionPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
      return new CreateQuestionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
