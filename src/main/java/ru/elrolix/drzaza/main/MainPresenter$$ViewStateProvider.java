/*
 * Moxy uses this provider to get MainPresenter's view state, and a new MainView$$State is created
 * on each call.
 */
package ru.elrolix.drzaza.main;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
