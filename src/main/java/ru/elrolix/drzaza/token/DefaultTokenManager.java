/*
 * Reads the auth token from the shared cookie cache.
 */
package ru.elrolix.drzaza.token;

import com.franmontiel.persistentcookiejar.cache.CookieCache;

import okhttp3.Cookie;

public class DefaultTokenManager implements TokenManager {

    private static final String TOKEN = "Token";

    private final CookieCache mCookies;

    public DefaultTokenManager(CookieCache cookies) {
        mCookies = cookies;
    }

    @Override
    public String getToken() {
        // Returns the value of the first cookie, in cache order, whose name is exactly Token; the
        // match is case-sensitive. Returns null when no such cookie is cached.
        for (Cookie cookie : mCookies) {
            if (cookie.name().equals(TOKEN)) {
                return cookie.value();
            }
        }
        return null;
    }
}
