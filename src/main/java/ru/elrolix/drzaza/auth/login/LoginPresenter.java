/*
 * Handles the login screen: onLoginClick checks the input locally, then runs AuthManager.login on
 * an io thread and delivers the result on the main thread. On success it starts sending the
 * Firebase token through ProfileManager without waiting for it and tells the view login succeeded;
 * on failure it either reports bad credentials or shows the error text. The register and recovery
 * clicks only ask the view to navigate. Each request is added to the presenter's disposables, so
 * it is dropped when the presenter is destroyed.
 */
package ru.elrolix.drzaza.auth.login;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.validator.routines.EmailValidator;

import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.auth.registration.RegistrationPresenter;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.utils.Logger;

@InjectViewState
public class LoginPresenter extends BasePresenter<LoginView> {

    private static final String TAG = "LoginPresenter";

    /**
     * ServerErrorChecker's message for status 3, the answer to unknown credentials; the status
     * itself reaches the error only as this text.
     */
    private static final String NOT_FOUND_MESSAGE = "Ошибка сервера\nДанные не найдены";

    private final AuthManager mAuthManager;
    private final ProfileManager mProfileManager;

    @Inject
    public LoginPresenter(AuthManager authManager, ProfileManager profileManager) {
        mAuthManager = authManager;
        mProfileManager = profileManager;
    }

    /**
     * Checks the email, then the password length; the first fault is reported and nothing is sent.
     */
    public void onLoginClick(String email, String password) {
        // isEmpty catches null and "" before the validator runs.
        if (TextUtils.isEmpty(email) || !isEmailValid(email)) {
            getViewState().onEmailError();
            return;
        }
        // password must not be null, as length() is called on it; "abcd" has 4 characters, below
        // 5, so it is rejected.
        if (password.length() < RegistrationPresenter.MIN_PASSWORD_LENGTH) {
            getViewState().onPasswordError();
            return;
        }

        // Both checks passed, so field errors left from earlier attempts are cleared before the
        // spinner shows.
        getViewState().onErrorClear();
        getViewState().onStartLoading();

        unsubscribeOnDestroy(mAuthManager.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Loading stops first, so the view is idle when onLoginSuccess arrives.
                    getViewState().onStopLoading();
                    // The token stored while logged out goes out now; its result is not awaited.
                    mProfileManager.sendFirebaseToken()
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> { }, error -> Logger.e(TAG, "send token", error));
                    getViewState().onLoginSuccess();
                }, error -> {
                    Logger.e(TAG, "login", error);
                    getViewState().onStopLoading();
                    // Only an exact text match counts as bad credentials; any other error shows
                    // its own message.
                    if (NOT_FOUND_MESSAGE.equals(error.getLocalizedMessage())) {
                        getViewState().onLoginFailure();
                    } else {
                        getViewState().onError(error.getLocalizedMessage());
                    }
                }));
    }

    public void onRegisterClick() {
        getViewState().openStartRegistration();
    }

    public void onPasswordRecoveryClick() {
        getViewState().openPasswordRecovery();
    }

    private static boolean isEmailValid(@NonNull String email) {
        return EmailValidator.getInstance().isValid(email);
    }
}
