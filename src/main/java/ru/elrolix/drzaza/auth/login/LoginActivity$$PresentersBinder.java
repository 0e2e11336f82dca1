/*
 * Tells the MVP library how to get and attach the presenter for LoginActivity. getPresenterFields
 * returns a list with one field binder. That binder asks the activity for a presenter through
 * provideLoginPresenter and writes the presenter it manages into mLoginPresenter.
 */
package ru.elrolix.drzaza.auth.login;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {
    @Override
    public List<PresenterField<LoginActivity>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field this binder registers.
        List<PresenterField<LoginActivity>> presenters = new ArrayList<>(1);

        PresenterField<LoginActivity> field;

        field = new mLoginPresenterBinder();
        presenters.add(field);

        return presenters;
    }

    public class mLoginPresenterBinder extends PresenterField<LoginActivity>  {
        public mLoginPresenterBinder() {
            // Registers a LOCAL presenter with a null tag, identified by the field name
            // mLoginPresenter and the class LoginPresenter.
            super("mLoginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(@NonNull LoginActivity target, @NonNull MvpPresenter presenter) {
            // The cast relies on the presenter for this field being the LoginPresenter returned by
            // providePresenter below.
            target.mLoginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull LoginActivity target) {
            return target.provideLoginPresenter();
        }
    }
}
