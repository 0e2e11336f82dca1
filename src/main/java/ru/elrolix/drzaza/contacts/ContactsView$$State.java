/*
 * Sits between the presenter and any attached views. Each call becomes a command object, which is
 * recorded in the command queue and forwarded to every attached view. The recorded commands are
 * kept so that a view attaching later is brought up to date by replaying them through their apply
 * methods. Every command here uses SingleStateStrategy, under which recording a command replaces
 * everything recorded before, so a late view sees only the most recent call.
 */
package ru.elrolix.drzaza.contacts;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import java.util.List;

import ru.elrolix.drzaza.base.entities.contact.Contact;

public class ContactsView$$State extends MvpViewState<ru.elrolix.drzaza.contacts.ContactsView> implements ru.elrolix.drzaza.contacts.ContactsView {
    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        OnContactsLoadedCommand onContactsLoadedCommand = new OnContactsLoadedCommand(contacts);
        // Recording happens before the no-view check, so a call made while no view is attached is
        // not lost but waits for the next attach.
        mViewCommands.beforeApply(onContactsLoadedCommand);

        // With no attached views nothing is forwarded and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.contacts.ContactsView view : mViews) {
            view.onContactsLoaded(contacts);
        }

        // afterApply runs only after every attached view has received the call, letting the
        // strategy adjust the queue once delivery is done.
        mViewCommands.afterApply(onContactsLoadedCommand);
    }

    @Override
    public void onContactAdded(Contact contact) {
        OnContactAddedCommand onContactAddedCommand = new OnContactAddedCommand(contact);
        // For example, onContactsLoaded followed by onContactAdded leaves only the add command
        // recorded, so a view attaching afterwards receives the single contact and never the list.
        mViewCommands.beforeApply(onContactAddedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.contacts.ContactsView view : mViews) {
            view.onContactAdded(contact);
        }

        mViewCommands.afterApply(onContactAddedCommand);
    }

    @Override
    public void onContactRemoved(Contact contact) {
        OnContactRemovedCommand onContactRemovedCommand = new OnContactRemovedCommand(contact);
        mViewCommands.beforeApply(onContactRemovedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.contacts.ContactsView view : mViews) {
            view.onContactRemoved(contact);
        }

        mViewCommands.afterApply(onContactRemovedCommand);
    }

    @Override
    public void onStartLoading() {
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.contacts.ContactsView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    @Override
    public void onStopLoading() {
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.contacts.ContactsView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    @Override
    public void onError(String message) {
        // Error messages are queued too, so a view that reattaches shows the last error dialog
        // again unless a later call has replaced it.
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.contacts.ContactsView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    /**
     * Command that carries the loaded list. It keeps the list reference as given, so changes made
     * to that list later show up when the command is replayed.
     */
    public class OnContactsLoadedCommand extends ViewCommand<ru.elrolix.drzaza.contacts.ContactsView> {
        public final List<Contact> contacts;

        OnContactsLoadedCommand(List<Contact> contacts) {
            // The first argument names the command for the strategy; the second picks the strategy
            // applied when the command is recorded.
            super("onContactsLoaded", SingleStateStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(ru.elrolix.drzaza.contacts.ContactsView mvpView) {
            mvpView.onContactsLoaded(contacts);
        }
    }

    public class OnContactAddedCommand extends ViewCommand<ru.elrolix.drzaza.contacts.ContactsView> {
        public final Contact contact;

        OnContactAddedCommand(Contact contact) {
            super("onContactAdded", SingleStateStrategy.class);
            this.contact = contact;
        }

        @Override
        public void apply(ru.elrolix.drzaza.contacts.ContactsView mvpView) {
            mvpView.onContactAdded(contact);
        }
    }

    public class OnContactRemovedCommand extends ViewCommand<ru.elrolix.drzaza.contacts.ContactsView> {
        public final Contact contact;

        OnContactRemovedCommand(Contact contact) {
            super("onContactRemoved", SingleStateStrategy.class);
            this.contact = contact;
        }

        @Override
        public void apply(ru.elrolix.drzaza.contacts.ContactsView mvpView) {
            mvpView.onContactRemoved(contact);
        }
    }

    /**
     * Loading commands carry no data, and replaying one repeats the progress toggle.
     */
    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.contacts.ContactsView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.contacts.ContactsView mvpView) {
            mvpView.onStartLoading();
        }
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.contacts.ContactsView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.contacts.ContactsView mvpView) {
            mvpView.onStopLoading();
        }
    }

    /**
     * Keeps the message so the same dialog text can be shown on replay.
     */
    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.contacts.ContactsView> {
        public final String message;

        OnErrorCommand(String message) {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.contacts.ContactsView mvpView) {
            mvpView.onError(message);
        }
    }
}
