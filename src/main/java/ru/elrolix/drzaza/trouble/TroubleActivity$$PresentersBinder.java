/*
 * Tells the MVP library how to fill TroubleActivity's presenter field. The single field binder
 * gets the presenter from the activity's provideTroublePresenter. Once the library holds it, bind
 * stores it in mTroublePresenter, and the LOCAL type ties it to this activity.
 */
package ru.elrolix.drzaza.trouble;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TroubleActivity$$PresentersBinder extends PresenterBinder<TroubleActivity> {
    @NonNull
    @Override
    public List<PresenterField<TroubleActivity>> getPresenterFields() {
        List<PresenterField<TroubleActivity>> presenters = new ArrayList<PresenterField<TroubleActivity>>(1);
        presenters.add(new mTroublePresenterBinder());
        return presenters;
    }

    public class mTroublePresenterBinder extends PresenterField<TroubleActivity> {
        public mTroublePresenterBinder() {
            // The tag is the field name, and no presenter id is passed.
            super(
                    "mTroublePresenter",
                    PresenterType.LOCAL,
                    null,
                    TroublePresenter.class
            );
        }

        @Override
        public void bind(@NonNull TroubleActivity target, @NonNull MvpPresenter presenter) {
            target.mTroublePresenter = (TroublePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull TroubleActivity delegated) {
            // Returns what Dagger injected, so injection must finish before the library asks for
            // the presenter.
            return delegated.provideTroublePresenter();
        }
    }
}
