/*
 * Gives TroublePresenter a new TroubleView$$State, which records and forwards every call the
 * presenter makes on its view.
 */
package ru.elrolix.drzaza.trouble;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TroublePresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TroubleView$$State();
    }
}
