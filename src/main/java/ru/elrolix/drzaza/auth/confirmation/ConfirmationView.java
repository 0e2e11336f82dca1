/*
 * Declares the confirmation screen's callbacks on top of LoadingView. The class-level
 * SingleStateStrategy annotation covers every method, which matches the strategy used by each
 * command in ConfirmationView$$State.
 */
package ru.elrolix.drzaza.auth.confirmation;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;

@StateStrategyType(SingleStateStrategy.class)
public interface ConfirmationView extends LoadingView {
    void onTimeRemain(int secondsRemain);
    void onConfirmationCodeWrong();
    void onConfirmationCodeExpired();
    void onConfirmationSuccess();
    void onClearErrors();
}
