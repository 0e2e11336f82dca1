/*
 * Dagger injector that sets TroubleActivity's presenter field from a provider.
 */
package ru.elrolix.drzaza.trouble;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleActivity_MembersInjector implements MembersInjector<TroubleActivity> {
  private final Provider<TroublePresenter> mTroublePresenterProvider;

  public TroubleActivity_MembersInjector(Provider<TroublePresenter> mTroublePresenterProvider) {
    this.mTroublePresenterProvider = mTroublePresenterProvider;
  }

  public static MembersInjector<TroubleActivity> create(
      Provider<TroublePresenter> mTroublePresenterProvider) {
    return new TroubleActivity_MembersInjector(mTroublePresenterProvider);
  }

  @Override
  public void injectMembers(TroubleActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTroublePresenter = mTroublePresenterProvider.get();
  }

  public static void injectMTroublePresenter(
      TroubleActivity instance, Provider<TroublePresenter> mTroublePresenterProvider) {
    // Static single-field variant. It has no null check, and the provider is called again on each
    // use.
    instance.mTroublePresenter = mTroublePresenterProvider.get();
  }
}
