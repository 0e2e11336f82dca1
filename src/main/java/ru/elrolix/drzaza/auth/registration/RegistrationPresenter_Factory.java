/*
 * Builds a RegistrationPresenter by constructing it with an AuthManager from the provider and then
 * running the members injector on it. Each call to get produces a new presenter.
 */
package ru.elrolix.drzaza.auth.registration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.auth.AuthManager;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector;

  private final Provider<AuthManager> authManagerProvider;

  public RegistrationPresenter_Factory(
      MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector,
      Provider<AuthManager> authManagerProvider) {
    this.registrationPresenterMembersInjector = registrationPresenterMembersInjector;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Constructor injection happens first; field injection then runs on that new instance, which
    // is returned.
    return MembersInjectors.injectMembers(
        registrationPresenterMembersInjector,
        new RegistrationPresenter(authManagerProvider.get()));
  }

  public static Factory<RegistrationPresenter> create(
      MembersInjector<RegistrationPresenter> registrationPresenterMembersInjector,
      Provider<AuthManager> authManagerProvider) {
    return new RegistrationPresenter_Factory(
        registrationPresenterMembersInjector, authManagerProvider);
  }
}
