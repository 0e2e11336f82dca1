/*
 * Gson-mapped reply that carries one Contact read from the JSON key "contact", with a plain getter
 * and setter. The contact stays null when the key is absent.
 */
package ru.elrolix.drzaza.api.response;

import com.google.gson.annotations.SerializedName;

import ru.elrolix.drzaza.api.base.BaseResponse;
import ru.elrolix.drzaza.base.entities.contact.Contact;

/**
 * Ответ на запрос об информации о контакте.
 */
public class ContactResponse extends BaseResponse {
    @SerializedName("contact")
    private Contact mContact;

    public Contact getContact() {
        return mContact;
    }

    public void setContact(final Contact contact) {
        mContact = contact;
    }
}
