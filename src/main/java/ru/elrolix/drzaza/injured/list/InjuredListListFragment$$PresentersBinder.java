/*
 * Tells Moxy how to fill the fragment's presenter field. A single binder names the field, obtains
 * the presenter through the fragment's own provider method, and assigns the result back into that
 * field.
 */
package ru.elrolix.drzaza.injured.list;

import java.util.ArrayList;
import java.util.List;

// Injected by Moxy
public class InjuredListListFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<ru.elrolix.drzaza.injured.list.InjuredListListFragment> {

    public class mInjuredListPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<ru.elrolix.drzaza.injured.list.InjuredListListFragment> {
        public mInjuredListPresenterBinder() {
            // Registers the field with LOCAL type, a null tag and the presenter class, which Moxy
            // uses to find or create the instance for this fragment.
            super("mInjuredListPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, ru.elrolix.drzaza.injured.list.InjuredListPresenter.class);
        }

        @Override
        public void bind(ru.elrolix.drzaza.injured.list.InjuredListListFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast relies on providePresenter returning an InjuredListPresenter.
            target.mInjuredListPresenter = (ru.elrolix.drzaza.injured.list.InjuredListPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ru.elrolix.drzaza.injured.list.InjuredListListFragment delegated) {
            // Delegates to the fragment, so the presenter Moxy keeps is the one Dagger already
            // placed in the field rather than one Moxy builds itself.
            return delegated.provideInjuredPresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ru.elrolix.drzaza.injured.list.InjuredListListFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ru.elrolix.drzaza.injured.list.InjuredListListFragment>> presenters = new ArrayList<>();
        presenters.add(new mInjuredListPresenterBinder());
        return presenters;
    }

}
