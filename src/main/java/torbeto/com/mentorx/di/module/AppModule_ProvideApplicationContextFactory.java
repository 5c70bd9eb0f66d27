package torbeto.com.mentorx.di.module;

import dagger.internal.Factory;

import torbeto.com.mentorx.App.App;

/**
 * Dagger factory that calls AppModule.provideApplicationContext on every get(). It throws
 * NullPointerException if the module returns null, for example when AppModule was built with a
 * null App. DaggerAppComponent wraps it in a ScopedProvider, so the first successful result is
 * reused.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
