package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

// Stand-in for PersistentCookieJar's ClearableCookieJar: a CookieJar that can forget its cookies.
public interface ClearableCookieJar extends CookieJar {
    // Removes every cookie, kept and persisted.
    void clear();
}
