/*
 * Dagger member injector for TroubleStreamActivity. It keeps one provider per injected field;
 * injectMembers asks each provider for a value and writes it into mTokenManager and mPresenter.
 * The static inject methods do the same for one field at a time.
 */
package ru.elrolix.drzaza.trouble.stream;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.token.TokenManager;

public final class TroubleStreamActivity_MembersInjector implements MembersInjector<TroubleStreamActivity> {
  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<TroubleStreamPresenter> mPresenterProvider;

  public TroubleStreamActivity_MembersInjector(
      Provider<TokenManager> mTokenManagerProvider,
      Provider<TroubleStreamPresenter> mPresenterProvider) {  
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TroubleStreamActivity> create(
      Provider<TokenManager> mTokenManagerProvider,
      Provider<TroubleStreamPresenter> mPresenterProvider) {  
      return new TroubleStreamActivity_MembersInjector(mTokenManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TroubleStreamActivity instance) {  
    // A null activity is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-visible, so this class must stay in the activity's package.
    instance.mTokenManager = mTokenManagerProvider.get();
    // Each call asks the provider again; this class caches nothing.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMTokenManager(
      TroubleStreamActivity instance, Provider<TokenManager> mTokenManagerProvider) {
    instance.mTokenManager = mTokenManagerProvider.get();
  }

  public static void injectMPresenter(
      TroubleStreamActivity instance, Provider<TroubleStreamPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
