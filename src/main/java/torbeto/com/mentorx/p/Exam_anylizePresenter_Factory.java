/*
 * Builds Exam_anylizePresenter instances for Dagger: get() takes a RetrofitHelper from the
 * provider, passes it to the constructor, then has the members injector fill the new object's
 * injected members before returning it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class Exam_anylizePresenter_Factory implements Factory<Exam_anylizePresenter> {
  private final MembersInjector<Exam_anylizePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public Exam_anylizePresenter_Factory(
      MembersInjector<Exam_anylizePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assert statements are checked only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public Exam_anylizePresenter get() {
    Exam_anylizePresenter instance =
        new Exam_anylizePresenter(mRetrofitHelperProvider.get());
    // Runs after construction, so injected members are still unset while the constructor body
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Exam_anylizePresenter> create(
      MembersInjector<Exam_anylizePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new Exam_anylizePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
