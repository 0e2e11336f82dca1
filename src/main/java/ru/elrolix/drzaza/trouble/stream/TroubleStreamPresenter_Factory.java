/*
 * Dagger factory for TroubleStreamPresenter. get builds a new presenter from the five providers,
 * in the constructor's argument order, then passes it through the members injector before
 * returning it. create only stores the injector and providers; nothing is built until get is
 * called, and each get asks every provider again.
 */
package ru.elrolix.drzaza.trouble.stream;

import com.patloew.rxlocation.RxLocation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.sms.SmsMessageManager;
import ru.elrolix.drzaza.token.TokenManager;

public final class TroubleStreamPresenter_Factory implements Factory<TroubleStreamPresenter> {
  /**
   * Applied to each new presenter after the constructor; MembersInjectors.injectMembers hands back
   * the same instance.
   */
  private final MembersInjector<TroubleStreamPresenter> troubleStreamPresenterMembersInjector;

  private final Provider<ApiWebService> webServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Supplies the fifth constructor argument, the SmsMessageManager.
   */
  private final Provider<SmsMessageManager> messageManagerProvider;

  public TroubleStreamPresenter_Factory(
      MembersInjector<TroubleStreamPresenter> troubleStreamPresenterMembersInjector,
      Provider<ApiWebService> webServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SmsMessageManager> messageManagerProvider) {  
    this.troubleStreamPresenterMembersInjector = troubleStreamPresenterMembersInjector;
    this.webServiceProvider = webServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
  }

  @Override
  public TroubleStreamPresenter get() {  
    // This factory keeps no instance, so each get builds a new TroubleStreamPresenter.
    return MembersInjectors.injectMembers(
        troubleStreamPresenterMembersInjector, 
        new TroubleStreamPresenter(
            webServiceProvider.get(),
            profileManagerProvider.get(),
            rxLocationProvider.get(),
            tokenManagerProvider.get(),
            messageManagerProvider.get()));
  }

  public static Factory<TroubleStreamPresenter> create(
      MembersInjector<TroubleStreamPresenter> troubleStreamPresenterMembersInjector,
      Provider<ApiWebService> webServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SmsMessageManager> messageManagerProvider) {  
    // A static entry point with the same arguments as the constructor.
    return new TroubleStreamPresenter_Factory(
        troubleStreamPresenterMembersInjector, 
        webServiceProvider,
        profileManagerProvider,
        rxLocationProvider,
        tokenManagerProvider,
        messageManagerProvider);
  }
}
