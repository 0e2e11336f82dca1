/*
 * Turns actions on the settings screen into view commands and calls that store settings. Most
 * handlers just forward to the view state. The mode and message handlers first read or save values
 * through the push-notification and SMS managers. removeUser runs the asynchronous profile
 * deletion and brackets it with loading commands. The three managers come in through the injected
 * constructor and are final.
 */
package ru.elrolix.drzaza.settings;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;
import ru.elrolix.drzaza.sms.SmsMessageManager;

@InjectViewState
public class SettingsPresenter extends BasePresenter<SettingsView> {

    private final ProfileManager mProfileManager;
    private final SmsMessageManager mSmsMessageManager;
    private final PushNotificationManager mNotificationManager;

    /**
     * SettingsPresenter_Factory calls this constructor with the current value of each of its
     * providers.
     */
    @Inject
    public SettingsPresenter(ProfileManager profileManager,
                             SmsMessageManager smsMessageManager,
                             PushNotificationManager pushNotificationManager) {
        mProfileManager = profileManager;
        mSmsMessageManager = smsMessageManager;
        mNotificationManager = pushNotificationManager;
    }

    public void onProfileSettingsClick() {
        getViewState().showProfileSettings();
    }

    public void onRemoveUserClick() {
        getViewState().showRemoveDialog();
    }

    public void onModeChangeClick() {
        // The mode is read from the manager at click time, so the dialog always gets the stored
        // setting.
        getViewState().showChooseModeDialog(mNotificationManager.getMode());
    }

    public void onModeChanged(NotificationMode mode) {
        // The new mode is saved before the service is toggled. Only ENABLE starts the geo service,
        // and any other mode stops it. A null mode throws NullPointerException at the switch.
        mNotificationManager.saveMode(mode);
        switch (mode) {
            case ENABLE:
                getViewState().startGeoService();
                break;
            default:
                getViewState().stopGeoService();
                break;
        }
    }

    public void onMessageClick() {
        // The saved SMS text is read fresh on each click and passed to the dialog.
        getViewState().showMessageDialog(mSmsMessageManager.getMessage());
    }

    public void onSaveMessage(String message) {
        mSmsMessageManager.saveMessage(message);
    }

    public void removeUser() {
        // Loading starts before subscribing. The success callback and the error callback both stop
        // it before reporting. If deleteUser emits false, loading stops and nothing else is shown.
        getViewState().onStartLoading();
        unsubscribeOnDestroy(mProfileManager.deleteUser().subscribe(removed -> {
            getViewState().onStopLoading();
            if (removed) {
                getViewState().onSuccessRemoved();
            }
        }, throwable -> {
            getViewState().onStopLoading();
            // getMessage on the throwable may return null, and that value is passed to the view
            // unchanged.
            getViewState().onError(throwable.getMessage());
        }));
    }
}
