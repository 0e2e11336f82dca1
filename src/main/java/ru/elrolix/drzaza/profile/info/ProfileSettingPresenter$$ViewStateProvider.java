/*
 * Supplies Moxy with the view state for ProfileSettingPresenter. Each call returns a new
 * ProfileSettingsView$$State, which passes view commands to the attached view.
 */
package ru.elrolix.drzaza.profile.info;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileSettingPresenter$$ViewStateProvider extends ViewStateProvider {
    public ProfileSettingPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileSettingsView$$State();
    }
}
