/*
 * Drives the contacts screen through ContactsManager: the list is loaded when the first view
 * attaches, and add and delete each send one request and report the outcome to the view. All
 * subscriptions go to BasePresenter and are disposed on destroy.
 */
package ru.elrolix.drzaza.contacts;

import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.entities.contact.Contact;
import ru.elrolix.drzaza.base.presenter.BasePresenter;

/**
 * ContactsManager already works on the io scheduler and answers on the main thread. The limit of
 * three contacts is kept by ContactsFragment.onAddClick.
 */
@InjectViewState
public class ContactsPresenter extends BasePresenter<ContactsView> {

    private final ContactsManager mContactsManager;

    @Inject
    public ContactsPresenter(ContactsManager contactsManager) {
        mContactsManager = contactsManager;
    }

    /**
     * Runs once per presenter, for the first view that attaches, so the list is fetched once per
     * presenter.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().onStartLoading();
        // A copy the adapter can add to and remove from.
        unsubscribeOnDestroy(mContactsManager.retrieveContacts()
                .subscribe(contacts -> {
                    getViewState().onStopLoading();
                    getViewState().onContactsLoaded(new ArrayList<>(contacts));
                }, throwable -> {
                    getViewState().onStopLoading();
                    getViewState().onError(throwable.getLocalizedMessage());
                }));
    }

    public void addContact(String name, String phone) {
        // The new contact reaches the view only after the manager returns it; on an error the view
        // gets only the message.
        unsubscribeOnDestroy(mContactsManager.addContact(name, phone)
                .subscribe(contact -> getViewState().onContactAdded(contact),
                        throwable -> getViewState().onError(throwable.getLocalizedMessage())));
    }

    public void deleteContact(Contact contact) {
        unsubscribeOnDestroy(mContactsManager.removeContact(contact)
                .subscribe(removed -> {
                    // A false result is not an exception, so it gets a fixed message here instead
                    // of a throwable's text.
                    if (removed) {
                        getViewState().onContactRemoved(contact);
                    } else {
                        getViewState().onError("Контакт не удален");
                    }
                }, throwable -> getViewState().onError(throwable.getLocalizedMessage())));
    }
}
