/*
 * Keeps an editable copy of the cached user's address and pushes it to the view. The constructor
 * blocks until getCachedUser emits its first user, and onFirstViewAttach then fills the four
 * fields. validate writes the input into that user only when street and house are non-empty. The
 * view answers onValidateSuccess by calling updateUserInfo, which saves the user and reports
 * progress, then success or the error message.
 */
package ru.elrolix.drzaza.profile.info.address;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;

/**
 * Presenter for {@link AddressActivity}
 */
@InjectViewState
public class AddressPresenter extends BasePresenter<AddressView> {

    private ProfileManager mProfileManager;
    private User mTempUser;

    @Inject
    public AddressPresenter(ProfileManager pProfileManager) {
        mProfileManager = pProfileManager;
        // blockingFirst waits on the calling thread for the first cached user and throws if the
        // stream ends without one, so the presenter cannot be built without a user.
        mTempUser = mProfileManager.getCachedUser().blockingFirst();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        setUser();
    }

    /**
     * Validate input data.
     */
    public void validate(String pStreet, String pHouse, String pHousing, String pFlat) {
        boolean error = false;

        // TextUtils.isEmpty is true for null and for empty text. Both checks run, so validate("",
        // "", "2", "") reports street and house together and writes nothing. Housing and flat may
        // stay empty.
        if (TextUtils.isEmpty(pStreet)) {
            getViewState().onStreetEmpty();
            error = true;
        }
        if (TextUtils.isEmpty(pHouse)) {
            getViewState().onHouseEmpty();
            error = true;
        }

        // Any failed check leaves the stored user untouched.
        if (!error) {
            mTempUser.getAddress().setStreet(pStreet);
            mTempUser.getAddress().setHouse(pHouse);
            mTempUser.getAddress().setHousing(pHousing);
            mTempUser.getAddress().setFlat(pFlat);
            getViewState().onValidateSuccess();
        }
    }

    /**
     * Update current user info.
     */
    public void updateUserInfo() {
        getViewState().onStartLoading();
        mProfileManager.updateCurrentUser(mTempUser)
                .subscribe(user -> {
                    // setUser re-sends the values held in mTempUser, not those of the user the
                    // save returned.
                    setUser();
                    getViewState().onStopLoading();
                    getViewState().onSaveSuccess();
                }, throwable -> {
                    // Loading stops before the error is reported, so the form is visible again
                    // behind the dialog.
                    getViewState().onStopLoading();
                    getViewState().onError(throwable.getMessage());
                });
    }

    /**
     * Set user info in view
     */
    private void setUser() {
        getViewState().setStreet(mTempUser.getAddress().getStreet());
        getViewState().setHouse(mTempUser.getAddress().getHouse());
        getViewState().setHousing(mTempUser.getAddress().getHousing());
        getViewState().setFlat(mTempUser.getAddress().getFlat());
    }

}
