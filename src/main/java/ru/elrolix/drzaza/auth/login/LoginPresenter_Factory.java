/*
 * Builds LoginPresenter objects for Dagger. get() takes an AuthManager and a ProfileManager from
 * their providers and constructs the presenter with them. It then applies the members injector, so
 * field injection runs on the finished object. create() is a static shortcut to the constructor
 * and takes the same three arguments.
 */
package ru.elrolix.drzaza.auth.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.profile.ProfileManager;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<AuthManager> authManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.authManagerProvider = authManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are called in constructor-argument order, auth manager first, and every get()
    // builds a new presenter; only the managers' bindings decide whether they are shared.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(authManagerProvider.get(), profileManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<AuthManager> authManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, authManagerProvider, profileManagerProvider);
  }
}
