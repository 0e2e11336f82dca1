/*
 * Tells the MVP library about SettingsActivity's single presenter field. It gives the field's
 * name, a LOCAL presenter type and the SettingsPresenter class. The library gets the instance
 * through the activity's providePresenter and writes the presenter it keeps back into the field
 * through bind.
 */
package ru.elrolix.drzaza.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity$$PresentersBinder extends PresenterBinder<SettingsActivity> {

    @Override
    public List<PresenterField<SettingsActivity>> getPresenterFields() {
        List<PresenterField<SettingsActivity>> presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new mSettingsPresenterBinder());
        return presenterBinders;
    }

    public class mSettingsPresenterBinder extends PresenterField<SettingsActivity> {

        public mSettingsPresenterBinder() {
            super(
                    "mSettingsPresenter",
                    PresenterType.LOCAL, null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsActivity target, MvpPresenter presenter) {
            // The field may be replaced by the presenter the library holds, not the one injected.
            target.mSettingsPresenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsActivity target) {
            // Returns whatever is in the injected field, so this yields null if it is called
            // before injection.
            return target.providePresenter();
        }
    }
}
