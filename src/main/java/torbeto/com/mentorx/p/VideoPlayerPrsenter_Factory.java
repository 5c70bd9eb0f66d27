/*
 * Creates VideoPlayerPrsenter for Dagger. get builds a presenter with a RetrofitHelper taken from
 * the provider, then runs the members injector on it before returning it. Each get call makes a
 * new instance and asks the provider again, and create is a static shortcut for the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * A {@link Factory} for locating and instantiating {@link VideoPlayerPrsenter} instances.
 *
 */
public final class VideoPlayerPrsenter_Factory implements Factory<VideoPlayerPrsenter> {
  private final MembersInjector<VideoPlayerPrsenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public VideoPlayerPrsenter_Factory(
      MembersInjector<VideoPlayerPrsenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
  		// assert checks for null only when the JVM runs with assertions enabled (-ea). Otherwise a
  		// null is stored here and fails later in get.
  		assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public VideoPlayerPrsenter get() {
    // Constructor injection happens first and members injection second, so injected fields are
    // filled only after the constructor has run.
    VideoPlayerPrsenter instance = new VideoPlayerPrsenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPlayerPrsenter> create(
      MembersInjector<VideoPlayerPrsenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new VideoPlayerPrsenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
