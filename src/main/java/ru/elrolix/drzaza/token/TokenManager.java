/*
 * Supplies the current auth token string.
 */
package ru.elrolix.drzaza.token;

public interface TokenManager {

    String getToken();
}
