/*
 * Declares the calls a registration screen receives: field validation errors, clearing them,
 * navigation to confirmation or main, and a registration error text, plus LoadingView's calls; the
 * annotation gives every call single-state replay.
 */
package ru.elrolix.drzaza.auth.registration;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;

@StateStrategyType(SingleStateStrategy.class)
public interface RegistrationView extends LoadingView {
    void onEmailError();
    void onPasswordLengthError();
    void onPasswordEqualsError();
    void onClearErrors();

    void openConfirmation();
    void openMain();

    void onRegistrationError(String errorMessage);
}
