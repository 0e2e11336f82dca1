/*
 * Builds the throwable consumer through the module, pulling an auth router, an auth manager and a
 * context from their providers whenever get is called, and rejects a null result. The constructor
 * and the static create method build the same thing.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.auth.AuthRouter;

public final class RoutersModule_ProvideConsumerFactory implements Factory<ThrowableConsumer> {
  private final RoutersModule module;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  public RoutersModule_ProvideConsumerFactory(
      RoutersModule module,
      Provider<AuthRouter> authRouterProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.authRouterProvider = authRouterProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThrowableConsumer get() {
    // The dependencies are resolved at each get, in argument order, not at construction. Whatever
    // scoping the providers apply therefore decides whether the router, manager and context are
    // shared between consumers.
    return Preconditions.checkNotNull(
        module.provideConsumer(authRouterProvider.get(), authManagerProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThrowableConsumer> create(
      RoutersModule module,
      Provider<AuthRouter> authRouterProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new RoutersModule_ProvideConsumerFactory(
        module, authRouterProvider, authManagerProvider, contextProvider);
  }
}
