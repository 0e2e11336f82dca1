/*
 * Declares the calls the settings presenter makes on its screen. The SingleStateStrategy set on
 * the interface makes each queued command replace the previous one, so a view that attaches
 * receives only the latest call.
 */
package ru.elrolix.drzaza.settings;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.elrolix.drzaza.base.view.LoadingView;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;

@StateStrategyType(SingleStateStrategy.class)
public interface SettingsView extends LoadingView {

    void showProfileSettings();

    void showRemoveDialog();

    void onSuccessRemoved();

    void onErrorRemoved();

    void showMessageDialog(String message);

    void showChooseModeDialog(NotificationMode mode);

    void startGeoService();

    void stopGeoService();
}
