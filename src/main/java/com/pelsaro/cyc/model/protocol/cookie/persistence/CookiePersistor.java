/*
 * Contract for durable cookie storage: load everything stored, save or remove the given cookies,
 * and wipe all entries.
 */
package com.pelsaro.cyc.model.protocol.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * <p>描述：缓存接口</p>
 * 1.先加载所有的缓存 <br>
 * 2.将所有缓存进行保存<br>
 * 3.将缓存进行移除<br>
 * 4.清除缓存
 * <p>
 */
public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
