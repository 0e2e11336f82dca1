/*
 * Fills the activity's presenter field from a provider. injectMembers rejects a null activity with
 * NullPointerException, while the static injectMUserInfoPresenter does the same assignment without
 * that check.
 */
package ru.elrolix.drzaza.profile.info.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mUserInfoPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mUserInfoPresenterProvider) {
    this.mUserInfoPresenterProvider = mUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider, so whether activities share a presenter
    // depends on how the provider is scoped.
    instance.mUserInfoPresenter = mUserInfoPresenterProvider.get();
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> mUserInfoPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mUserInfoPresenterProvider);
  }

  public static void injectMUserInfoPresenter(UserInfoActivity instance, Provider<UserInfoPresenter> mUserInfoPresenterProvider) {
    instance.mUserInfoPresenter = mUserInfoPresenterProvider.get();
  }
}
