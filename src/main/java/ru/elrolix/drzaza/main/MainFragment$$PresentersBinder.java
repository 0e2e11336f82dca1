/*
 * Registers MainFragment's one presenter field with the MVP library. Instead of constructing the
 * presenter, providePresenter asks the fragment, which hands back its injected mMainPresenter.
 */
package ru.elrolix.drzaza.main;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MainFragment$$PresentersBinder extends PresenterBinder<MainFragment> {
    @Override
    public List<PresenterField<MainFragment>> getPresenterFields() {
        List<PresenterField<MainFragment>> list = new ArrayList<>();

        list.add(new mMainPresenterBinder());
        return list;
    }

    public class mMainPresenterBinder extends PresenterField<MainFragment> {
        public mMainPresenterBinder() {
            super("mMainPresenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override
        public void bind(MainFragment target, MvpPresenter presenter) {
            target.mMainPresenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainFragment delegateView) {
            // If injection has not yet filled mMainPresenter, this returns null, so the fragment
            // must be injected before the library requests its presenter.
            return delegateView.providePresenter();
        }
    }
}
