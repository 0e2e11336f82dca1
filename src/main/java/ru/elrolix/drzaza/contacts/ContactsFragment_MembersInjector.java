/*
 * Injects ContactsFragment's presenter field from a Provider; the fragment later hands this same
 * instance to the MVP library.
 */
package ru.elrolix.drzaza.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> mContactsPresenterProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsPresenter> mContactsPresenterProvider) {
    this.mContactsPresenterProvider = mContactsPresenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsPresenter> mContactsPresenterProvider) {
    return new ContactsFragment_MembersInjector(mContactsPresenterProvider);
  }

  @Override
  public void injectMembers(final ContactsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so a recreated fragment may receive a new presenter,
    // depending on the provider's scope.
    instance.mContactsPresenter = mContactsPresenterProvider.get();
  }

  /**
   * Single-field variant without the null check that injectMembers performs.
   */
  public static void injectMContactsPresenter(
      ContactsFragment instance, Provider<ContactsPresenter> mContactsPresenterProvider) {
    instance.mContactsPresenter = mContactsPresenterProvider.get();
  }
}
