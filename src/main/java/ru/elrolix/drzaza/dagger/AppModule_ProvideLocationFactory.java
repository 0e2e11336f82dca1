/*
 * Produces the RxLocation binding by calling AppModule.provideLocation with the Context from
 * contextProvider on every get, which builds a new RxLocation each time. Any sharing of that
 * object comes from the component's @Singleton scoping, not from this factory. A null result
 * throws NullPointerException.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationFactory implements Factory<RxLocation> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    return Preconditions.checkNotNull(
        module.provideLocation(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxLocation> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationFactory(module, contextProvider);
  }
}
