/*
 * Fills the activity's presenter and router fields by taking one instance from each provider.
 * injectMembers sets both fields, while the static helpers each set one field from a given
 * provider.
 */
package ru.elrolix.drzaza.auth.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.auth.AuthRouter;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationPresenter> mRegistrationPresenterProvider;

  private final Provider<AuthRouter> mAuthRouterProvider;

  public RegistrationActivity_MembersInjector(
      Provider<RegistrationPresenter> mRegistrationPresenterProvider,
      Provider<AuthRouter> mAuthRouterProvider) {
    this.mRegistrationPresenterProvider = mRegistrationPresenterProvider;
    this.mAuthRouterProvider = mAuthRouterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<RegistrationPresenter> mRegistrationPresenterProvider,
      Provider<AuthRouter> mAuthRouterProvider) {
    return new RegistrationActivity_MembersInjector(
        mRegistrationPresenterProvider, mAuthRouterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider, so whether instances are shared depends on how
    // that provider is scoped.
    instance.mRegistrationPresenter = mRegistrationPresenterProvider.get();
    instance.mAuthRouter = mAuthRouterProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectMRegistrationPresenter(
      RegistrationActivity instance, Provider<RegistrationPresenter> mRegistrationPresenterProvider) {
    instance.mRegistrationPresenter = mRegistrationPresenterProvider.get();
  }

  public static void injectMAuthRouter(
      RegistrationActivity instance, Provider<AuthRouter> mAuthRouterProvider) {
    instance.mAuthRouter = mAuthRouterProvider.get();
  }
}
