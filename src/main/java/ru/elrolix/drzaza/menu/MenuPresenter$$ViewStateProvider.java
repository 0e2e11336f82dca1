/*
 * Creates a new MenuView$$State on each call, which serves as the view state MenuPresenter sends
 * commands through.
 */
package ru.elrolix.drzaza.menu;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MenuPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MenuView$$State();
    }
}
