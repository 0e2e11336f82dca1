/*
 * Describes the one presenter field of ContactsFragment to the MVP library. The library asks
 * providePresenter for an instance, which the fragment returns from its injected field, and then
 * writes that instance back into the field through bind.
 */
package ru.elrolix.drzaza.contacts;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment$$PresentersBinder extends PresenterBinder<ContactsFragment> {
    @Override
    public List<PresenterField<ContactsFragment>> getPresenterFields() {
        List<PresenterField<ContactsFragment>> presenters = new ArrayList<PresenterField<ContactsFragment>>(1);

        PresenterField<ContactsFragment> mContactsPresenterBinder =
                new mContactsPresenterBinder();
        presenters.add(mContactsPresenterBinder);
        return presenters;
    }

    public class mContactsPresenterBinder extends PresenterField<ContactsFragment> {
        public mContactsPresenterBinder() {
            // LOCAL type ties the presenter to this fragment instead of sharing it globally. The
            // cast in bind relies on the class given here.
            super("mContactsPresenter", PresenterType.LOCAL, null, ContactsPresenter.class);
        }


        @Override
        public void bind(ContactsFragment target, MvpPresenter presenter) {
            target.mContactsPresenter = (ContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactsFragment target) {
            return target.provideContactsPresenter();
        }
    }
}
