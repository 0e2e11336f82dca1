/*
 * A Dagger factory that produces a Realm by calling AppModule.provideRealm with a Context taken
 * from its provider. Nothing is cached here, so each get() calls the module again and asks the
 * provider for a Context again.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Opens the default Realm with the Context read from its provider on each get().
 */
public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRealmFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    // checkNotNull throws a NullPointerException carrying this message if provideRealm returns
    // null.
    return Preconditions.checkNotNull(
        module.provideRealm(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the same as calling the constructor directly.
   */
  public static Factory<Realm> create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRealmFactory(module, contextProvider);
  }
}
