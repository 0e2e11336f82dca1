/*
 * Builds a UserInfoPresenter for the dependency graph. Each get takes a ProfileManager from its
 * provider, constructs the presenter with it and then runs the members injector on the new
 * instance.
 */
package ru.elrolix.drzaza.profile.info.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private final Provider<ProfileManager> profileManagerProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider) {
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Construction runs the presenter's constructor, which blocks on the cached user, so any get
    // can wait; injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        userInfoPresenterMembersInjector,
        new UserInfoPresenter(profileManagerProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider) {
    return new UserInfoPresenter_Factory(userInfoPresenterMembersInjector, profileManagerProvider);
  }
}
