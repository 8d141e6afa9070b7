/*
 * Immutable message carrying one code String, stored exactly as given.
 */
package com.pelsaro.cyc.view.me.event;

public class WXLoginCodeEvent {

    private String code;

    public WXLoginCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
