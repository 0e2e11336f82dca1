/*
 * ServerException subtype that ServerErrorChecker raises for status 2, triggering logout in
 * ThrowableConsumer.
 */
package ru.elrolix.drzaza.api.error;

public class TokenExpireException extends ServerException {

    public TokenExpireException(String message) {
        super(message);
    }
}
