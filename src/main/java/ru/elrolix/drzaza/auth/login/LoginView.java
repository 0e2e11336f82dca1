/*
 * Declares the login screen's callbacks for field errors, login result and navigation, on top of
 * the loading callbacks from LoadingView.
 */
package ru.elrolix.drzaza.auth.login;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;

/**
 * Applies one-shot delivery to every method here, which LoginView$$State mirrors in each command.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface LoginView extends LoadingView
{
    void onEmailError();

    void onPasswordError();

    void onErrorClear();

    void onLoginSuccess();

    void onLoginFailure();

    void openStartRegistration();

    void openPasswordRecovery();
}
