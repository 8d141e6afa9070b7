package com.pelsaro.cyc.model.protocol.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * <p>描述：缓存接口</p>
 * 1.实现cookieCache接口与可迭代接口 <br>
 * 2.清除所有的cookie <br>
 * 3.增加缓存<br>
 * 2.获得迭代<br>
 * <p>
 */
public interface CookieCache extends Iterable<Cookie> {
    void clear();
    /**
     * Merges the given cookies into the cache; read them back by iterating.
     */
    void addAll(Collection<Cookie> cookies);
}
