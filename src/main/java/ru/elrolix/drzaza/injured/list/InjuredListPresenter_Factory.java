/*
 * Builds InjuredListPresenter for Dagger. get reads an ApiWebService and a GeoLocationManager from
 * their providers and calls the constructor. It then runs the members injector on the new object
 * before returning it.
 */
package ru.elrolix.drzaza.injured.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.geo.GeoLocationManager;

public final class InjuredListPresenter_Factory implements Factory<InjuredListPresenter> {
  private final MembersInjector<InjuredListPresenter> injuredListPresenterMembersInjector;

  private final Provider<ApiWebService> apiWebServiceProvider;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  public InjuredListPresenter_Factory(
      MembersInjector<InjuredListPresenter> injuredListPresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    this.injuredListPresenterMembersInjector = injuredListPresenterMembersInjector;
    this.apiWebServiceProvider = apiWebServiceProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
  }

  @Override
  public InjuredListPresenter get() {
    // Nothing here caches the result, so each get call constructs a separate presenter.
    return MembersInjectors.injectMembers(
        injuredListPresenterMembersInjector,
        new InjuredListPresenter(apiWebServiceProvider.get(), geoLocationManagerProvider.get()));
  }

  /**
   * Static creation hook that only stores the three arguments for later get calls.
   */
  public static Factory<InjuredListPresenter> create(
      MembersInjector<InjuredListPresenter> injuredListPresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    return new InjuredListPresenter_Factory(
        injuredListPresenterMembersInjector, apiWebServiceProvider, geoLocationManagerProvider);
  }
}
