/*
 * Builds a new ContactsPresenter on each get() call. It passes a ContactsManager from its provider
 * to the constructor, then runs the members injector over the new object so that injected fields
 * are filled.
 */
package ru.elrolix.drzaza.contacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final MembersInjector<ContactsPresenter> contactsPresenterMembersInjector;

  private final Provider<ContactsManager> contactsManagerProvider;

  public ContactsPresenter_Factory(
      MembersInjector<ContactsPresenter> contactsPresenterMembersInjector,
      Provider<ContactsManager> contactsManagerProvider) {
    this.contactsPresenterMembersInjector = contactsPresenterMembersInjector;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Field injection can only run once the constructor has returned an instance, so construction
    // comes first.
    return MembersInjectors.injectMembers(
        contactsPresenterMembersInjector, new ContactsPresenter(contactsManagerProvider.get()));
  }

  public static Factory<ContactsPresenter> create(
      MembersInjector<ContactsPresenter> contactsPresenterMembersInjector,
      Provider<ContactsManager> contactsManagerProvider) {
    return new ContactsPresenter_Factory(contactsPresenterMembersInjector, contactsManagerProvider);
  }
}
