/*
 * Dagger member injection for MainFragment copies one presenter from the provider into
 * mMainPresenter. It runs either through an instance made with create or through the static
 * injectMMainPresenter.
 */
package ru.elrolix.drzaza.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenter> mMainPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainPresenter> mMainPresenterProvider) {
    return new MainFragment_MembersInjector(mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the fragment gets a new or a shared presenter
    // depends on that provider.
    instance.mMainPresenter = mMainPresenterProvider.get();
  }

  public static void injectMMainPresenter(
      MainFragment instance, Provider<MainPresenter> mMainPresenterProvider) {
    instance.mMainPresenter = mMainPresenterProvider.get();
  }
}
