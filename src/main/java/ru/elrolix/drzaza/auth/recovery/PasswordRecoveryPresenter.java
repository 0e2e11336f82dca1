/*
 * Validates an email address locally and, if it passes, asks the API to send a password-reset
 * email, reporting progress and the outcome to the view state. The request runs on the IO
 * scheduler and its result is handled on the main thread. Each notification passes through
 * ServerErrorChecker before it reaches the handlers. In both branches, loading is stopped before
 * the success or error callbacks.
 */
package ru.elrolix.drzaza.auth.recovery;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.validator.routines.EmailValidator;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ServerErrorChecker;
import ru.elrolix.drzaza.api.request.PasswordRecoveryRequest;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.utils.Logger;

@InjectViewState
public class PasswordRecoveryPresenter extends BasePresenter<PasswordRecoveryView> {

    private static final String TAG = "PasswordRecoveryPresenter";

    private final ApiWebService mApiWebService;

    @Inject
    public PasswordRecoveryPresenter(ApiWebService apiWebService) {
        this.mApiWebService = apiWebService;
    }

    public void recoveryPassword(String email) {
        // Empty or null text and addresses rejected by EmailValidator get the same local error,
        // and no request is made.
        if (TextUtils.isEmpty(email) || !isEmailValid(email)) {
            getViewState().onEmailCheckError();
            return;
        }

        // Loading starts only after validation passes, so a rejected address never shows the
        // progress view.
        getViewState().onStartLoading();

        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it for the view updates.
        mApiWebService.recoveryPassword(new PasswordRecoveryRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(new ServerErrorChecker())
                .subscribe(response -> {
                    // Loading stops first so the form is back before the result is shown.
                    getViewState().onStopLoading();
                    getViewState().onEmailSuccess();
                }, error -> {
                    Logger.e(TAG, "recovery password", error);
                    getViewState().onStopLoading();
                    getViewState().onEmailError();
                    // Both the field error and the toast are sent; the toast text is the
                    // throwable's localized message.
                    getViewState().onError(error.getLocalizedMessage());
                });
    }

    /**
     * Stateless, and only called after the empty check, so email is non-null here.
     */
    private static boolean isEmailValid(@NonNull String email) {
        return EmailValidator.getInstance().isValid(email);
    }
}
