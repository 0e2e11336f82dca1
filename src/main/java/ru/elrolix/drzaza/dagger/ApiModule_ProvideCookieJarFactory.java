/*
 * Builds the ClearableCookieJar binding from ApiModule.provideCookieJar, resolving the cookie
 * cache and the Context through their providers on every get call. The factory stores only the
 * module and the two providers, so each get returns whatever the module builds from freshly
 * fetched arguments, and a null result throws NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCookieJarFactory implements Factory<ClearableCookieJar> {
  private final ApiModule module;

  private final Provider<CookieCache> cookieCacheProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCookieJarFactory(
      ApiModule module,
      Provider<CookieCache> cookieCacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cookieCacheProvider = cookieCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClearableCookieJar get() {
    // The cookie cache provider is asked before the context provider, in the same order as the
    // parameters of provideCookieJar.
    return Preconditions.checkNotNull(
        module.provideCookieJar(cookieCacheProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClearableCookieJar> create(
      ApiModule module,
      Provider<CookieCache> cookieCacheProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideCookieJarFactory(module, cookieCacheProvider, contextProvider);
  }
}
