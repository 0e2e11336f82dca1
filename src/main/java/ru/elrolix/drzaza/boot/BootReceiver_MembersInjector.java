/*
 * Fills BootReceiver's push notification manager field from a Provider when the application
 * component injects a receiver.
 */
package ru.elrolix.drzaza.boot;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<PushNotificationManager> mPushNotificationManagerProvider;

  public BootReceiver_MembersInjector(
      Provider<PushNotificationManager> mPushNotificationManagerProvider) {
    this.mPushNotificationManagerProvider = mPushNotificationManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<PushNotificationManager> mPushNotificationManagerProvider) {
    return new BootReceiver_MembersInjector(mPushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(final BootReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether receivers share one manager depends on how the
    // provider is scoped.
    instance.mPushNotificationManager = mPushNotificationManagerProvider.get();
  }

  /**
   * Static variant for injecting this one field. Unlike injectMembers it has no null check, so a
   * null instance ends in the NullPointerException from the field write.
   */
  public static void injectMPushNotificationManager(
      BootReceiver instance, Provider<PushNotificationManager> mPushNotificationManagerProvider) {
    instance.mPushNotificationManager = mPushNotificationManagerProvider.get();
  }
}
