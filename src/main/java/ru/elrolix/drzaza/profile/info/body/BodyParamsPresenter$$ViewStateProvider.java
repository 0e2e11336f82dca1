/*
 * Gives Moxy the view state for BodyParamsPresenter: getViewState returns a new
 * BodyParamsView$$State that queues view commands and forwards them to views.
 */
package ru.elrolix.drzaza.profile.info.body;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BodyParamsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BodyParamsView$$State();
    }
}
