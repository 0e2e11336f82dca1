package ru.elrolix.drzaza.injured.info;

import android.graphics.Bitmap;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.google.android.gms.maps.model.LatLng;

import ru.elrolix.drzaza.base.view.LoadingView;

/**
 * Screen showing one person's details; loading and error callbacks come from LoadingView.
 */
public interface InjuredInfoView extends LoadingView {

    void showName(String name);

    /**
     * sex is a string resource id, not display text; age is passed alongside it.
     */
    void showSex(int age, @StringRes int sex);

    void showBodyInfo(String bodyInfo);

    void showLocation(LatLng latLng);

    /**
     * Opens the stream once: a view that attaches later, for example after rotation, does not get it.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openStream(String room);

    void onImageLoaded(Bitmap drawable);
}
