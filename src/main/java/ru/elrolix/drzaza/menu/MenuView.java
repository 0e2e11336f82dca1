/*
 * View contract for the menu screen: showing email, name and avatar, starting the geo service,
 * moving between sections and exiting. The annotation makes every call single-state.
 */
package ru.elrolix.drzaza.menu;

import android.graphics.Bitmap;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(SingleStateStrategy.class)
public interface MenuView extends MvpView {
    void setEmail(String email);
    void setName(String name);
    void setAvatar(Bitmap bitmap);
    void startGeoService();
    void openMain();
    void openInjured();
    void openContacts();
    void openSettings();
    void exit();
}
