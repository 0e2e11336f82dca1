/*
 * Supplies Glide's RequestManager by handing the Context from its provider to
 * AppModule.provideGlide on each get. That Context is the application context, so the returned
 * manager follows the application lifecycle rather than any single screen. A null result throws
 * NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideFactory(
      AppModule module ,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return Preconditions.checkNotNull(
        module.provideGlide(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideFactory(module, contextProvider);
  }
}
