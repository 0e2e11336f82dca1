/*
 * Tells the MVP library which presenter field AddressActivity has and how to obtain and assign it.
 * getPresenterFields returns one PresenterField that describes mAddressPresenter as a LOCAL
 * presenter of type AddressPresenter with no tag. The library calls providePresenter to get an
 * instance and then bind to store it back into the activity.
 */
package ru.elrolix.drzaza.profile.info.address;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity$$PresentersBinder extends PresenterBinder<ru.elrolix.drzaza.profile.info.address.AddressActivity>
{
    public class mAddressPresenterBinder extends PresenterField<ru.elrolix.drzaza.profile.info.address.AddressActivity> {
        public mAddressPresenterBinder() {
            super("mAddressPresenter", PresenterType.LOCAL, null, ru.elrolix.drzaza.profile.info.address.AddressPresenter.class);
        }

        public void bind(ru.elrolix.drzaza.profile.info.address.AddressActivity target, MvpPresenter presenter) {
            target.mAddressPresenter = (ru.elrolix.drzaza.profile.info.address.AddressPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(ru.elrolix.drzaza.profile.info.address.AddressActivity target) {
            return target.provideAddressPresenter();
        }
    }


    @Override
    public List<PresenterField<ru.elrolix.drzaza.profile.info.address.AddressActivity>> getPresenterFields() {
        List<PresenterField<ru.elrolix.drzaza.profile.info.address.AddressActivity>> result = new ArrayList<>(1);
        result.add(new mAddressPresenterBinder());
        return result;
    }
}
