/*
 * Stores, reads and sends an SMS text; also reacts to profile logoff.
 */
package ru.elrolix.drzaza.sms;

import ru.elrolix.drzaza.profile.ProfileListener;

public interface SmsMessageManager extends ProfileListener {

    void saveMessage(String message);

    String getMessage();

    void sendSms();
}
