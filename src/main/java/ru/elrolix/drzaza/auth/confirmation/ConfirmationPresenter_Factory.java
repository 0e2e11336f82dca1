/*
 * Builds ConfirmationPresenter objects for Dagger. get() takes an ApiWebService from its provider
 * and passes it to the constructor, then runs the members injector on the new object, so field
 * injection happens only after construction. create() is a static shortcut to the constructor that
 * takes the same two arguments.
 */
package ru.elrolix.drzaza.auth.confirmation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;

public final class ConfirmationPresenter_Factory implements Factory<ConfirmationPresenter> {
  private final MembersInjector<ConfirmationPresenter> confirmationPresenterMembersInjector;

  private final Provider<ApiWebService> apiWebServiceProvider;

  public ConfirmationPresenter_Factory(
      MembersInjector<ConfirmationPresenter> confirmationPresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider) {
    this.confirmationPresenterMembersInjector = confirmationPresenterMembersInjector;
    this.apiWebServiceProvider = apiWebServiceProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // Each call constructs a new presenter and asks the provider again; whether the ApiWebService
    // is shared between presenters depends on how the provider is bound.
    return MembersInjectors.injectMembers(
        confirmationPresenterMembersInjector, new ConfirmationPresenter(apiWebServiceProvider.get()));
  }

  public static Factory<ConfirmationPresenter> create(
      MembersInjector<ConfirmationPresenter> confirmationPresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider) {
    return new ConfirmationPresenter_Factory(
        confirmationPresenterMembersInjector, apiWebServiceProvider);
  }
}
