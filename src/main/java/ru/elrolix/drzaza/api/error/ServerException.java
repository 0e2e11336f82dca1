/*
 * Runtime exception whose localized message is the exact text it was built with.
 */
package ru.elrolix.drzaza.api.error;

public class ServerException extends RuntimeException {

    private final String mMessage;

    public ServerException(String message) {
        super(message);
        mMessage = message;
    }

    @Override
    public String getLocalizedMessage() {
        return mMessage;
    }
}
