/*
 * Tells the MVP library which presenter field the activity has and how to fill it.
 * getPresenterFields returns one field descriptor, which asks the activity for its presenter and
 * then writes that presenter into mUserInfoPresenter.
 */
package ru.elrolix.drzaza.profile.info.user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity$$PresentersBinder extends PresenterBinder<UserInfoActivity> {
    @Override
    public List<PresenterField<UserInfoActivity>> getPresenterFields() {
        List<PresenterField<UserInfoActivity>> list = new ArrayList<>(1);
        list.add(new mUserInfoPresenterBinder());
        return list;
    }

    public class mUserInfoPresenterBinder extends PresenterField<UserInfoActivity> {
        public mUserInfoPresenterBinder() {
            // Registered under the field name with LOCAL type; the cast in bind relies on the
            // presenter being a UserInfoPresenter.
            super("mUserInfoPresenter", PresenterType.LOCAL, null, UserInfoPresenter.class);
        }

        @Override
        public void bind(UserInfoActivity target, MvpPresenter presenter) {
            target.mUserInfoPresenter = (UserInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserInfoActivity delegated) {
            return delegated.provideUserInfoPresenter();
        }
    }
}
