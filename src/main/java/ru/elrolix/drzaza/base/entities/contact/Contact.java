/*
 * Realm-stored contact that Gson fills from JSON keys such as contact_id and firstName; the
 * contact id is the Realm primary key.
 */
package ru.elrolix.drzaza.base.entities.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Contact extends RealmObject {

    @PrimaryKey
    @SerializedName("contact_id")
    private String mContactId;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("phone")
    private String mPhone;

    public Contact() {
    }

    /**
     * Builds a contact from a display name and phone with no id; the last name is set to an empty
     * string rather than left null.
     */
    public Contact(String name, String phone) {
        mFirstName = name;
        mPhone = phone;
        mLastName = "";
    }

    /**
     * The name accessors read and write the first-name field.
     */
    public String getName() {
        return mFirstName;
    }

    public void setName(String name) {
        mFirstName = name;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getContactId() {
        return mContactId;
    }

    public void setContactId(String contactId) {
        mContactId = contactId;
    }

}
