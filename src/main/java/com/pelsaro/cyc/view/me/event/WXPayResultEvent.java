/*
 * Immutable message carrying one int error code; no meaning is assigned to its values here.
 */
package com.pelsaro.cyc.view.me.event;

public class WXPayResultEvent {

    private int errorCode;

    public WXPayResultEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
