/*
 * Dagger factory that takes the application from its provider on each get and passes it to
 * module.provideContext.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.ZazaApplication;

/**
 * Returns the application Context taken from the application provider on each get().
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Held as a Provider, so the application is looked up when get runs, not when the factory is
   * built.
   */
  private final Provider<ZazaApplication> applicationProvider;

  public AppModule_ProvideContextFactory(
      AppModule module,
      Provider<ZazaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application provider is read on each call, before provideContext; a null Context stops
    // here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      AppModule module,
      Provider<ZazaApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }
}
