/*
 * Hands Moxy a new InjuredInfoView$$State to serve as the presenter's view state, through which
 * getViewState calls pass.
 */
package ru.elrolix.drzaza.injured.info;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InjuredInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InjuredInfoView$$State();
    }
}
