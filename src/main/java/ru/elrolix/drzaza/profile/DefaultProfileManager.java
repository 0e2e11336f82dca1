/*
 * Manages the signed-in user's account by combining stored settings, a local user cache, the web
 * API and the cookie store. Login status is read from the cookie cache, while the agreement flag
 * and push token live in ProfileSettings. The user-returning methods call the server, take the
 * User from its response and pass it through cachingUser, so the returned Flowable emits the
 * freshly cached user. Several of them first read the cached user, and they send one request for
 * each user the cache emits. Deleting the account notifies registered listeners before the cookies
 * and the local cache are cleared.
 */
package ru.elrolix.drzaza.profile;

import android.support.annotation.NonNull;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.base.BaseResponse;
import ru.elrolix.drzaza.api.request.PushParams;
import ru.elrolix.drzaza.api.request.UserParams;
import ru.elrolix.drzaza.base.entities.user.Address;
import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.BodyParams;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.profile.holder.ProfileHolder;
import ru.elrolix.drzaza.profile.holder.ProfileSettings;

public class DefaultProfileManager implements ProfileManager {

    private final ProfileSettings mProfileSettings;
    private final ProfileHolder mProfileHolder;
    private final ApiWebService mApiWebService;
    private final CookieCache mCookieCache;
    private final ClearableCookieJar mClearableCookieJar;

    /**
     * Listeners are only added, never removed. They are called in insertion order on a successful
     * delete, and a listener added twice is notified twice.
     */
    private final List<ProfileListener> mProfileListenerList;

    public DefaultProfileManager(
            @NonNull ProfileSettings profileSettings,
            @NonNull ProfileHolder profileHolder,
            @NonNull ApiWebService webService,
            @NonNull CookieCache cookieCache,
            @NonNull ClearableCookieJar cookieJar) {
        mProfileSettings = profileSettings;
        mProfileHolder = profileHolder;
        mApiWebService = webService;
        mCookieCache = cookieCache;
        mClearableCookieJar = cookieJar;

        mProfileListenerList = new ArrayList<>();
    }

    @Override
    public boolean isLoggedIn() {
        // Any stored cookie counts as logged in; no cookie content or expiry is checked.
        // clearCache clears the cookie jar.
        return mCookieCache.iterator().hasNext();
    }

    @Override
    public boolean isAgreementAccepted() {
        return mProfileSettings.isAgreementAccepted();
    }

    @Override
    public void agreementAccepted() {
        mProfileSettings.agreementAccepted();
    }

    @Override
    public void setFirebaseToken(String token) {
        mProfileSettings.setFirebaseToken(token);
    }

    @Override
    public void addProfileListener(ProfileListener profileListener) {
        mProfileListenerList.add(profileListener);
    }

    @Override
    public String getFirebaseToken() {
        return mProfileSettings.getFirebaseToken();
    }

    @Override
    public Flowable<User> getCachedUser() {
        return mProfileHolder.getCachedUser();
    }

    @Override
    public Flowable<User> cachingUser(User user) {
        return mProfileHolder.cachingUser(user);
    }

    @Override
    public Flowable<Boolean> clearCache() {
        // The cookie jar is cleared right away at call time, even if the returned Flowable is
        // never subscribed.
        mClearableCookieJar.clear();
        return mProfileHolder.clearCache();
    }

    @Override
    public Flowable<User> updateCurrentUser() {
        // Sends only the cached first, last and father names; unlike the overload that takes a
        // User, it sends no body parameters and no address.
        return getCachedUser()
                .flatMap(user -> {
                    UserParams userParams = new UserParams()
                            .setFirstName(user.getUserInfo().getFirstName())
                            .setLastName(user.getUserInfo().getLastName())
                            .setFatherName(user.getUserInfo().getFatherName());
                    return mApiWebService.updateUser(userParams);
                })
                .flatMap(userResponse -> Flowable.just(userResponse.getUser()))
                .flatMap(this::cachingUser);
    }

    @Override
    public Flowable<Boolean> deleteUser() {
        // A false success flag is passed on as false and nothing is cleared; only a true flag
        // triggers the logoff handling.
        return getCachedUser()
                .flatMap(user -> mApiWebService.deleteUser(user.getId()))
                .flatMap(baseResponse -> Flowable.just(baseResponse.isSuccess()))
                .flatMap(logoff -> {

                    if (logoff) {
                        // Listeners run synchronously, before the cache is cleared, on whichever
                        // thread delivers the delete response.
                        mProfileListenerList.forEach(ProfileListener::onLogoff);
                        return clearCache();
                    }

                    return Flowable.just(logoff);
                });
    }

    @Override
    public Flowable<User> updateCurrentUser(User user) {
        UserParams userParams = new UserParams()
                .setFirstName(user.getUserInfo().getFirstName())
                .setLastName(user.getUserInfo().getLastName())
                .setFatherName(user.getUserInfo().getFatherName());

        BodyParams bodyParams = user.getBodyParams();

        if (bodyParams != null) {
            // A zero height, weight or age is treated as unset and left out of the request, so a
            // real value of zero can never be sent.
            if (bodyParams.getHeight() != 0) {
                userParams.setHeight(bodyParams.getHeight());
            }

            if (bodyParams.getWeight() != 0) {
                userParams.setWeight(bodyParams.getWeight());

            }
            if (bodyParams.getBloodType() != null) {
                BloodType bloodType = bodyParams.getBloodType();

                if (bloodType.getPhenotypeRaw() != null) {
                    userParams.setPhenotype(bloodType.getPhenotypeRaw());

                }

                // Rh is always sent once a blood type exists, as 1 when isRh is true and 0
                // otherwise, even when the phenotype is null.
                userParams.setRh(bloodType.isRh() ? 1 : 0);
            }

            if (bodyParams.getSex() != null) {
                // The value sent is the enum position plus one, so the first Sex constant goes out
                // as 1 and the second as 2; reordering the enum changes what the server receives.
                userParams.setSex(bodyParams.getSex().ordinal() + 1);
            }

            if (bodyParams.getAge() != 0) {
                userParams.setAge(bodyParams.getAge());
            }

        }

        Address address = user.getAddress();
        if (address != null) {
            if (address.getStreet() != null) {
                userParams.setStreet(address.getStreet());
            }

            if (address.getHouse() != null) {
                userParams.setHouse(address.getHouse());
            }

            if (address.getHousing() != null) {
                userParams.setHousing(address.getHousing());
            }

            if (address.getFlat() != null) {
                userParams.setFlat(address.getFlat());
            }
        }

        // Only this overload subscribes the request on the io scheduler and delivers it on the
        // Android main thread; the other methods leave threading to the caller.
        return mApiWebService.updateUser(userParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(userResponse -> Flowable.just(userResponse.getUser()))
                .flatMap(this::cachingUser);
    }

    @Override
    public Flowable<User> updateProfileImage(File imageFile) {
        return mProfileHolder.getCachedUser()
                .flatMap(user -> {
                    // The whole file goes out under the form field avatar with its own file name.
                    // This request is built for each cached user emitted, but the user's fields
                    // are not used.
                    RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

                    MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", imageFile.getName(), reqFile);
                    return mApiWebService.updateImage(body);
                })
                .flatMap(userResponse -> Flowable.just(userResponse.getUser()))
                .flatMap(this::cachingUser);
    }

    @Override
    public Flowable<Boolean> sendFirebaseToken(String firebaseToken) {
        // The token is saved locally first, so it is kept even when the user is logged out or the
        // upload fails.
        mProfileSettings.setFirebaseToken(firebaseToken);

        return Flowable.just(firebaseToken)
                .flatMap(s -> {
                    if (isLoggedIn()) {
                        return mApiWebService.sendFirebaseToken(new PushParams(s));
                    }

                    // When logged out no request is made; instead, a response built locally with
                    // status 0 is passed on and its isSuccess result is emitted.
                    BaseResponse baseResponse = new BaseResponse();
                    baseResponse.setStatus(0);
                    return Flowable.just(baseResponse);
                })
                .flatMap(baseResponse -> Flowable.just(baseResponse.isSuccess()));
    }

    @Override
    public Flowable<BaseResponse> sendFirebaseToken() {

        // Unlike the overload above, this one does not check isLoggedIn: it sends the stored token
        // whenever one exists, and otherwise emits a local response with status 0.
        if (mProfileSettings.getFirebaseToken() != null) {
            return Flowable.just(mProfileSettings.getFirebaseToken())
                    .flatMap(s -> {
                        return mApiWebService.sendFirebaseToken(new PushParams(s));
                    });
        } else {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setStatus(0);
            return Flowable.just(baseResponse);
        }
    }

    @Override
    public Flowable<User> getCurrentUser() {
        // Fetches straight from the server without reading the cache first, then overwrites the
        // cache with the result.
        return mApiWebService.getUser()
                .flatMap(userResponse -> Flowable.just(userResponse.getUser()))
                .flatMap(this::cachingUser);
    }

    @Override
    public Flowable<User> syncCurrentUser() {
        // The cached user only triggers the request and its fields are unused; if the cache emits
        // nothing, no request is made.
        return getCachedUser()
                .flatMap(user -> mApiWebService.getUser())
                .flatMap(userResponse -> Flowable.just(userResponse.getUser()))
                .flatMap(this::cachingUser);
    }
}
