/*
 * Declares no view commands and only marks the stream screen as an MvpView.
 */
package ru.elrolix.drzaza.injured.view;

import com.arellomobile.mvp.MvpView;

public interface InjuredStreamView extends MvpView {


}
