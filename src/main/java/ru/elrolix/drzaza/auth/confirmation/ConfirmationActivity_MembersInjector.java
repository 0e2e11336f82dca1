package ru.elrolix.drzaza.auth.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.auth.AuthRouter;

public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
  private final Provider<ConfirmationPresenter> mConfirmationPresenterProvider;
  private final Provider<AuthRouter> mAuthRouterProvider;

  public ConfirmationActivity_MembersInjector(
      Provider<ConfirmationPresenter> mConfirmationPresenterProvider,
      Provider<AuthRouter> mAuthRouterProvider) {
    this.mConfirmationPresenterProvider = mConfirmationPresenterProvider;
    this.mAuthRouterProvider = mAuthRouterProvider;
  }

  public static MembersInjector<ConfirmationActivity> create(
      Provider<ConfirmationPresenter> mConfirmationPresenterProvider,
      Provider<AuthRouter> mAuthRouterProvider) {
      return new ConfirmationActivity_MembersInjector(mConfirmationPresenterProvider, mAuthRouterProvider);
  }

  @Override
  public void injectMembers(ConfirmationActivity instance) {
    if (instance == null) {
      // A null target fails immediately, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the router. Whether get returns a new or shared instance
    // depends on each provider's scope.
    instance.mConfirmationPresenter = mConfirmationPresenterProvider.get();
    instance.mAuthRouter = mAuthRouterProvider.get();
  }

  public static void injectMConfirmationPresenter(
      ConfirmationActivity instance, Provider<ConfirmationPresenter> mConfirmationPresenterProvider) {
    instance.mConfirmationPresenter = mConfirmationPresenterProvider.get();
  }

  public static void injectMAuthRouter(
      ConfirmationActivity instance, Provider<AuthRouter> mAuthRouterProvider) {
    instance.mAuthRouter = mAuthRouterProvider.get();
  }
}
