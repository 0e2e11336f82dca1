/*
 * Produces the ContactsManager binding by fetching ApiWebService and Realm from their providers
 * and passing them to AppModule.provideContactsManager on every get. Because realmProvider is
 * resolved here, the Realm binding, with its Realm.init and default configuration, is set up
 * before the contacts manager is returned. A null result throws NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.contacts.ContactsManager;

public final class AppModule_ProvideContactsManagerFactory implements Factory<ContactsManager> {
  private final AppModule module;

  private final Provider<ApiWebService> apiWebServiceProvider;

  private final Provider<Realm> realmProvider;

  public AppModule_ProvideContactsManagerFactory(
      AppModule module,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.apiWebServiceProvider = apiWebServiceProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ContactsManager get() {
    return Preconditions.checkNotNull(
        module.provideContactsManager(apiWebServiceProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsManager> create(
      AppModule module,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<Realm> realmProvider) {
    return new AppModule_ProvideContactsManagerFactory(module, apiWebServiceProvider, realmProvider);
  }
}
