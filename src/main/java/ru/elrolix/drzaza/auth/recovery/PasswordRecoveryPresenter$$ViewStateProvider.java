/*
 * Gives Moxy a new PasswordRecoveryView$$State, the command-queuing proxy that the recovery
 * presenter reaches through getViewState.
 */
package ru.elrolix.drzaza.auth.recovery;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PasswordRecoveryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasswordRecoveryView$$State();
    }
}
