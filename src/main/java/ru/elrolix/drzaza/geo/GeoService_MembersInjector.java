/*
 * Fills a GeoService's two injected fields from providers. injectMembers sets both fields and
 * rejects a null instance, while each static helper sets one field without a null check. Every
 * call asks the providers again, so unscoped bindings give fresh objects for each injection.
 */
package ru.elrolix.drzaza.geo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.profile.ProfileManager;

public final class GeoService_MembersInjector implements MembersInjector<GeoService> {
  private final Provider<ApiWebService> mApiWebServiceProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  public GeoService_MembersInjector(
      Provider<ApiWebService> mApiWebServiceProvider,
      Provider<ProfileManager> mProfileManagerProvider) {
    this.mApiWebServiceProvider = mApiWebServiceProvider;
    this.mProfileManagerProvider = mProfileManagerProvider;
  }

  public static MembersInjector<GeoService> create(
      Provider<ApiWebService> mApiWebServiceProvider,
      Provider<ProfileManager> mProfileManagerProvider) {
    return new GeoService_MembersInjector(mApiWebServiceProvider, mProfileManagerProvider);
  }

  @Override
  public void injectMembers(GeoService instance) {
    // The null check comes before any provider is asked, so a null service fails with a clear
    // message and triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in GeoService; the order here
    // has no effect beyond provider call order.
    instance.mApiWebService = mApiWebServiceProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMApiWebService(
      GeoService instance, Provider<ApiWebService> mApiWebServiceProvider) {
    instance.mApiWebService = mApiWebServiceProvider.get();
  }

  public static void injectMProfileManager(
      GeoService instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }
}
