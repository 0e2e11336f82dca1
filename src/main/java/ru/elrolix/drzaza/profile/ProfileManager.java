/*
 * Contract for account state: login and agreement checks, storing and uploading the push token,
 * and user profile operations returned as Flowable streams. DefaultProfileManager implements it
 * over settings, a local user holder, the web API and the cookie store.
 */
package ru.elrolix.drzaza.profile;

import io.reactivex.Flowable;

import java.io.File;

import ru.elrolix.drzaza.api.base.BaseResponse;
import ru.elrolix.drzaza.base.entities.user.User;

public interface ProfileManager {

    boolean isLoggedIn();

    boolean isAgreementAccepted();

    void agreementAccepted();

    void setFirebaseToken(String firebaseToken);

    void addProfileListener(ProfileListener profileListener);

    String getFirebaseToken();

    Flowable<User> getCachedUser();

    Flowable<User> cachingUser(User user);

    Flowable<Boolean> clearCache();

    Flowable<User> updateCurrentUser();

    Flowable<Boolean> deleteUser();

    Flowable<User> updateCurrentUser(User user);

    Flowable<User> updateProfileImage(File imageFile);

    Flowable<Boolean> sendFirebaseToken(String firebaseToken);

    Flowable<BaseResponse> sendFirebaseToken();

    Flowable<User> getCurrentUser();

    Flowable<User> syncCurrentUser();
}
