/*
 * Builds TroublePresenter instances for Dagger from an ApiWebService provider and a members
 * injector.
 */
package ru.elrolix.drzaza.trouble;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;

public final class TroublePresenter_Factory implements Factory<TroublePresenter> {
  private final MembersInjector<TroublePresenter> troublePresenterMembersInjector;

  private final Provider<ApiWebService> apiWebServiceProvider;

  public TroublePresenter_Factory(
      MembersInjector<TroublePresenter> troublePresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider) {
    this.troublePresenterMembersInjector = troublePresenterMembersInjector;
    this.apiWebServiceProvider = apiWebServiceProvider;
  }

  @Override
  public TroublePresenter get() {
    // Each call makes a new presenter with whatever the provider returns. It then runs the members
    // injector on that presenter and returns it.
    return MembersInjectors.injectMembers(
        troublePresenterMembersInjector, new TroublePresenter(apiWebServiceProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor with these two arguments.
   */
  public static Factory<TroublePresenter> create(
      MembersInjector<TroublePresenter> troublePresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider) {
    return new TroublePresenter_Factory(troublePresenterMembersInjector, apiWebServiceProvider);
  }
}
