/*
 * Builds SplashPresenter instances for Dagger from a ProfileManager provider and a members
 * injector.
 */
package ru.elrolix.drzaza.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<ProfileManager> profileManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call makes a new presenter with whatever the provider returns. It then runs the members
    // injector on that presenter before returning it.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector, new SplashPresenter(profileManagerProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor with these two arguments.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, profileManagerProvider);
  }
}
