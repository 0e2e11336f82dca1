/*
 * Chooses the first screen once, when the first view attaches.
 */
package ru.elrolix.drzaza.splash;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;

@InjectViewState
public class SplashPresenter extends BasePresenter<SplashView> {

    private ProfileManager mProfileManager;

    @Inject
    public SplashPresenter(ProfileManager profileManager) {
        mProfileManager = profileManager;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The agreement check comes first: an unaccepted agreement opens it even for a logged-in
        // user. Only after that does the login state choose between menu and login.
        if (!mProfileManager.isAgreementAccepted()) {
            getViewState().openAgreement();
        } else if (mProfileManager.isLoggedIn()) {
            getViewState().onAuthorized();
        } else {
            getViewState().onNotAuthorized();
        }
    }
}
