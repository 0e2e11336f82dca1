/*
 * Contact storage operations as reactive streams: load all, add from a name and phone, and remove
 * with a Boolean result.
 */
package ru.elrolix.drzaza.contacts;

import io.reactivex.Flowable;

import java.util.List;

import ru.elrolix.drzaza.base.entities.contact.Contact;

public interface ContactsManager {

    Flowable<List<Contact>> retrieveContacts();

    Flowable<Contact> addContact(String name, String phone);

    Flowable<Boolean> removeContact(Contact contact);

}
