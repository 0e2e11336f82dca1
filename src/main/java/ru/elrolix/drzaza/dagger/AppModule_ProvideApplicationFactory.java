/*
 * Dagger factory that calls module.provideApplication on each get and throws NullPointerException
 * with a fixed message if it returns null.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.elrolix.drzaza.ZazaApplication;

/**
 * Returns the application instance the module was built with.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<ZazaApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public ZazaApplication get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZazaApplication> create(
      AppModule module) {
    // Creating the factory reads nothing from the module; the application is first asked for in
    // get.
    return new AppModule_ProvideApplicationFactory(module);
  }
}
