package ru.elrolix.drzaza.auth.confirmation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the single presenter field of ConfirmationActivity to Moxy. getPresenterFields returns
 * one descriptor, which asks the activity for a presenter instance and then writes that instance
 * into mConfirmationPresenter.
 */
public class ConfirmationActivity$$PresentersBinder extends PresenterBinder<ConfirmationActivity> {
    @Override
    public List<PresenterField<ConfirmationActivity>> getPresenterFields() {
        // Capacity 1 matches the one presenter field the activity declares.
        ArrayList<PresenterField<ConfirmationActivity>> presenters = new ArrayList<PresenterField<ConfirmationActivity>>(1);
        presenters.add(new mConfirmationPresenterBinder());
        return presenters;
    }

    public class mConfirmationPresenterBinder extends PresenterField<ConfirmationActivity> {
        public mConfirmationPresenterBinder() {
            // Field name, LOCAL type, null tag and presenter class are the data Moxy uses to store
            // and look up this presenter.
            super(
			"mConfirmationPresenter",
			// use local delegate type
			PresenterType.LOCAL,
            // without tag
            null,
            // with presenter class
            ConfirmationPresenter.class
			);
        }

        @Override
        public void bind(ConfirmationActivity target, MvpPresenter presenter) {
            // Casts to ConfirmationPresenter, so binding a presenter of any other type throws
            // ClassCastException.
            target.mConfirmationPresenter = (ConfirmationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConfirmationActivity target) {
            // The instance comes from provideConfirmationPresenter, which returns the
            // Dagger-injected field. Injection must therefore run before Moxy asks for the
            // presenter.
            return target.provideConfirmationPresenter();
        }

    }
}
