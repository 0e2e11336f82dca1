/*
 * A Dagger members injector that fills SplashActivity.mSplashPresenter from a Provider. Each
 * injection calls the provider once, so whether the presenter is shared depends on how that
 * provider is scoped.
 */
package ru.elrolix.drzaza.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mSplashPresenterProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  /**
   * The static variant has no null check, so a null instance throws a plain NullPointerException
   * on the field write.
   */
  public static void injectMSplashPresenter(
      SplashActivity instance, Provider<SplashPresenter> mSplashPresenterProvider) {
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }
}
