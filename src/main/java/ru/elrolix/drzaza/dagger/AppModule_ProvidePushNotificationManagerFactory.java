/*
 * Dagger factory that, on each get, reads the Context and then the ProfileManager from their
 * providers and passes both to module.providePushNotificationManager, throwing
 * NullPointerException with a fixed message if the module returns null.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;

/**
 * Builds the PushNotificationManager, which registers itself as a profile listener.
 */
public final class AppModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read only inside get, so the ProfileManager is resolved when a push manager is requested, not
   * when this factory is built.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public AppModule_ProvidePushNotificationManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PushNotificationManager get() {
    return Preconditions.checkNotNull(
        module.providePushNotificationManager(contextProvider.get(), profileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // Stores the three arguments only; nothing is created until get.
    return new AppModule_ProvidePushNotificationManagerFactory(module, contextProvider, profileManagerProvider);
  }
}
