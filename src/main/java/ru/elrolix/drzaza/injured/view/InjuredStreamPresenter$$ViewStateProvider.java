/*
 * Supplies the MVP library with a fresh InjuredStreamView$$State each time InjuredStreamPresenter
 * needs a view state.
 */
package ru.elrolix.drzaza.injured.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InjuredStreamPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        
return new InjuredStreamView$$State();

    }
}
