package com.pelsaro.cyc.model.protocol.cookie;

import okhttp3.CookieJar;

/**
 * <p>描述：可清除的Cookie</p>
 * 1.保存Cookie <br>
 * 2.清除Cookie <br>
 * <p>
 */
public interface ClearableCookieJar extends CookieJar {
    /**
     * 清除缓存的cookie
     */
    void clear();
    /**
     * Kept apart from clear() so session-scoped removal can differ from a full wipe.
     */
    void clearSession();
}
