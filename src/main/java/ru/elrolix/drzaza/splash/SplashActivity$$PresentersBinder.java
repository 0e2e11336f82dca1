/*
 * Tells the MVP library how to fill SplashActivity's presenter field. getPresenterFields lists
 * that single field. Its binder gets the presenter from the activity through
 * provideSplashPresenter. Once the library holds that presenter, bind writes it into
 * mSplashPresenter.
 */
package ru.elrolix.drzaza.splash;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {
    @NonNull
    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        List<PresenterField<SplashActivity>> presenters = new ArrayList<PresenterField<SplashActivity>>(1);
        presenters.add(new mSplashPresenterBinder());
        return presenters;
    }

    public class mSplashPresenterBinder extends PresenterField<SplashActivity> {
        public mSplashPresenterBinder() {
            // The tag is the field name and LOCAL ties the presenter to this activity. No
            // presenter id is passed, and the class names the stored type.
            super(
                    "mSplashPresenter",
                    PresenterType.LOCAL,
                    null,
                    SplashPresenter.class
            );
        }

        @Override
        public void bind(@NonNull SplashActivity target, @NonNull MvpPresenter presenter) {
            target.mSplashPresenter = (SplashPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SplashActivity delegated) {
            // Returns the instance Dagger injected, so injection must be done before the library
            // asks for it.
            return delegated.provideSplashPresenter();
        }
    }
}
