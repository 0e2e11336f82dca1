/*
 * Dagger factory that builds a new AddressPresenter on each get call. It takes a ProfileManager
 * from its provider and passes it to the constructor. It then runs the members injector over the
 * new instance before returning it. Because the constructor reads the cached user right away, each
 * get blocks until that user is available.
 */
package ru.elrolix.drzaza.profile.info.address;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> addressPresenterMembersInjector;
  private final Provider<ProfileManager> profileManagerProvider;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter> addressPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider) {
    this.addressPresenterMembersInjector = addressPresenterMembersInjector;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    return MembersInjectors.injectMembers(
        addressPresenterMembersInjector, new AddressPresenter(profileManagerProvider.get()));
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> addressPresenterMembersInjector,
      Provider<ProfileManager> profileManagerProvider) {
    return new AddressPresenter_Factory(addressPresenterMembersInjector, profileManagerProvider);
  }
}
