/*
 * Supplies the MVP library with a new RegistrationView$$State each time a state is requested for
 * RegistrationPresenter.
 */
package ru.elrolix.drzaza.auth.registration;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationView$$State();
    }
}
