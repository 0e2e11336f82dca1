/*
 * Fills the PushNotificationManager field of a MyFirebaseMessagingService from a Provider, so the
 * service can read the push mode before handling a message.
 */
package ru.elrolix.drzaza.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Queried anew on each injection; whether it returns the same manager depends on the Provider's
   * scope.
   */
  private final Provider<PushNotificationManager> mNotificationManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<PushNotificationManager> mNotificationManagerProvider) {
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(Provider<PushNotificationManager> mNotificationManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Rejects a null service before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  /**
   * Static form without the null check; a null instance throws when the field is assigned.
   */
  public static void injectMNotificationManager(MyFirebaseMessagingService instance, Provider<PushNotificationManager> mNotificationManagerProvider) {
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }
}
