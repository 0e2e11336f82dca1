/*
 * Sets the activity's mPresenter from a Dagger Provider, either through injectMembers on an
 * instance or through the static injectMPresenter helper.
 */
package ru.elrolix.drzaza.auth.recovery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryActivity_MembersInjector implements MembersInjector<PasswordRecoveryActivity> {
  private final Provider<PasswordRecoveryPresenter> mPresenterProvider;

  public PasswordRecoveryActivity_MembersInjector(Provider<PasswordRecoveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordRecoveryActivity> create(Provider<PasswordRecoveryPresenter> mPresenterProvider) {
    return new PasswordRecoveryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryActivity instance) {
    // A null instance fails fast with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance throws on the field
   * write.
   */
  public static void injectMPresenter(PasswordRecoveryActivity instance, Provider<PasswordRecoveryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
