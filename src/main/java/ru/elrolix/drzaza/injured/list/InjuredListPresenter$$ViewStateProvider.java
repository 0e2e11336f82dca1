/*
 * Gives Moxy a new InjuredListView$$State on each call; the list presenter's getViewState calls
 * travel through it.
 */
package ru.elrolix.drzaza.injured.list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InjuredListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.elrolix.drzaza.injured.list.InjuredListView$$State();
    }
}
