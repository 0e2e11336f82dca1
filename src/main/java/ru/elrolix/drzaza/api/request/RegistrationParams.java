/*
 * Subclass of LoginParams that adds no fields. Both constructors only pass through to LoginParams,
 * so a registration body has the same fields as a login body.
 */
package ru.elrolix.drzaza.api.request;

public class RegistrationParams extends LoginParams {

    public RegistrationParams(String email, String password) {
        super(email, password);
    }

    public RegistrationParams() {
    }
}
