/*
 * View contract for the contacts screen: a full list load, a single add and a single removal, plus
 * inherited loading and error callbacks, all recorded with SingleStateStrategy.
 */
package ru.elrolix.drzaza.contacts;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.elrolix.drzaza.base.entities.contact.Contact;
import ru.elrolix.drzaza.base.view.LoadingView;

@StateStrategyType(SingleStateStrategy.class)
public interface ContactsView extends LoadingView {

    void onContactsLoaded(List<Contact> contacts);

    void onContactAdded(Contact contact);

    void onContactRemoved(Contact contact);

}
