/*
 * Produces the OkHttpClient binding by handing the ClearableCookieJar from its provider to
 * ApiModule.provideOkHttpClient each time get runs. A null client is rejected with a
 * NullPointerException carrying the message below, so dependents never receive null.
 */
package ru.elrolix.drzaza.dagger;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * This is resolved inside get, so the cookie jar is built before the client that uses it.
   */
  private final Provider<ClearableCookieJar> persistentCookieJarProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module, Provider<ClearableCookieJar> persistentCookieJarProvider) {
    this.module = module;
    this.persistentCookieJarProvider = persistentCookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(persistentCookieJarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<ClearableCookieJar> persistentCookieJarProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, persistentCookieJarProvider);
  }
}
