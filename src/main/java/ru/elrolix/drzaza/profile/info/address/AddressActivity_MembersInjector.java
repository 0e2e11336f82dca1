/*
 * Dagger members injector that assigns AddressActivity.mAddressPresenter from a provider.
 * injectMembers rejects a null activity with NullPointerException; otherwise it asks the provider
 * on each call. Whether the activity gets a fresh or shared presenter therefore depends on how
 * that provider is scoped. The static injectMAddressPresenter does the same assignment without the
 * null check.
 */
package ru.elrolix.drzaza.profile.info.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector
        implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> mAddressPresenterProvider;

  public AddressActivity_MembersInjector(
      Provider<AddressPresenter> mAddressPresenterProvider) {
    this.mAddressPresenterProvider = mAddressPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> mAddressPresenterProvider) {
    return new AddressActivity_MembersInjector(mAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddressPresenter = mAddressPresenterProvider.get();
  }

  public static void injectMAddressPresenter(
      AddressActivity instance, Provider<AddressPresenter> mAddressPresenterProvider) {
    instance.mAddressPresenter = mAddressPresenterProvider.get();
  }
}
