/*
 * Resolves both dependencies through Provider objects at get time, not at construction, so the
 * factory can be created before its dependencies exist.
 */
package ru.elrolix.drzaza.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit over the HTTP client and Gson, both read from their providers on each get().
 */
public final class ApiModule_ProvideRESTFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRESTFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read before the Gson provider; a null Retrofit fails here with
    // NullPointerException instead of reaching dependents.
    return Preconditions.checkNotNull(
        module.provideREST(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    // Same as the constructor: stores the three arguments and fetches nothing yet.
    return new ApiModule_ProvideRESTFactory(module, okHttpClientProvider, gsonProvider);
  }
}
