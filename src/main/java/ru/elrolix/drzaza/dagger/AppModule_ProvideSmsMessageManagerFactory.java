/*
 * A Dagger factory for SmsMessageManager. On each get() it asks its three providers for a Context,
 * a ProfileManager and a ContactsManager, then passes them to AppModule.provideSmsMessageManager.
 * Whether those providers hand back shared instances depends on how they are scoped, which this
 * class does not decide.
 */
package ru.elrolix.drzaza.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.elrolix.drzaza.contacts.ContactsManager;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.sms.SmsMessageManager;

/**
 * Builds the SmsMessageManager, which registers itself as a profile listener and texts the
 * contacts of the ContactsManager.
 */
public final class AppModule_ProvideSmsMessageManagerFactory implements Factory<SmsMessageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The ProfileManager is given to the manager alongside its contacts source.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  public AppModule_ProvideSmsMessageManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public SmsMessageManager get() {
    // The providers are called in argument order: Context first, then ProfileManager, then
    // ContactsManager. If the module returns null, checkNotNull throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideSmsMessageManager(contextProvider.get(), profileManagerProvider.get(), contactsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmsMessageManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    // This static entry point builds the same factory as the constructor does.
    return new AppModule_ProvideSmsMessageManagerFactory(module, contextProvider, profileManagerProvider, contactsManagerProvider);
  }
}
