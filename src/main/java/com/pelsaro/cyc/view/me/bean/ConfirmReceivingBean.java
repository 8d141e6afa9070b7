/*
 * Carries a single message string, which is null when none was supplied.
 */
package com.pelsaro.cyc.view.me.bean;

public class ConfirmReceivingBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
