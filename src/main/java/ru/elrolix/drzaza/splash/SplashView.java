/*
 * Splash navigation callbacks. SkipStrategy on the whole interface means each call reaches only
 * the views attached when it is made.
 */
package ru.elrolix.drzaza.splash;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface SplashView extends MvpView {

    void onAuthorized();

    void onNotAuthorized();

    void openAgreement();
}
