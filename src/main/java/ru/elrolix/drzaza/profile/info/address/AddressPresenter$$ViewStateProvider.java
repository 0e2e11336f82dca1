/*
 * Supplies the MVP library with a new AddressView$$State whenever AddressPresenter needs a view
 * state to queue and forward its view commands.
 */
package ru.elrolix.drzaza.profile.info.address;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AddressPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddressView$$State();
    }
}
