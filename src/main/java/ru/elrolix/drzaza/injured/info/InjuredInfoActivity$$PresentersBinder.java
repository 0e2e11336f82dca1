/*
 * Tells Moxy which presenter field InjuredInfoActivity has and how to fill it: getPresenterFields
 * returns one entry for mInfoPresenter, whose presenter is created through the activity's
 * providePresenter and then assigned back into that field.
 */
package ru.elrolix.drzaza.injured.info;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class InjuredInfoActivity$$PresentersBinder extends PresenterBinder<InjuredInfoActivity> {
    @Override
    public List<PresenterField<InjuredInfoActivity>> getPresenterFields() {
        List<PresenterField<InjuredInfoActivity>> presenterFields = new ArrayList<>();
        presenterFields.add(new mInfoPresenterBinder());
        return presenterFields;
    }

    public class mInfoPresenterBinder extends PresenterField<InjuredInfoActivity> {
        public mInfoPresenterBinder() {
            // Registers the field under the name mInfoPresenter as a LOCAL presenter of class
            // InjuredInfoPresenter, with no tag.
            super("mInfoPresenter", PresenterType.LOCAL, null, InjuredInfoPresenter.class);
        }

        @Override
        public void bind(InjuredInfoActivity target, MvpPresenter presenter) {
            target.mInfoPresenter = (InjuredInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InjuredInfoActivity target) {
            // Creation is left to the activity so the presenter receives the id and location from
            // the intent.
            return target.providePresenter();
        }
    }
}
