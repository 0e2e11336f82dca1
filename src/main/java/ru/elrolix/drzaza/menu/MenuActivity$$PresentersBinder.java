/*
 * Tells the MVP library how to fill MenuActivity's presenter field. It lists a single field,
 * described as a local MenuPresenter stored under the name "mMenuPresenter". It gets the instance
 * from the activity's provider method and writes it back into that field.
 */
package ru.elrolix.drzaza.menu;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity$$PresentersBinder extends PresenterBinder<MenuActivity> {
    @Override
    public List<PresenterField<MenuActivity>> getPresenterFields() {
        List<PresenterField<MenuActivity>> presenters = new ArrayList<>(1);
        //noinspection unchecked
        presenters.add(new mMenuPresenterBinder());
        return presenters;
    }

    public class mMenuPresenterBinder extends PresenterField<MenuActivity> {
        public mMenuPresenterBinder() {
            super("mMenuPresenter", PresenterType.LOCAL, null, MenuPresenter.class);
        }

        @Override
        public void bind(MenuActivity target, MvpPresenter presenter) {
            target.mMenuPresenter = (MenuPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MenuActivity target) {
            // Delegates to provideMenuPresenter, which returns the field filled by injection, so
            // injection must have run before the library asks for a presenter.
            return target.provideMenuPresenter();
        }
    }
}
