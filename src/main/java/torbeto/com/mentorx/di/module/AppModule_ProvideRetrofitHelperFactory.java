package torbeto.com.mentorx.di.module;

import dagger.internal.Factory;

import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * Dagger factory over AppModule.provideRetrofitHelper. Every get() builds a fresh RetrofitHelper
 * through the module, and a null result becomes a NullPointerException. On its own it would hand
 * out a new helper per call; DaggerAppComponent puts it behind a ScopedProvider so the first
 * helper is reused.
 */
public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    RetrofitHelper provided = module.provideRetrofitHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
