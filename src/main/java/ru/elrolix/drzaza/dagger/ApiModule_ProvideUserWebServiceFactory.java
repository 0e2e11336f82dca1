/*
 * Yields the ApiWebService binding by asking its provider for a Retrofit instance and passing it
 * to ApiModule.provideUserWebService each time get is called. The result feeds the AppModule
 * providers that take ApiWebService, such as the contacts, auth and profile managers. A null
 * return throws NullPointerException instead of reaching them.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.elrolix.drzaza.api.ApiWebService;

public final class ApiModule_ProvideUserWebServiceFactory implements Factory<ApiWebService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserWebServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiWebService get() {
    return Preconditions.checkNotNull(
        module.provideUserWebService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiWebService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserWebServiceFactory(module, retrofitProvider);
  }
}
