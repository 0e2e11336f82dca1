/*
 * Builds the AuthManager binding by resolving ApiWebService and ProfileManager through their
 * providers and handing both to AppModule.provideAuthManager on each get. The factory caches
 * nothing itself, so any reuse of the manager depends on the component's @Singleton scoping. If
 * the module returns null, get throws NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.profile.ProfileManager;

public final class AppModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  private final Provider<ApiWebService> apiWebServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public AppModule_ProvideAuthManagerFactory(
      AppModule module,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.apiWebServiceProvider = apiWebServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AuthManager get() {
    // The web service is resolved before the profile manager. If ProfileManager is not yet built,
    // its own chain of dependencies, including the same web service binding, runs second.
    return Preconditions.checkNotNull(
        module.provideAuthManager(apiWebServiceProvider.get(), profileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthManager> create(
      AppModule module,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new AppModule_ProvideAuthManagerFactory(
        module, apiWebServiceProvider, profileManagerProvider);
  }
}
