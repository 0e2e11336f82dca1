/*
 * Creates the GeoLocationManager binding by passing the Context from contextProvider to
 * AppModule.provideGeoLocationManager each time get runs, where it becomes a
 * DefaultGeoLocationManager. The factory keeps no instance of its own, and a null result throws
 * NullPointerException with the message below.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.geo.GeoLocationManager;

public final class AppModule_ProvideGeoLocationManagerFactory
    implements Factory<GeoLocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeoLocationManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoLocationManager get() {
    return Preconditions.checkNotNull(
        module.provideGeoLocationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoLocationManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideGeoLocationManagerFactory(module, contextProvider);
  }
}
