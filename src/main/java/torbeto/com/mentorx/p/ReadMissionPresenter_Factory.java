/*
 * Dagger factory for ReadMissionPresenter. get() constructs a new presenter with the
 * RetrofitHelper from the provider and then applies the members injector before handing it out.
 * The static create() method wraps both collaborators in a new factory.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * @see ReadMissionPresenter
 */
public final class ReadMissionPresenter_Factory
implements Factory<ReadMissionPresenter>
{
private final MembersInjector<ReadMissionPresenter> membersInjector;
private final Provider<RetrofitHelper> mRetrofitHelperProvider;


  public ReadMissionPresenter_Factory(
      MembersInjector<ReadMissionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider){
    // These checks run only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

@Override 
  public ReadMissionPresenter get(){
  ReadMissionPresenter instance = new ReadMissionPresenter(mRetrofitHelperProvider.get());
  // Member injection runs after the constructor has returned.
  membersInjector.injectMembers(instance);
  return instance;
}


public static Factory<ReadMissionPresenter> create(
    MembersInjector<ReadMissionPresenter> membersInjector,
    Provider<RetrofitHelper> mRetrofitHelperProvider){
  return new ReadMissionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
}
}
