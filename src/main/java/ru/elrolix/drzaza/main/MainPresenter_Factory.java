/*
 * Dagger factory for MainPresenter: get builds a new presenter from the four dependency providers
 * through its constructor. It then runs the members injector on that presenter, so any injected
 * fields are filled after construction. The static create only wraps the five arguments in a
 * factory.
 */
package ru.elrolix.drzaza.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.geo.GeoLocationManager;
import ru.elrolix.drzaza.profile.ProfileManager;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * This runs after construction, so injected fields are not yet set inside the MainPresenter
   * constructor.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ApiWebService> apiWebServiceProvider;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  private final Provider<ThrowableConsumer> throwableConsumerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<ThrowableConsumer> throwableConsumerProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.profileManagerProvider = profileManagerProvider;
    this.apiWebServiceProvider = apiWebServiceProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
    this.throwableConsumerProvider = throwableConsumerProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call pulls each provider once and returns a new MainPresenter, never a cached one.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            profileManagerProvider.get(),
            apiWebServiceProvider.get(),
            geoLocationManagerProvider.get(),
            throwableConsumerProvider.get()));
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ApiWebService> apiWebServiceProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider,
      Provider<ThrowableConsumer> throwableConsumerProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector,
        profileManagerProvider,
        apiWebServiceProvider,
        geoLocationManagerProvider,
        throwableConsumerProvider);
  }
}
