/*
 * Hands the Activity passed to the constructor to the dependency graph, one instance per activity
 * scope.
 */
package torbeto.com.mentorx.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import torbeto.com.mentorx.di.ActivityScope;

@Module
public class ActivityModule {
  private final Activity mActivity;

  public ActivityModule(Activity activity) {
    this.mActivity = activity;
  }

  /**
   * Returns the same held Activity on every call.
   */
  @Provides
  @ActivityScope
  public Activity provideActivity() {
    return mActivity;
  }
}
