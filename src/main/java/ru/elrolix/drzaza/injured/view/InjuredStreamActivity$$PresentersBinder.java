/*
 * Tells the MVP library how to find and fill the activity's single presenter field.
 * getPresenterFields reports one entry, providePresenter builds a new InjuredStreamPresenter, and
 * bind casts the presenter it is given into mPresenter.
 */
package ru.elrolix.drzaza.injured.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class InjuredStreamActivity$$PresentersBinder extends PresenterBinder<InjuredStreamActivity> {
    @Override
    public List<PresenterField<InjuredStreamActivity>> getPresenterFields() {
        List<PresenterField<InjuredStreamActivity>> list = new ArrayList<>();

        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<InjuredStreamActivity> {
        public mPresenterBinder() {
            // The field name and presenter class identify the entry, and LOCAL ties the presenter
            // to this activity rather than to a shared tag.
            super("mPresenter", PresenterType.LOCAL, null, InjuredStreamPresenter.class);
        }

        @Override
        public void bind(InjuredStreamActivity target, MvpPresenter presenter) {
            // The field is package-private, so this class in the same package can assign it
            // directly.
            target.mPresenter = (InjuredStreamPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InjuredStreamActivity delegateView) {
            return new InjuredStreamPresenter();
        }
    }
}
