/*
 * Builds ComponentEvluatePresenter objects for Dagger. Each get() takes a RetrofitHelper from
 * mRetrofitHelperProvider and passes it to the constructor. It then lets membersInjector fill
 * fields on the new object before returning it. Nothing is cached, so every call creates a new
 * presenter.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ComponentEvluatePresenter_Factory implements Factory<ComponentEvluatePresenter> {
  private final MembersInjector<ComponentEvluatePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public ComponentEvluatePresenter_Factory(MembersInjector<ComponentEvluatePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ComponentEvluatePresenter get() {  
    ComponentEvluatePresenter instance = new ComponentEvluatePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ComponentEvluatePresenter> create(MembersInjector<ComponentEvluatePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
      return new ComponentEvluatePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
