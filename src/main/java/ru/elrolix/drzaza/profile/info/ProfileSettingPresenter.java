/*
 * Loads the profile picture through Glide as a 250 by 250 centre-cropped bitmap and passes it to
 * the view. On first attach it shows the cached user's image URL. When the user picks a new file,
 * it shows that file at once and gives it to ProfileManager.
 */
package ru.elrolix.drzaza.profile.info;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.StringSignature;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;

@InjectViewState
public class ProfileSettingPresenter extends BasePresenter<ProfileSettingsView> {

    private final ProfileManager mProfileManager;
    private final RequestManager mGlide;

    @Inject
    public ProfileSettingPresenter(ProfileManager profileManager, RequestManager glide) {
        mProfileManager = profileManager;
        mGlide = glide;
    }

    public void updateImage(File image) {
        // The user emitted by the update goes through loadImage as well, so its URL can replace
        // the local preview.
        loadImage(mProfileManager.updateProfileImage(image));
        // A timestamp signature stops Glide from reusing a cached bitmap for the same file path.
        unsubscribeOnDestroy(Flowable.defer(() -> Flowable.just(mGlide.load(image).asBitmap()
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .centerCrop().into(250, 250).get()))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(bitmap -> {
                        getViewState().onImageLoaded(bitmap);
                    }, Throwable::printStackTrace));

    }

    @Override
    protected void onFirstViewAttach() {
        loadImage(mProfileManager.getCachedUser());
    }

    private void loadImage(Flowable<User> userSource) {
        // Null or empty URLs are dropped, so the current picture stays. The blocking get() runs on
        // io and the result is delivered on the main thread.
        unsubscribeOnDestroy(userSource
                .flatMap(user -> Flowable.just(user.getUserInfo().getImageUrl()))
                .filter(s -> !TextUtils.isEmpty(s))
                .flatMap(s -> Flowable.just(mGlide.load(s).asBitmap().centerCrop().into(250, 250).get()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(b -> {
                    getViewState().onImageLoaded(b);
                }, Throwable::printStackTrace));
    }
}
