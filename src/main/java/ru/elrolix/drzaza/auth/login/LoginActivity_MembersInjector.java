/*
 * Field injector for LoginActivity. injectMembers fills mLoginPresenter and mAuthRouter from their
 * providers. The static inject methods each set one field, for callers that inject a single field.
 * The activity's fields have no access modifier, which is why this class must live in the same
 * package.
 */
package ru.elrolix.drzaza.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.auth.AuthRouter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<AuthRouter> mAuthRouterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mLoginPresenterProvider, Provider<AuthRouter> mAuthRouterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mAuthRouterProvider = mAuthRouterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mLoginPresenterProvider, Provider<AuthRouter> mAuthRouterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider, mAuthRouterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance fails at once with a clear message instead of failing later on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so an unscoped binding gives a new presenter and router
    // on every injection.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mAuthRouter = mAuthRouterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance for null.
   */
  public static void injectMLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMAuthRouter(
      LoginActivity instance, Provider<AuthRouter> mAuthRouterProvider) {
    instance.mAuthRouter = mAuthRouterProvider.get();
  }
}
