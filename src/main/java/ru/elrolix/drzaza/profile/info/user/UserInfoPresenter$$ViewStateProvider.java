/*
 * Gives the MVP library a new UserInfoView$$State each time it asks, as the presenter's view
 * state.
 */
package ru.elrolix.drzaza.profile.info.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class UserInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserInfoView$$State();
    }
}
