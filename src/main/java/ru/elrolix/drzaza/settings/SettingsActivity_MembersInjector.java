/*
 * Fills SettingsActivity's presenter field from a Provider. It is used directly, or through
 * create(), by the injection code behind the activity's injectComponent.
 */
package ru.elrolix.drzaza.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector
        implements MembersInjector<SettingsActivity> {
    private final Provider<SettingsPresenter> mSettingsPresenterProvider;

    public SettingsActivity_MembersInjector(
            Provider<SettingsPresenter> mSettingsPresenterProvider) {
        this.mSettingsPresenterProvider = mSettingsPresenterProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<SettingsPresenter> mSettingsPresenterProvider) {
        return new SettingsActivity_MembersInjector(mSettingsPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A null activity is rejected with NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks the provider again; whether that yields a new presenter depends on the
        // provider's scope.
        instance.mSettingsPresenter = mSettingsPresenterProvider.get();
    }

    /**
     * Sets the field on its own, without the null check that injectMembers makes.
     */
    public static void injectMSettingsPresenter(
            SettingsActivity instance, Provider<SettingsPresenter> mSettingsPresenterProvider) {
        instance.mSettingsPresenter = mSettingsPresenterProvider.get();
    }
}
