/*
 * Declares an empty class; an instance carries only its type.
 */
package com.pelsaro.cyc.view.me.event;

public class LoginOutEvent {
    public LoginOutEvent() {
    }
}
