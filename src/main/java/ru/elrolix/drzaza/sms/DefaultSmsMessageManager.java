/*
 * Keeps an SMS text in SmsSettings and sends it to the contacts that ContactsManager loads.
 * saveMessage and getMessage pass straight through to the settings, and sendSms reads the text
 * back while it sends. onLogoff wipes the settings, so a later login starts with no stored text.
 */
package ru.elrolix.drzaza.sms;

import android.telephony.SmsManager;

import ru.elrolix.drzaza.base.entities.contact.Contact;
import ru.elrolix.drzaza.contacts.ContactsManager;
import ru.elrolix.drzaza.sms.setting.SmsSettings;

public class DefaultSmsMessageManager implements SmsMessageManager {

    private final SmsSettings mSmsSettings;
    private final ContactsManager mContactsManager;

    public DefaultSmsMessageManager(SmsSettings smsSettings, ContactsManager contactsManager) {
        mSmsSettings = smsSettings;
        mContactsManager = contactsManager;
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
        // The saved text goes to every trusted contact; a failed load or send is only logged.
        mContactsManager.retrieveContacts().subscribe(contacts -> {
            for (Contact contact : contacts) {
                // getMessage is read again for every contact. The sent and delivery intents are
                // null, so no report comes back on whether a message went out.
                SmsManager.getDefault().sendTextMessage(contact.getPhone(), null, getMessage(), null, null);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onLogoff() {
        mSmsSettings.clearSettings();
    }
}
