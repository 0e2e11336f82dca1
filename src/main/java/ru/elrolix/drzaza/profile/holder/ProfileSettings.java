/*
 * Contract for persisting a push token and the agreement flag.
 */
package ru.elrolix.drzaza.profile.holder;

public interface ProfileSettings {

    void setFirebaseToken(String token);

    String getFirebaseToken();

    void agreementAccepted();

    boolean isAgreementAccepted();
}
