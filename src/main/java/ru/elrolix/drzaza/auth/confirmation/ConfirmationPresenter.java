/*
 * Drives the confirmation screen. A five-minute countdown reports the remaining seconds once a
 * second and reports expiry when it ends, while every entered code of exactly five characters is
 * sent to the confirm endpoint. Results become view commands through getViewState, and a
 * successful confirmation cancels the countdown. onStartConfirmation must be called to start the
 * timer, and it must come before onDestroy, which drops the timer.
 */
package ru.elrolix.drzaza.auth.confirmation;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.request.ConfirmParams;
import ru.elrolix.drzaza.base.presenter.BasePresenter;

/**
 * Presenter подтверждения регистрации.
 */
@InjectViewState
public class ConfirmationPresenter extends BasePresenter<ConfirmationView> {

    /**
     * Compared with code.length(). For example, "12345" triggers a request, while "1234" or
     * "123456" does not.
     */
    private static final int CONFIRMATION_CODE_LENGTH = 5;
    private static final long CONFIRMATION_TIME =
            TimeUnit.MINUTES.toMillis(5);
    private static final long CONFIRMATION_TIME_STEP =
            TimeUnit.SECONDS.toMillis(1);

    private CountDownTimer mCountDownTimer;

    private ApiWebService mApiWebService;

    @Inject
    public ConfirmationPresenter(final ApiWebService apiWebService) {
        mApiWebService = apiWebService;
        // Built once per presenter and reused. start restarts it from 300000 ms, with a tick every
        // 1000 ms.
        mCountDownTimer = new CountDownTimer(CONFIRMATION_TIME, CONFIRMATION_TIME_STEP) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Milliseconds are truncated to whole seconds. For example, 299400 ms left is
                // shown as 299.
                getViewState().onTimeRemain((int) TimeUnit.MILLISECONDS
                        .toSeconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Expiry only notifies the view. Nothing here stops a later code from being
                // submitted.
                getViewState().onConfirmationCodeExpired();
            }
        };
    }

    /**
     * Обработка начала процесса подтверждения
     */
    public void onStartConfirmation() {
        mCountDownTimer.start();
    }

    /**
     * Обработка изменения кода подтверждения
     *
     * @param code - введенный код подтверждения
     */
    public void onCodeChanged(final String code) {
        // Any other length does nothing. Typing past five characters or deleting does not cancel a
        // request already in flight, and re-entering the same five characters sends it again.
        if (!TextUtils.isEmpty(code) && code.length() == CONFIRMATION_CODE_LENGTH) {
            // Введен новый код, можно проверить его на корректность
            getViewState().onStartLoading();
            // Network work runs on the io scheduler and the result handlers on the main thread.
            // Here the order of observeOn and subscribeOn does not change that.
            unsubscribeOnDestroy(mApiWebService
                    .confirm(new ConfirmParams(code))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        // Ответ получен, останавливаем загрузку
                        getViewState().onStopLoading();
                        // A false flag is a normal reply. It leaves the timer running and only
                        // marks the input as wrong.
                        if (response.isConfirmed()) {
                            // Код подтверждения правильный, можно переходить на основной экран.
                            // The countdown stops, so no tick or expiry replaces the success.
                            mCountDownTimer.cancel();
                            getViewState().onConfirmationSuccess();
                        } else {
                            // Код подтверждения не совпал
                            getViewState().onConfirmationCodeWrong();
                        }
                    }, throwable -> {
                        // Не получилось проверить код, останавливаем загрузку, показываем ошибку
                        getViewState().onStopLoading();
                        // getMessage can be null, in which case the dialog shows no text.
                        getViewState().onError(throwable.getMessage());
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the reference is dropped, so no tick or expiry callback
        // reaches the view state after destruction.
        mCountDownTimer.cancel();
        mCountDownTimer = null;
    }
}
