/*
 * Declares the calls a presenter can make on the user-info screen: name setters, empty-field
 * errors, and validation and save results.
 */
package ru.elrolix.drzaza.profile.info.user;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;

/**
 * SingleStateStrategy covers every method here, so the view state keeps only the most recent call
 * for replay.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface UserInfoView extends LoadingView {
    void onFirstNameEmpty();
    void onLastNameEmpty();
    void onFatherNameEmpty();
    void onValidationSuccess();
    void onSaveSuccess();
    void setFirstName(String firstName);
    void setLastName(String lastName);
    void setFatherName(String fatherName);
}
