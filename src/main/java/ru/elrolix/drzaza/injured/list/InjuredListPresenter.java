/*
 * Each time a list view attaches, loads the people in trouble around the device's current
 * location. Progress, results and errors are reported through the view state.
 */
package ru.elrolix.drzaza.injured.list;

import android.location.Location;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.geo.GeoLocationManager;

@InjectViewState
public class InjuredListPresenter extends BasePresenter<InjuredListView> {

    private final ApiWebService mApiWebService;

    private final GeoLocationManager mGeoLocationManager;

    @Inject
    public InjuredListPresenter(final ApiWebService apiWebService,
                                final GeoLocationManager geoLocationManager) {
        mApiWebService = apiWebService;
        mGeoLocationManager = geoLocationManager;
    }

    @Override
    public void attachView(InjuredListView view) {
        super.attachView(view);
        // The location is read fresh on every attach, so each attach, for example after rotation,
        // starts a new request.
        Location location = mGeoLocationManager.getCurrentLocation();
        if (location != null) {
            getViewState().onStartLoading();
            // The request runs on the io scheduler and both callbacks run on the Android main
            // thread, so the view state is only touched there.
            mApiWebService.injured(location.getLatitude(), location.getLongitude())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                                // Loading is stopped before the results or the error are sent;
                                // with the single-state queue, a later view replays only the last
                                // of these.
                                getViewState().onStopLoading();
                                getViewState().onLoaded(response.getUsers());
                            },
                            throwable -> {
                                getViewState().onStopLoading();
                                getViewState().onError(throwable.getMessage());
                            });
        } else {
            // When no location is known, no request is made and no loading indicator is shown; the
            // view receives the error immediately.
            getViewState().onError("Геопозиция не найдена");
        }
    }
}
