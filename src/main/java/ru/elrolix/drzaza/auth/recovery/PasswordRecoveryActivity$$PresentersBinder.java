/*
 * Tells Moxy how to fill PasswordRecoveryActivity's presenter field: getPresenterFields lists one
 * field descriptor, which gets the presenter from the activity and writes it back into mPresenter.
 */
package ru.elrolix.drzaza.auth.recovery;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PasswordRecoveryActivity$$PresentersBinder extends PresenterBinder<PasswordRecoveryActivity> {

    public class mPresenterBinder extends PresenterField<PasswordRecoveryActivity> {
        public mPresenterBinder() {
            // LOCAL ties the presenter to this activity instance rather than sharing it globally;
            // no tag is given, and the class argument is the presenter type the field holds.
            super("mPresenter", PresenterType.LOCAL, null, PasswordRecoveryPresenter.class);
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public void bind(PasswordRecoveryActivity passwordRecoveryActivity, MvpPresenter mvpPresenter) {
            // The cast relies on providePresenter below returning a PasswordRecoveryPresenter.
            passwordRecoveryActivity.mPresenter = (PasswordRecoveryPresenter) mvpPresenter;
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public MvpPresenter<?> providePresenter(PasswordRecoveryActivity passwordRecoveryActivity) {
            // Delegates to the activity's @ProvidePresenter method, so the presenter Moxy uses is
            // the one Dagger injected.
            return passwordRecoveryActivity.providePresenter();
        }
    }

    @Override // com.arellomobile.mvp.PresenterBinder
    public List<PresenterField<PasswordRecoveryActivity>> getPresenterFields() {
        List<PresenterField<PasswordRecoveryActivity>> arrayList = new ArrayList<>();
        // A new list is built on each call; another presenter field would need another descriptor
        // added here.
        arrayList.add(new mPresenterBinder());
        return arrayList;
    }
}
