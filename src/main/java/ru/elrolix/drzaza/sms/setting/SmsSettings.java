/*
 * Storage for one SMS text: write it, read it, or wipe all settings.
 */
package ru.elrolix.drzaza.sms.setting;

public interface SmsSettings {

    void saveMessage(String message);

    String getMessage();

    void clearSettings();
}
