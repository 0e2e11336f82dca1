/*
 * Tells the MVP library which presenter field TroubleStreamActivity holds and how to fill it.
 * getPresenterFields returns a single entry. That entry's bind casts the presenter into
 * mPresenter, and its providePresenter asks the activity's own providePresenter method for the
 * instance, so the activity chooses the object used.
 */
package ru.elrolix.drzaza.trouble.stream;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TroubleStreamActivity$$PresentersBinder extends PresenterBinder<TroubleStreamActivity> {

    @Override
    public List<PresenterField<TroubleStreamActivity>> getPresenterFields() {
        List<PresenterField<TroubleStreamActivity>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<TroubleStreamActivity> {
        public mPresenterBinder() {
            // Registers field mPresenter as a LOCAL presenter with no tag, of class
            // TroubleStreamPresenter.
            super("mPresenter", PresenterType.LOCAL, null, TroubleStreamPresenter.class);
        }

        @Override
        public void bind(TroubleStreamActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns a TroubleStreamPresenter.
            target.mPresenter = (TroubleStreamPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TroubleStreamActivity target) {
            return target.providePresenter();
        }
    }
}
