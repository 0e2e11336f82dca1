/*
 * Gives the MVP library a new TroubleStreamView$$State each time it asks, for use as the
 * presenter's view state.
 */
package ru.elrolix.drzaza.trouble.stream;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TroubleStreamPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TroubleStreamView$$State();
    }
}
