/*
 * Assigns MenuActivity's three injected fields, the router, the image loader and the presenter,
 * from providers held since construction. injectMembers sets all three in one call and rejects a
 * null activity. Each static inject method sets a single field from the provider it is given.
 * Every assignment asks its provider again, so whether a new or a shared object arrives depends on
 * how that provider is scoped.
 */
package ru.elrolix.drzaza.menu;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<MenuRouter> mDefaultMenuRouterProvider;
  private final Provider<RequestManager> mGlideProvider;
  private final Provider<MenuPresenter> mMenuPresenterProvider;

  public MenuActivity_MembersInjector(
      Provider<MenuRouter> mDefaultMenuRouterProvider,
      Provider<RequestManager> mGlideProvider,
      Provider<MenuPresenter> mMenuPresenterProvider) {

    this.mDefaultMenuRouterProvider = mDefaultMenuRouterProvider;
    this.mGlideProvider = mGlideProvider;
    this.mMenuPresenterProvider = mMenuPresenterProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<MenuRouter> mDefaultMenuRouterProvider,
      Provider<RequestManager> mGlideProvider,
      Provider<MenuPresenter> mMenuPresenterProvider) {
    return new MenuActivity_MembersInjector(
        mDefaultMenuRouterProvider, mGlideProvider, mMenuPresenterProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // Fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDefaultMenuRouter = mDefaultMenuRouterProvider.get();
    instance.mGlide = mGlideProvider.get();
    instance.mMenuPresenter = mMenuPresenterProvider.get();
  }

  public static void injectMDefaultMenuRouter(
      MenuActivity instance, Provider<MenuRouter> mDefaultMenuRouterProvider) {
    instance.mDefaultMenuRouter = mDefaultMenuRouterProvider.get();
  }

  public static void injectMGlide(
      MenuActivity instance, Provider<RequestManager> mGlideProvider) {
    instance.mGlide = mGlideProvider.get();
  }

  public static void injectMMenuPresenter(
      MenuActivity instance, Provider<MenuPresenter> mMenuPresenterProvider) {
    instance.mMenuPresenter = mMenuPresenterProvider.get();
  }
}
