/*
 * Sets the ProfileManager field of a FirebaseIDService from a Provider, giving the service the
 * dependency it uses when a token is sent.
 */
package ru.elrolix.drzaza.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class FirebaseIDService_MembersInjector implements MembersInjector<FirebaseIDService> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  public FirebaseIDService_MembersInjector(Provider<ProfileManager> mProfileManagerProvider) {
    this.mProfileManagerProvider = mProfileManagerProvider;
  }

  public static MembersInjector<FirebaseIDService> create(Provider<ProfileManager> mProfileManagerProvider) {
    return new FirebaseIDService_MembersInjector(mProfileManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseIDService instance) {
    // Fails fast on a null service instead of reaching the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  /**
   * Static form taking the provider directly; it has no null check, so a null instance throws at
   * the assignment.
   */
  public static void injectMProfileManager(FirebaseIDService instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }
}
