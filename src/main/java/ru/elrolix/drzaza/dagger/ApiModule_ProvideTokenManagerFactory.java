/*
 * Creates the TokenManager binding by passing the CookieCache from cookiesProvider to
 * ApiModule.provideTokenManager on every get. It draws on the same CookieCache binding as the
 * cookie jar factory. When the component scopes that cache to one instance, the token manager and
 * the cookie jar see the same cookies.
 */
package ru.elrolix.drzaza.dagger;

import com.franmontiel.persistentcookiejar.cache.CookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.token.TokenManager;

public final class ApiModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final ApiModule module;

  private final Provider<CookieCache> cookiesProvider;

  public ApiModule_ProvideTokenManagerFactory(
      ApiModule module, Provider<CookieCache> cookiesProvider) {
    this.module = module;
    this.cookiesProvider = cookiesProvider;
  }

  @Override
  public TokenManager get() {
    return Preconditions.checkNotNull(
        module.provideTokenManager(cookiesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenManager> create(
      ApiModule module, Provider<CookieCache> cookiesProvider) {
    return new ApiModule_ProvideTokenManagerFactory(module, cookiesProvider);
  }
}
