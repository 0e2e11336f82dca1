/*
 * Exposes the module's menu router method as a factory. Each get call delegates to
 * provideMenuRouter and throws if the result is null.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.elrolix.drzaza.menu.MenuRouter;

public final class RoutersModule_ProvideMenuRouterFactory implements Factory<MenuRouter> {
  private final RoutersModule module;

  public RoutersModule_ProvideMenuRouterFactory(RoutersModule module) {
    this.module = module;
  }

  @Override
  public MenuRouter get() {
    // Nothing is cached at this point, so each get builds a new DefaultMenuRouter; any sharing
    // comes from how the component wraps this factory.
    return Preconditions.checkNotNull(
        module.provideMenuRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuRouter> create(RoutersModule module) {
    return new RoutersModule_ProvideMenuRouterFactory(module);
  }
}
