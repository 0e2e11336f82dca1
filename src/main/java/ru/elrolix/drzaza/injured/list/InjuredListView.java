/*
 * Screen contract for the list of people in trouble; it adds the loaded list to the loading and
 * error calls of LoadingView.
 */
package ru.elrolix.drzaza.injured.list;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.elrolix.drzaza.api.response.InTroubleResponse;
import ru.elrolix.drzaza.base.view.LoadingView;

/**
 * Gives each command the state class records, including the inherited loading and error ones,
 * SingleStateStrategy.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface InjuredListView extends LoadingView {

    void onLoaded(List<InTroubleResponse.InTroubleUser> injuredList);
}
