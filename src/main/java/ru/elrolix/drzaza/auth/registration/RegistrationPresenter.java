/*
 * Handles account creation: all fields are checked first, then AuthManager.register runs on an io
 * thread and its result is delivered on the main thread. Success opens the confirmation screen,
 * and any error is shown as its message. The subscription is kept by BasePresenter and dropped on
 * destroy.
 */
package ru.elrolix.drzaza.auth.registration;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.validator.routines.EmailValidator;

import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.utils.Logger;

@InjectViewState
public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    private static final String TAG = "RegistrationPresenter";

    /**
     * Shortest accepted password, shared with login: "1234" is too short, "12345" passes.
     */
    public static final int MIN_PASSWORD_LENGTH = 5;

    private final AuthManager mAuthManager;

    @Inject
    public RegistrationPresenter(AuthManager authManager) {
        mAuthManager = authManager;
    }

    /**
     * Every fault is reported at once; the request goes out only when there is none.
     */
    public void onCreateAccount(String email, String password, String confirmation) {
        // Faults are collected instead of returning early: email "", password "123" and
        // confirmation "12" raise all three errors in one call.
        boolean valid = true;
        if (TextUtils.isEmpty(email) || !EmailValidator.getInstance().isValid(email)) {
            getViewState().onEmailError();
            valid = false;
        }
        // password must not be null, as length() is called on it.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            getViewState().onPasswordLengthError();
            valid = false;
        }
        // A null confirmation counts as a mismatch, since equals(null) is false.
        if (!password.equals(confirmation)) {
            getViewState().onPasswordEqualsError();
            valid = false;
        }
        if (!valid) {
            return;
        }

        // Reached only when there are no faults; the old error marks are cleared before loading
        // starts.
        getViewState().onClearErrors();
        getViewState().onStartLoading();

        unsubscribeOnDestroy(mAuthManager.register(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registered -> {
                    getViewState().onStopLoading();
                    getViewState().openConfirmation();
                }, error -> {
                    Logger.e(TAG, "registration", error);
                    getViewState().onStopLoading();
                    getViewState().onRegistrationError(error.getLocalizedMessage());
                }));
    }
}
