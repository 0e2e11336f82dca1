/*
 * Sends the notInTrouble request for the trouble screen and reports its progress and outcome
 * through TroubleView.
 */
package ru.elrolix.drzaza.trouble;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.base.presenter.BasePresenter;

@InjectViewState
public class TroublePresenter extends BasePresenter<TroubleView> {

    private final ApiWebService mApiWebService;

    @Inject
    public TroublePresenter(ApiWebService apiWebService) {
        mApiWebService = apiWebService;
    }

    public void cancel() {
        // Loading starts before the request, and each outcome below stops it before reporting.
        getViewState().onStartLoading();
        mApiWebService.notInTrouble()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getViewState().onStopLoading();
                            getViewState().onCancelled();
                        },
                        e -> {
                            getViewState().onStopLoading();
                            // The view gets the throwable's message, which can be null.
                            getViewState().onError(e.getMessage());
                        });
    }
}
