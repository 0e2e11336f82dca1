package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

// Stand-in for PersistentCookieJar's CookieCache: the cookies kept in memory.
public interface CookieCache extends Iterable<Cookie> {
    // Adds the cookies, each replacing a kept one with the same name, domain and path.
    void addAll(Collection<Cookie> cookies);

    void clear();
}
