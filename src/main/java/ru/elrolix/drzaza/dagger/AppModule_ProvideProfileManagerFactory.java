/*
 * Dagger factory for ProfileManager: it keeps one Provider per dependency and, in get, resolves
 * all of them before calling module.provideProfileManager. Constructing the factory asks no
 * provider for anything. A null manager from the module fails with NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.profile.holder.ProfileHolder;

/**
 * Builds the ProfileManager from its five providers, read in parameter order on each get().
 */
public final class AppModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileHolder> profileHolderProvider;

  private final Provider<ApiWebService> userWebServiceProvider;

  private final Provider<CookieCache> cookiesProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  public AppModule_ProvideProfileManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ProfileHolder> profileHolderProvider,
      Provider<ApiWebService> userWebServiceProvider,
      Provider<CookieCache> cookiesProvider,
      Provider<ClearableCookieJar> cookieJarProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileHolderProvider = profileHolderProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.cookiesProvider = cookiesProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public ProfileManager get() {
    // An unscoped provider may build a new object on each read, so unscoped dependencies can be
    // rebuilt for each ProfileManager made here.
    return Preconditions.checkNotNull(
        module.provideProfileManager(contextProvider.get(), profileHolderProvider.get(), userWebServiceProvider.get(), cookiesProvider.get(), cookieJarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ProfileHolder> profileHolderProvider,
      Provider<ApiWebService> userWebServiceProvider,
      Provider<CookieCache> cookiesProvider,
      Provider<ClearableCookieJar> cookieJarProvider) {
    // Only stores the six arguments; no provider is read until get.
    return new AppModule_ProvideProfileManagerFactory(module, contextProvider, profileHolderProvider, userWebServiceProvider, cookiesProvider, cookieJarProvider);
  }
}
