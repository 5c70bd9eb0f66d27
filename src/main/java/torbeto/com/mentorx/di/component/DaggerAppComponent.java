package torbeto.com.mentorx.di.component;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.di.module.AppModule;
import torbeto.com.mentorx.di.module.AppModule_ProvideApplicationContextFactory;
import torbeto.com.mentorx.di.module.AppModule_ProvideRetrofitHelperFactory;
import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * Builds the application-wide object graph. A Builder must receive an AppModule before build();
 * initialize then wraps each AppModule factory in a ScopedProvider, so getContext and
 * retrofitHelper return the same App and the same RetrofitHelper on every call. The two providers
 * are the only state, and they are set once, in the constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;
  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * ScopedProvider keeps the first result of get(). Without it, every retrofitHelper() call would
   * run provideRetrofitHelper and build a new RetrofitHelper.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitHelperProvider =
        ScopedProvider.create(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Refuses to build without a module, because both factories call into it on their first get().
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module is rejected here, when it is set, rather than later in build().
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
