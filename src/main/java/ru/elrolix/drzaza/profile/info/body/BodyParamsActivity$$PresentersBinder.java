/*
 * Tells the presenter framework how to obtain and attach the activity's single presenter. Its one
 * PresenterField describes mBodyParamsPresenter as a LOCAL presenter with no tag. providePresenter
 * asks the activity for the instance through provideBodyParamsPresenter, and bind writes the
 * result back into that same field.
 */
package ru.elrolix.drzaza.profile.info.body;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BodyParamsActivity$$PresentersBinder extends PresenterBinder<BodyParamsActivity> {
    
    public class mBodyParamsPresenterBinder extends PresenterField<BodyParamsActivity> {
        public mBodyParamsPresenterBinder() {
            super("mBodyParamsPresenter", PresenterType.LOCAL, null, BodyParamsPresenter.class);
        }
        
        @Override
        public void bind(BodyParamsActivity target, MvpPresenter presenter) {
            target.mBodyParamsPresenter = (BodyParamsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(BodyParamsActivity target) {
            return target.provideBodyParamsPresenter();
        }
    }
    
    @Override
    public List<PresenterField<BodyParamsActivity>> getPresenterFields() {
        // A new list is built on every call and always holds exactly one field.
        List<PresenterField<BodyParamsActivity>> presenters = new ArrayList<>();
        presenters.add(new mBodyParamsPresenterBinder());
        return presenters;
    }
    
}
