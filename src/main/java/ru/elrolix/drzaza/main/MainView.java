/*
 * Commands from the presenter to the main screen: switch its state, open a screen or show an
 * error.
 */
package ru.elrolix.drzaza.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Every method below takes SingleStateStrategy from this interface-level annotation.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface MainView extends MvpView {
    void onNeedFillProfile();

    void onProfileReady();

    void openSos();

    void openFillProfile();

    void showError(String errorMessage);
}
