/*
 * Builds EvaluationDetailPresenter objects for Dagger. Each get() passes a RetrofitHelper from
 * mRetrofitHelperProvider to the constructor, then hands the new presenter to membersInjector
 * before returning it. No instance is kept between calls.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class EvaluationDetailPresenter_Factory implements Factory<EvaluationDetailPresenter> {
  private final MembersInjector<EvaluationDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public EvaluationDetailPresenter_Factory(MembersInjector<EvaluationDetailPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EvaluationDetailPresenter get() {  
    // Construction must come before injectMembers, because member injection needs an existing
    // object to write into.
    EvaluationDetailPresenter instance = new EvaluationDetailPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EvaluationDetailPresenter> create(MembersInjector<EvaluationDetailPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
      return new EvaluationDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
