/*
 * A presenter for the main screen that drives MainView through Moxy's view state. On resume it
 * chooses between the SOS button and the fill-profile prompt. On an SOS click it sends the current
 * location to the server and opens the SOS screen once the server responds.
 */
package ru.elrolix.drzaza.main;

import android.location.Location;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ServerErrorChecker;
import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.api.request.CoordinateParams;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.geo.GeoLocationManager;
import ru.elrolix.drzaza.profile.ProfileManager;

@InjectViewState
public class MainPresenter extends BasePresenter<MainView> {

    private final ProfileManager mProfileManager;
    private final ApiWebService mApiWebService;
    private final GeoLocationManager mGeoLocationManager;
    private final ThrowableConsumer mThrowableConsumer;

    /**
     * Dagger builds this presenter through the constructor; none of the four dependencies is
     * created here.
     */
    @Inject
    public MainPresenter(ProfileManager profileManager, ApiWebService apiWebService,
                         GeoLocationManager geoLocationManager, ThrowableConsumer throwableConsumer) {
        mProfileManager = profileManager;
        mApiWebService = apiWebService;
        mGeoLocationManager = geoLocationManager;
        mThrowableConsumer = throwableConsumer;
    }

    /**
     * The cached user decides between the SOS button and the fill-profile prompt; no cached user
     * counts as an unfilled profile.
     */
    public void onResume() {
        // No schedulers are set on this call, so the callbacks run on whichever thread
        // getCachedUser emits on. Any failure in the lookup also leads to the fill-profile prompt.
        mProfileManager.getCachedUser()
                .subscribe(user -> {
                    if (user.isProfileFilled()) {
                        getViewState().onProfileReady();
                    } else {
                        getViewState().onNeedFillProfile();
                    }
                }, throwable -> getViewState().onNeedFillProfile());
    }

    public void onFillProfileClick() {
        getViewState().openFillProfile();
    }

    /**
     * Reports the user in trouble at the current location, then opens the SOS screen. Without a
     * location nothing is sent.
     */
    public void onSosClick() {
        // getCurrentLocation may return null, for example before any location fix has been
        // obtained.
        Location location = mGeoLocationManager.getCurrentLocation();
        if (location == null) {
            // The message is a fixed Russian string shown through the view state.
            getViewState().showError("Геопозиция не найдена");
            return;
        }
        // The request runs on the io scheduler, and results are moved to the main thread before
        // ServerErrorChecker, the ThrowableConsumer and the view see them. The ThrowableConsumer
        // handles an error first, and then the same error is shown by its localized message. The
        // disposable is handed to the base class's unsubscribeOnDestroy.
        unsubscribeOnDestroy(mApiWebService.inTrouble(new CoordinateParams(location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(new ServerErrorChecker())
                .doOnError(mThrowableConsumer)
                .subscribe(response -> getViewState().openSos(),
                        throwable -> getViewState().showError(throwable.getLocalizedMessage())));
    }
}
