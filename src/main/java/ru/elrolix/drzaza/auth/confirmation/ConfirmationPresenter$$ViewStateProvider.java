package ru.elrolix.drzaza.auth.confirmation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives Moxy the view-state object for ConfirmationPresenter, creating a new
 * ConfirmationView$$State on every call.
 */
public class ConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmationView$$State();
    }
}
