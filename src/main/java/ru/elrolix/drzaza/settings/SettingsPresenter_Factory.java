/*
 * Builds SettingsPresenter instances for Dagger. Each get call takes one ProfileManager, one
 * SmsMessageManager and one PushNotificationManager from the providers. It constructs a new
 * presenter with them and then runs the members injector on that presenter before returning it.
 * The static create method only wraps the four arguments in a new factory.
 */
package ru.elrolix.drzaza.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;
import ru.elrolix.drzaza.sms.SmsMessageManager;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Runs after the constructor has finished, so any member injection acts on a fully built
   * presenter.
   */
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SmsMessageManager> smsMessageManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmsMessageManager> smsMessageManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.profileManagerProvider = profileManagerProvider;
    this.smsMessageManagerProvider = smsMessageManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Nothing is cached here: every call returns a new presenter. Whether the managers are shared
    // between presenters depends on what each provider returns.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter(
            profileManagerProvider.get(),
            smsMessageManagerProvider.get(),
            pushNotificationManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, returned as the Factory interface.
   */
  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SmsMessageManager> smsMessageManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
      return new SettingsPresenter_Factory(settingsPresenterMembersInjector, profileManagerProvider, smsMessageManagerProvider, pushNotificationManagerProvider);
    }
}
