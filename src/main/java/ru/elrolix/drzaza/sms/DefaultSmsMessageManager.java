package ru.elrolix.drzaza.sms;

import ru.elrolix.drzaza.sms.setting.SmsSettings;

/**
 * Keeps the SMS text in SmsSettings. On logoff it wipes every SMS setting, not only the message.
 */
public class DefaultSmsMessageManager implements SmsMessageManager {

    private final SmsSettings mSmsSettings;

    public DefaultSmsMessageManager(SmsSettings smsSettings) {
        mSmsSettings = smsSettings;
    }

    @Override
    public void saveMessage(String message) {
        mSmsSettings.saveMessage(message);
    }

    @Override
    public String getMessage() {
        return mSmsSettings.getMessage();
    }

    @Override
    public void sendSms() {

    }

    @Override
    public void onLogoff() {
        mSmsSettings.clearSettings();
    }
}
