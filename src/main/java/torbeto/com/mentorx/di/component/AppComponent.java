/*
 * Root Dagger component, singleton-scoped and built from AppModule; its two provision methods are
 * the only bindings that dependent components can see from it.
 */
package torbeto.com.mentorx.di.component;

import dagger.Component;

import javax.inject.Singleton;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.di.ContextLife;
import torbeto.com.mentorx.di.module.AppModule;
import torbeto.com.mentorx.http.RetrofitHelper;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

  //提供App的Context
  @ContextLife("Application")
  App getContext();

  //提供http的帮助类
  RetrofitHelper retrofitHelper();
}
