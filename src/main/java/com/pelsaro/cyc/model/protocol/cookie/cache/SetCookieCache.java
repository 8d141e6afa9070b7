/*
 * Keys each cookie by scheme, domain, path and name, so addAll replaces an older cookie with the
 * same four values, and the map holds at most one cookie per key.
 */
package com.pelsaro.cyc.model.protocol.cookie.cache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Cookie;

/**
 * In-memory cookie cache: a newer cookie replaces one of the same name, domain and path.
 */
public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> cookies = new HashMap<>();

    private static String key(Cookie cookie) {
        // A secure cookie and an otherwise equal non-secure one get different prefixes, so both
        // are kept.
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        // The iterator runs over the map's values, so its remove() deletes the entry from the
        // cache itself.
        return cookies.values().iterator();
    }
}
