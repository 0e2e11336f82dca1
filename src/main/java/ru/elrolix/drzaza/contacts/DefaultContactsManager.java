/*
 * Wraps the contact calls of ApiWebService into Flowables that add, remove and list contacts. Each
 * method builds a lazy chain: nothing runs until a subscriber arrives, then the web call runs on
 * the RxJava io scheduler, its response object is unwrapped to the value the caller needs, and the
 * result is delivered on the Android main thread.
 */
package ru.elrolix.drzaza.contacts;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ServerErrorChecker;
import ru.elrolix.drzaza.base.entities.contact.Contact;

public class DefaultContactsManager implements ContactsManager {

    private ApiWebService mApiWebService;

    public DefaultContactsManager(ApiWebService apiWebService, Realm realm) {
        mApiWebService = apiWebService;
    }

    @Override
    public Flowable<Contact> addContact(String name, String phone) {
        // Each notification from the web call passes through ServerErrorChecker before the
        // response is reduced to its single Contact.
        return mApiWebService.addContact(new Contact(name, phone))
                .doOnEach(new ServerErrorChecker())
                .flatMap(contactResponse -> {
                    return Flowable.just(contactResponse.getContact());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> removeContact(Contact contact) {
        // The response status becomes a Boolean by comparison with 0: a status of 0 gives true,
        // while 1 or any other value gives false.
        return mApiWebService.removeContact(contact.getContactId())
                .flatMap(response ->
                        Flowable.just(response.getStatus() == 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<Contact>> retrieveContacts() {
        return mApiWebService.getContacts()
                .doOnEach(new ServerErrorChecker())
                .flatMap(contactsResponse -> {
                    return Flowable.just(contactsResponse.getContacts());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
