/*
 * Builds PublicResourcesPresenter instances for Dagger. Each call to get() takes a RetrofitHelper
 * from the provider, passes it to the constructor, and then runs the members injector on the new
 * object before returning it. The static create() method wraps the two collaborators in a new
 * factory.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * @see PublicResourcesPresenter
 */
public final class PublicResourcesPresenter_Factory
implements Factory<PublicResourcesPresenter>
{
private final MembersInjector<PublicResourcesPresenter> membersInjector;
private final Provider<RetrofitHelper> mRetrofitHelperProvider;


  public PublicResourcesPresenter_Factory(
      MembersInjector<PublicResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider){
    // These asserts only run when assertions are enabled; otherwise a null collaborator is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

@Override 
  public PublicResourcesPresenter get(){
  PublicResourcesPresenter instance = new PublicResourcesPresenter(mRetrofitHelperProvider.get());
  // Constructor injection happens first and field or method injection second, so injected members
  // are filled only after the constructor has run.
  membersInjector.injectMembers(instance);
  return instance;
}


public static Factory<PublicResourcesPresenter> create(
    MembersInjector<PublicResourcesPresenter> membersInjector,
    Provider<RetrofitHelper> mRetrofitHelperProvider){
  return new PublicResourcesPresenter_Factory(membersInjector, mRetrofitHelperProvider);
}
}
