/*
 * Supplies the settings presenter's view state: each call to getViewState builds a new
 * SettingsView$$State instance.
 */
package ru.elrolix.drzaza.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SettingsView$$State();
    }
}
