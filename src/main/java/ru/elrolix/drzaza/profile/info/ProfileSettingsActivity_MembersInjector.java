/*
 * Injects the presenter field of ProfileSettingsActivity from a Dagger provider. It works both as
 * a MembersInjector for a whole instance and as a static helper for that single field.
 */
package ru.elrolix.drzaza.profile.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsActivity_MembersInjector
        implements MembersInjector<ProfileSettingsActivity> {
    private final Provider<ProfileSettingPresenter> mProfileSettingPresenterProvider;

    public ProfileSettingsActivity_MembersInjector(
            Provider<ProfileSettingPresenter> mProfileSettingPresenterProvider) {
        this.mProfileSettingPresenterProvider = mProfileSettingPresenterProvider;
    }

    public static MembersInjector<ProfileSettingsActivity> create(
            Provider<ProfileSettingPresenter> mProfileSettingPresenterProvider) {
        return new ProfileSettingsActivity_MembersInjector(mProfileSettingPresenterProvider);
    }

    @Override
    public void injectMembers(ProfileSettingsActivity instance) {
        if (instance == null) {
            // A null activity is rejected before the provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so the activity gets whatever instance the provider
        // returns at that moment.
        instance.mProfileSettingPresenter = mProfileSettingPresenterProvider.get();
    }

    public static void injectMProfileSettingPresenter(
            ProfileSettingsActivity instance,
            Provider<ProfileSettingPresenter> mProfileSettingPresenterProvider) {
        instance.mProfileSettingPresenter = mProfileSettingPresenterProvider.get();
    }
}
