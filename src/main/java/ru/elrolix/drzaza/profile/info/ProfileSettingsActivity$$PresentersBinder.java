/*
 * Tells Moxy that ProfileSettingsActivity has one presenter field and how to fill it. The
 * presenter is local, is stored in mProfileSettingPresenter and is obtained from the activity's
 * providePresenter method.
 */
package ru.elrolix.drzaza.profile.info;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfileSettingsActivity$$PresentersBinder extends PresenterBinder<ProfileSettingsActivity> {
    public ProfileSettingsActivity$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<ProfileSettingsActivity>> getPresenterFields() {
        List<PresenterField<ProfileSettingsActivity>> presenters = new ArrayList<>();
        presenters.add(new mProfileSettingPresenterBinder());
        return presenters;
    }

    public class mProfileSettingPresenterBinder extends PresenterField<ProfileSettingsActivity> {
        public mProfileSettingPresenterBinder() {
            // The LOCAL type with a null tag ties the presenter to this activity rather than
            // sharing it globally.
            super("mProfileSettingPresenter", PresenterType.LOCAL, null, ProfileSettingPresenter.class);
        }

        @Override
        public void bind(ProfileSettingsActivity target, MvpPresenter presenter) {
            target.mProfileSettingPresenter = (ProfileSettingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileSettingsActivity delegated) {
            // Because this asks the activity, Moxy keeps the presenter that Dagger injected.
            return delegated.providePresenter();
        }
    }
}
