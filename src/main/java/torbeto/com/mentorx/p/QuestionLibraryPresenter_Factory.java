/*
 * Dagger factory for QuestionLibraryPresenter. get() builds a fresh presenter around the
 * RetrofitHelper currently supplied by the provider, then lets the members injector fill any
 * injected fields before returning it. create() just wraps both collaborators in a new factory.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * @see QuestionLibraryPresenter
 */
public final class QuestionLibraryPresenter_Factory
implements Factory<QuestionLibraryPresenter>
{
private final MembersInjector<QuestionLibraryPresenter> membersInjector;
private final Provider<RetrofitHelper> mRetrofitHelperProvider;


  public QuestionLibraryPresenter_Factory(
      MembersInjector<QuestionLibraryPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider){
    // The null checks are asserts, so they only apply when the runtime enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

@Override 
  public QuestionLibraryPresenter get(){
  QuestionLibraryPresenter instance = new QuestionLibraryPresenter(mRetrofitHelperProvider.get());
  // The members are injected after construction, so injected fields are not yet set while the
  // constructor runs.
  membersInjector.injectMembers(instance);
  return instance;
}


public static Factory<QuestionLibraryPresenter> create(
    MembersInjector<QuestionLibraryPresenter> membersInjector,
    Provider<RetrofitHelper> mRetrofitHelperProvider){
  return new QuestionLibraryPresenter_Factory(membersInjector, mRetrofitHelperProvider);
}
}
