/*
 * Drives the menu screen. On attach it reads the cached user and pushes the email, name and avatar
 * to the view. Drawer clicks become navigation commands, and exit follows a successful logout.
 * After permissions are granted, it starts the geo service only when push notifications are
 * enabled. Every view call goes through getViewState rather than a direct view reference.
 */
package ru.elrolix.drzaza.menu;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.StringSignature;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.base.entities.user.UserInfo;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;

@SuppressWarnings({"WeakerAccess", "unused"})
@InjectViewState
public class MenuPresenter extends BasePresenter<MenuView> {

    private final ProfileManager mProfileManager;
    private final AuthManager mAuthManager;
    private final PushNotificationManager mPushNotificationManager;

    private final RequestManager mGlide;

    @Inject
    public MenuPresenter(ProfileManager profileManager,
                         AuthManager authManager,
                         PushNotificationManager pushNotificationManager,
                         RequestManager glide) {
        mProfileManager = profileManager;
        mAuthManager = authManager;
        mPushNotificationManager = pushNotificationManager;

        mGlide = glide;
    }

    @Override
    public void attachView(MenuView view) {
        // The cached user is read on every attach, so each newly attached view receives the
        // current profile data.
        super.attachView(view);

        mProfileManager.getCachedUser()
                .subscribe(user -> {
                    UserInfo userInfo = user.getUserInfo();

                    if (userInfo != null) {
                        // Only non-empty values are sent, so a blank field leaves what the view
                        // already shows, such as the placeholder avatar.
                        if (!TextUtils.isEmpty(userInfo.getEmail())) {
                            getViewState().setEmail(userInfo.getEmail());
                        }

                        if (!TextUtils.isEmpty(userInfo.getFirstAndLastName())) {
                            getViewState().setName(userInfo.getFirstAndLastName());
                        }

                        if (!TextUtils.isEmpty(userInfo.getImageUrl())) {
                            loadImage(userInfo.getImageUrl());
                        }
                    }
                });
    }

    public void onPermissionsGranted() {
        // Any mode other than ENABLE, including null, skips the geo service, since ENABLE == null
        // is false.
        if (NotificationMode.ENABLE == mPushNotificationManager.getMode()) {
            getViewState().startGeoService();
        }
    }

    public void onMainClick() {
        getViewState().openMain();
    }

    public void onInjuredClick() {
        getViewState().openInjured();
    }

    public void onContactsClick() {
        getViewState().openContacts();
    }

    public void onSettingsClick() {
        getViewState().openSettings();
    }

    public void onExitClick() {
        // exit runs only after logout emits; the emitted value itself is ignored. A failed logout
        // is only printed, and the user stays signed in.
        mAuthManager.logout()
                .subscribe(result -> getViewState().exit(), Throwable::printStackTrace);
    }

    private void loadImage(final String url) {
        // defer holds back the blocking Glide get() until subscription, so it runs on the io
        // scheduler; the bitmap is then delivered on the main thread.
        Flowable.defer(() -> {
            // A signature built from the current time gives every load a new cache key, so the
            // image is fetched again rather than reused from Glide's cache. It is center-cropped
            // to 250 by 250 pixels.
            return Flowable.just(
                    mGlide.load(url).asBitmap()
                            .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                            .centerCrop()
                            .into(250, 250)
                            .get());
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(bitmap -> getViewState().setAvatar(bitmap), Throwable::printStackTrace);
    }
}
