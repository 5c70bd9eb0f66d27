package torbeto.com.mentorx.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import torbeto.com.mentorx.di.FragmentScope;

/**
 * Supplies the Activity that the held Fragment is attached to. The value is read from
 * getActivity() each time it is provided, so it is null while the fragment is detached.
 */
@Module
public class FragmentModule {
  private final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  @FragmentScope
  public Activity provideActivity() {
    return fragment.getActivity();
  }
}
