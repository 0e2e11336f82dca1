/*
 * Adds the "contacts" list to the shared status; when a reply has no such key, Gson leaves the
 * list null and getContacts returns null.
 */
package ru.elrolix.drzaza.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.elrolix.drzaza.api.base.BaseResponse;
import ru.elrolix.drzaza.base.entities.contact.Contact;

/**
 * Ответ со списком контактов
 */
public class ContactsResponse extends BaseResponse {
    @SerializedName("contacts")
    private List<Contact> mContacts;

    public List<Contact> getContacts() {
        return mContacts;
    }
}
