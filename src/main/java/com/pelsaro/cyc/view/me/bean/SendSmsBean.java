/*
 * Holds the message String of an SMS-send response, which is null until populated.
 */
package com.pelsaro.cyc.view.me.bean;

public class SendSmsBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
