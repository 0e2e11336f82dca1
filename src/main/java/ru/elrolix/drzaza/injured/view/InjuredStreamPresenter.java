/*
 * Adds nothing to BasePresenter; @InjectViewState attaches a view state.
 */
package ru.elrolix.drzaza.injured.view;

import com.arellomobile.mvp.InjectViewState;

import ru.elrolix.drzaza.base.presenter.BasePresenter;

@InjectViewState
public class InjuredStreamPresenter extends BasePresenter<InjuredStreamView> {

}
