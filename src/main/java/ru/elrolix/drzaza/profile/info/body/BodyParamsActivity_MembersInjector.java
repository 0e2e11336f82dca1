/*
 * Fills BodyParamsActivity's presenter field from a Provider of BodyParamsPresenter. create wraps
 * the provider in an injector. injectMembers rejects a null activity with a NullPointerException
 * and then sets the field from provider.get(). The static injectMBodyParamsPresenter sets the same
 * field for callers that hold the provider directly.
 */
package ru.elrolix.drzaza.profile.info.body;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyParamsActivity_MembersInjector implements MembersInjector<BodyParamsActivity> {
    private final Provider<BodyParamsPresenter> mBodyParamsPresenterProvider;

    public BodyParamsActivity_MembersInjector(Provider<BodyParamsPresenter> mBodyParamsPresenterProvider) {
        this.mBodyParamsPresenterProvider = mBodyParamsPresenterProvider;
    }

    public static MembersInjector<BodyParamsActivity> create(Provider<BodyParamsPresenter> mBodyParamsPresenterProvider) {
        return new BodyParamsActivity_MembersInjector(mBodyParamsPresenterProvider);
    }

    @Override
    public void injectMembers(BodyParamsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per injection, and whether it returns a new presenter depends on
        // the provider's scope.
        instance.mBodyParamsPresenter = mBodyParamsPresenterProvider.get();
    }

    public static void injectMBodyParamsPresenter(BodyParamsActivity instance, Provider<BodyParamsPresenter> mBodyParamsPresenterProvider) {
        instance.mBodyParamsPresenter = mBodyParamsPresenterProvider.get();
    }
}
