/*
 * Exposes the module's auth router method as a factory. Each get call delegates to
 * provideAuthRouter and throws if the result is null.
 */
package ru.elrolix.drzaza.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.elrolix.drzaza.auth.AuthRouter;

public final class RoutersModule_ProvideAuthRouterFactory implements Factory<AuthRouter> {
  private final RoutersModule module;

  public RoutersModule_ProvideAuthRouterFactory(RoutersModule module) {
    this.module = module;
  }

  @Override
  public AuthRouter get() {
    // Nothing is cached at this point, so each get builds a new DefaultAuthRouter; any sharing
    // comes from how the component wraps this factory.
    return Preconditions.checkNotNull(
        module.provideAuthRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthRouter> create(RoutersModule module) {
    return new RoutersModule_ProvideAuthRouterFactory(module);
  }
}
