/*
 * The view interface declares no methods, so no commands are recorded or replayed.
 */
package ru.elrolix.drzaza.injured.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class InjuredStreamView$$State extends MvpViewState<InjuredStreamView> implements InjuredStreamView {

}
