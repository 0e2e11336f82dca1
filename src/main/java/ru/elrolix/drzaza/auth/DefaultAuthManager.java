/*
 * Carries out the auth operations by calling the web service and passing every emitted
 * notification through ServerErrorChecker. It keeps the profile cache in step: register and login
 * store a user, register, login and confirm clear the cache on any error, and logout clears it
 * after the server call emits. Only register and logout choose threads here: the request runs on
 * the io scheduler, and the steps after it run on the Android main thread.
 */
package ru.elrolix.drzaza.auth;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ServerErrorChecker;
import ru.elrolix.drzaza.api.request.ConfirmParams;
import ru.elrolix.drzaza.api.request.LoginParams;
import ru.elrolix.drzaza.api.request.RegistrationParams;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.profile.ProfileManager;

/**
 * Реализация {@link AuthManager} по умолчанию.
 */
public class DefaultAuthManager implements AuthManager {
    private final ApiWebService mApiWebService;
    private final ProfileManager mProfileManager;

    public DefaultAuthManager(@NonNull final ApiWebService apiWebService,
                              @NonNull final ProfileManager profileManager) {
        mApiWebService = apiWebService;
        mProfileManager = profileManager;
    }

    @Override
    public Flowable<Boolean> register(final String login, final String password) {
        // The order is request, error check, thread switch, caching a user built from the returned
        // id, then mapping to true. blockingFirst makes the cache write finish, or throw, before
        // true is emitted, and it runs on the main thread because observeOn comes first.
        return mApiWebService
                .register(new RegistrationParams(login, password))
                .doOnEach(new ServerErrorChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(loginResponse -> {
                    User user = new User();
                    // The numeric id becomes the string form used by User. For example, 42 becomes
                    // "42".
                    user.setId(String.valueOf(loginResponse.getUserId()));
                    mProfileManager.cachingUser(user).blockingFirst();
                })
                .flatMap(response -> Flowable.just(true))
                .doOnError(throwable -> mProfileManager.clearCache());
    }

    @Override
    public Flowable<User> login(final String login, final String password) {
        // There is no subscribeOn or observeOn here, so threading is left to the subscriber and to
        // the service Flowable.
        return mApiWebService
                .login(new LoginParams(login, password))
                .doOnEach(new ServerErrorChecker())
                .flatMap(loginResponse -> Flowable.just(loginResponse.getUser()))
                .flatMap(mProfileManager::cachingUser)
                .doOnError(throwable -> mProfileManager.clearCache());
    }

    @Override
    public Flowable<Boolean> confirm(final String code) {
        // Emits the server's flag, so false means a rejected code rather than an error. Only
        // failures clear the cache.
        return mApiWebService
                .confirm(new ConfirmParams(code))
                .doOnEach(new ServerErrorChecker())
                .flatMap(confirmationResponse -> Flowable.just(confirmationResponse.isConfirmed()))
                .doOnError(throwable -> mProfileManager.clearCache());
    }

    @Override
    public Flowable<Boolean> logout() {
        // Clearing happens only after the logout call emits, and the emitted Boolean comes from
        // clearCache. If the request fails, the cache is left untouched.
        return mApiWebService
                .logout()
                .doOnEach(new ServerErrorChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> mProfileManager.clearCache());
    }
}
