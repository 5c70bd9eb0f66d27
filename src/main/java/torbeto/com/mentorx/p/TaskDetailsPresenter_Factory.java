/*
 * Builds TaskDetailsPresenter objects for Dagger. get() takes a RetrofitHelper from the provider,
 * passes it to the constructor, then applies the members injector to the instance before returning
 * it. create() only wraps the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TaskDetailsPresenter_Factory implements Factory<TaskDetailsPresenter> {
  private final MembersInjector<TaskDetailsPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TaskDetailsPresenter_Factory(
      MembersInjector<TaskDetailsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider would only
    // surface as an exception inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TaskDetailsPresenter get() {
    TaskDetailsPresenter instance =
        new TaskDetailsPresenter(mRetrofitHelperProvider.get());
    // This runs after construction, so any injected fields are still unset while the constructor
    // body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaskDetailsPresenter> create(
      MembersInjector<TaskDetailsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TaskDetailsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
