/*
 * Builds ProfileSettingPresenter for Dagger. get() takes a ProfileManager and a RequestManager
 * from their providers, calls the constructor and then runs the members injector on the new
 * instance. Each call to get() queries both providers again and returns a new presenter.
 */
package ru.elrolix.drzaza.profile.info;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class ProfileSettingPresenter_Factory implements Factory<ProfileSettingPresenter> {
    private final MembersInjector<ProfileSettingPresenter>
            profileSettingPresenterMembersInjector;

    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<RequestManager> glideProvider;

    public ProfileSettingPresenter_Factory(
            MembersInjector<ProfileSettingPresenter> profileSettingPresenterMembersInjector,
            Provider<ProfileManager> profileManagerProvider,
            Provider<RequestManager> glideProvider) {
        this.profileSettingPresenterMembersInjector = profileSettingPresenterMembersInjector;
        this.profileManagerProvider = profileManagerProvider;
        this.glideProvider = glideProvider;
    }

    @Override
    public ProfileSettingPresenter get() {
        // Constructor injection comes first, then field and method injection through the members
        // injector, which returns the same instance.
        return MembersInjectors.injectMembers(
                profileSettingPresenterMembersInjector,
                new ProfileSettingPresenter(
                        profileManagerProvider.get(), glideProvider.get()));
    }

    /**
     * Does the same as the constructor but returns the result as the Factory interface.
     */
    public static Factory<ProfileSettingPresenter> create(
            MembersInjector<ProfileSettingPresenter> profileSettingPresenterMembersInjector,
            Provider<ProfileManager> profileManagerProvider,
            Provider<RequestManager> glideProvider) {
        return new ProfileSettingPresenter_Factory(
                profileSettingPresenterMembersInjector, profileManagerProvider, glideProvider);
    }
}
