/*
 * Builds a PasswordRecoveryPresenter for Dagger on each get call: it takes an ApiWebService from
 * its provider, passes it to the constructor, then runs the members injector over the new object
 * before returning it.
 */
package ru.elrolix.drzaza.auth.recovery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;

public final class PasswordRecoveryPresenter_Factory implements Factory<PasswordRecoveryPresenter> {
  private final MembersInjector<PasswordRecoveryPresenter> passwordRecoveryPresenterMembersInjector;
  private final Provider<ApiWebService> apiWebServiceProvider;

  public PasswordRecoveryPresenter_Factory(MembersInjector<PasswordRecoveryPresenter> passwordRecoveryPresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider) {
    this.passwordRecoveryPresenterMembersInjector = passwordRecoveryPresenterMembersInjector;
    this.apiWebServiceProvider = apiWebServiceProvider;
  }

  @Override
  public PasswordRecoveryPresenter get() {
    // Members injection runs after construction, so any injected fields are set only once the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        passwordRecoveryPresenterMembersInjector,
        new PasswordRecoveryPresenter(apiWebServiceProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<PasswordRecoveryPresenter> create(
      MembersInjector<PasswordRecoveryPresenter> passwordRecoveryPresenterMembersInjector,
      Provider<ApiWebService> apiWebServiceProvider) {
    return new PasswordRecoveryPresenter_Factory(
        passwordRecoveryPresenterMembersInjector, apiWebServiceProvider);
  }
}
