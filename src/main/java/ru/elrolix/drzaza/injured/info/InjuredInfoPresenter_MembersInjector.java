/*
 * Fills InjuredInfoPresenter's four @Inject fields from Dagger providers. The constructor, or
 * create, stores one Provider per field; injectMembers then asks each provider for a value and
 * writes it into the matching field, in declaration order. The four static inject methods each set
 * a single field from a given provider, for callers that inject fields one at a time.
 */
package ru.elrolix.drzaza.injured.info;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.geo.GeoLocationManager;

public final class InjuredInfoPresenter_MembersInjector
    implements MembersInjector<InjuredInfoPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for a fresh get();
   * whether that returns a shared or a new object depends on the provider's binding.
   */
  private final Provider<ApiWebService> mApiWebServiceProvider;

  private final Provider<GeoLocationManager> mLocationManagerProvider;

  private final Provider<ThrowableConsumer> mThrowableConsumerProvider;

  private final Provider<RequestManager> mRequestManagerProvider;

  public InjuredInfoPresenter_MembersInjector(
      Provider<ApiWebService> mApiWebServiceProvider,
      Provider<GeoLocationManager> mLocationManagerProvider,
      Provider<ThrowableConsumer> mThrowableConsumerProvider,
      Provider<RequestManager> mRequestManagerProvider) {
    this.mApiWebServiceProvider = mApiWebServiceProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mThrowableConsumerProvider = mThrowableConsumerProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  @Override
  public void injectMembers(InjuredInfoPresenter instance) {
    // A null presenter is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiWebService = mApiWebServiceProvider.get();
    instance.mLocationManager = mLocationManagerProvider.get();
    instance.mThrowableConsumer = mThrowableConsumerProvider.get();
    instance.mRequestManager = mRequestManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order as the
   * fields.
   */
  public static MembersInjector<InjuredInfoPresenter> create(
      Provider<ApiWebService> mApiWebServiceProvider,
      Provider<GeoLocationManager> mLocationManagerProvider,
      Provider<ThrowableConsumer> mThrowableConsumerProvider,
      Provider<RequestManager> mRequestManagerProvider) {
        return new InjuredInfoPresenter_MembersInjector(mApiWebServiceProvider, mLocationManagerProvider, mThrowableConsumerProvider, mRequestManagerProvider);
  }

  /**
   * Sets only mApiWebService; the presenter must not be null, as the field write would throw.
   */
  public static void injectMApiWebService(
      InjuredInfoPresenter instance, Provider<ApiWebService> mApiWebServiceProvider) {
    instance.mApiWebService = mApiWebServiceProvider.get();
  }

  public static void injectMLocationManager(
      InjuredInfoPresenter instance, Provider<GeoLocationManager> mLocationManagerProvider) {
    instance.mLocationManager = mLocationManagerProvider.get();
  }

  public static void injectMThrowableConsumer(
      InjuredInfoPresenter instance, Provider<ThrowableConsumer> mThrowableConsumerProvider) {
    instance.mThrowableConsumer = mThrowableConsumerProvider.get();
  }

  public static void injectMRequestManager(
      InjuredInfoPresenter instance, Provider<RequestManager> mRequestManagerProvider) {
    instance.mRequestManager = mRequestManagerProvider.get();
  }
}
