/*
 * Screen contract for editing an address: the presenter fills the street, house, housing and flat
 * fields, flags empty fields, and reports validation and save success, with loading and error
 * calls inherited through LoadingView.
 */
package ru.elrolix.drzaza.profile.info.address;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;

@StateStrategyType(SingleStateStrategy.class)
public interface AddressView extends LoadingView {

    void setStreet(String street);

    void setHouse(String house);

    void setHousing(String housing);

    void setFlat(String flat);

    void onStreetEmpty();

    void onHouseEmpty();

    void onFlatEmpty();

    void onValidateSuccess();

    void onSaveSuccess();

}
