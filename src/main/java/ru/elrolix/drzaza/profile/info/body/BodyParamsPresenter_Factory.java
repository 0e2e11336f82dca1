/*
 * Dagger factory for BodyParamsPresenter: get takes a ProfileManager from its provider, constructs
 * the presenter, then runs member injection on it, so each call yields a new instance.
 */
package ru.elrolix.drzaza.profile.info.body;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.elrolix.drzaza.profile.ProfileManager;

public final class BodyParamsPresenter_Factory implements Factory<BodyParamsPresenter>
{
	private final MembersInjector<BodyParamsPresenter> bodyParamsPresenterMembersInjector;
	private final Provider<ProfileManager> profileManagerProvider;

	public BodyParamsPresenter_Factory(
		MembersInjector<BodyParamsPresenter> bodyParamsPresenterMembersInjector,
		Provider<ProfileManager> profileManagerProvider)
	{
		this.bodyParamsPresenterMembersInjector = bodyParamsPresenterMembersInjector;
		this.profileManagerProvider = profileManagerProvider;
	}

	@Override
	public BodyParamsPresenter get() {
		// The constructor runs first, so the presenter's blocking read of the cached user happens
		// before member injection.
		return MembersInjectors.injectMembers(
				bodyParamsPresenterMembersInjector,
				new BodyParamsPresenter(profileManagerProvider.get()));
	}

	/**
	 * Static entry for wiring the two providers; no presenter is built until get is called.
	 */
	public static Factory<BodyParamsPresenter> create(
			MembersInjector<BodyParamsPresenter> bodyParamsPresenterMembersInjector,
			Provider<ProfileManager> profileManagerProvider) {
		return new BodyParamsPresenter_Factory(
				bodyParamsPresenterMembersInjector, profileManagerProvider);
	}
}
