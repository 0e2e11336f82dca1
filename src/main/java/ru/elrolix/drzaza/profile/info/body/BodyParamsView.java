/*
 * Declares what BodyParamsPresenter can tell the body-parameters screen: error signals for each
 * field, setters that fill the form, and success notices, with loading calls and onError inherited
 * through LoadingView.
 */
package ru.elrolix.drzaza.profile.info.body;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.view.LoadingView;

/**
 * Every command built for this view uses SingleStateStrategy, so only the latest call is kept for
 * replay.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface BodyParamsView extends LoadingView {

    void onAgeError();

    void onHeightError();

    void onWeightError();

    void onBloodTypeError();

    void onSexError();

    /**
     * The presenter calls these setters only with positive values, skipping zero or negative ones.
     */
    void setAge(int value);

    void setHeight(int value);

    void setWeight(int value);

    void setBloodType(BloodType bloodType);

    void setSex(Sex sex);

    void onValidateSuccess();

    void onSaveSuccess();
}
