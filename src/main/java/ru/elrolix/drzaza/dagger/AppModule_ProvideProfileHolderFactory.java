/*
 * Supplies the ProfileHolder binding by passing the Realm from realmProvider to
 * AppModule.provideProfileHolder on each get, which wraps it in a RealmProfileHolder. Resolving
 * the Realm first runs its setup in AppModule, so the holder receives the configured default
 * instance. A null result throws NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.holder.ProfileHolder;

public final class AppModule_ProvideProfileHolderFactory implements Factory<ProfileHolder> {
  private final AppModule module;

  private final Provider<Realm> realmProvider;

  public AppModule_ProvideProfileHolderFactory(AppModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public ProfileHolder get() {
    return Preconditions.checkNotNull(
        module.provideProfileHolder(realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileHolder> create(AppModule module, Provider<Realm> realmProvider) {
    return new AppModule_ProvideProfileHolderFactory(module, realmProvider);
  }
}
