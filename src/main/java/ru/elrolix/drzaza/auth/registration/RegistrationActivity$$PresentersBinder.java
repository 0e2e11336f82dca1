/*
 * Describes the single presenter field of RegistrationActivity to the presenter framework: field
 * name, LOCAL type, no tag, and RegistrationPresenter class. getPresenterFields returns one
 * binder. That binder gets the instance from the activity's providePresenter method and writes the
 * resulting presenter back into the activity's field.
 */
package ru.elrolix.drzaza.auth.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity$$PresentersBinder extends PresenterBinder<ru.elrolix.drzaza.auth.registration.RegistrationActivity>
{
    @Override
    public List<PresenterField<ru.elrolix.drzaza.auth.registration.RegistrationActivity>> getPresenterFields() {
        List<PresenterField<ru.elrolix.drzaza.auth.registration.RegistrationActivity>> presenters = new ArrayList<>(1);
        presenters.add(new mRegistrationPresenterBinder());
        return presenters;
    }

    public class mRegistrationPresenterBinder extends PresenterField<ru.elrolix.drzaza.auth.registration.RegistrationActivity>
    {
        public mRegistrationPresenterBinder() {
            // The null argument is the tag; the field type is PresenterType.LOCAL.
            super("mRegistrationPresenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void bind(ru.elrolix.drzaza.auth.registration.RegistrationActivity target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast relies on the presenter being a RegistrationPresenter, which holds when it
            // came from providePresenter below.
            target.mRegistrationPresenter = (RegistrationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ru.elrolix.drzaza.auth.registration.RegistrationActivity target) {
            return target.providePresenter();
        }
    }
}
