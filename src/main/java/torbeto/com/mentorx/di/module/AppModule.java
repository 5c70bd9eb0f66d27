/*
 * Provides the App given at construction, qualified as the application context, and a
 * RetrofitHelper, both singletons of the graph.
 */
package torbeto.com.mentorx.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.di.ContextLife;
import torbeto.com.mentorx.http.RetrofitHelper;

@Module
public class AppModule {
  private final App application;

  public AppModule(App application) {
    this.application = application;
  }

  @Provides
  @Singleton
  @ContextLife("Application")
  App provideApplicationContext() {
    return application;
  }

  @Provides
  @Singleton
  RetrofitHelper provideRetrofitHelper() {
    return new RetrofitHelper();
  }
}
