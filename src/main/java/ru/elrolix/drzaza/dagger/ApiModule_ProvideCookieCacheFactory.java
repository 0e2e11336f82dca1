/*
 * Supplies the CookieCache binding by calling ApiModule.provideCookieCache each time get runs. The
 * factory keeps no instance, so any reuse across calls depends on the module method or on how the
 * component scopes the binding.
 */
package ru.elrolix.drzaza.dagger;

import com.franmontiel.persistentcookiejar.cache.CookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideCookieCacheFactory implements Factory<CookieCache> {
  private final ApiModule module;

  public ApiModule_ProvideCookieCacheFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CookieCache get() {
    // A null from provideCookieCache fails here with NullPointerException instead of reaching
    // dependents.
    return Preconditions.checkNotNull(
        module.provideCookieCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieCache> create(ApiModule module) {
    return new ApiModule_ProvideCookieCacheFactory(module);
  }
}
