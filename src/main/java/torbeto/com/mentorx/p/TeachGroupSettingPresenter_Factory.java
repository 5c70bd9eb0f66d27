/*
 * Produces TeachGroupSettingPresenter objects. Every get() constructs one with the RetrofitHelper
 * from its provider, then lets the members injector fill injected fields.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachGroupSettingPresenter_Factory implements Factory<TeachGroupSettingPresenter> {
  private final MembersInjector<TeachGroupSettingPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachGroupSettingPresenter_Factory(
      MembersInjector<TeachGroupSettingPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks apply only with assertions enabled; without them a null is stored and
    // surfaces later when used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachGroupSettingPresenter get() {
    TeachGroupSettingPresenter instance = new TeachGroupSettingPresenter(mRetrofitHelperProvider.get());
    // Field injection needs the constructed instance, so it must run after the constructor call
    // above.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachGroupSettingPresenter> create(
      MembersInjector<TeachGroupSettingPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachGroupSettingPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
