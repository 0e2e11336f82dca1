/*
 * Fills AgreementActivity's ProfileManager field from a provider, either through an instance made
 * by create or through the static helper that takes the provider directly.
 */
package ru.elrolix.drzaza.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  public AgreementActivity_MembersInjector(Provider<ProfileManager> mProfileManagerProvider) {
    this.mProfileManagerProvider = mProfileManagerProvider;
  }

  public static MembersInjector<AgreementActivity> create(
      Provider<ProfileManager> mProfileManagerProvider) {
    return new AgreementActivity_MembersInjector(mProfileManagerProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // A null activity fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider alone decides whether activities share one
    // ProfileManager.
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMProfileManager(
      AgreementActivity instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }
}
