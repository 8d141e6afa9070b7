/*
 * Declares an empty class that carries nothing beyond its type.
 */
package com.pelsaro.cyc.view.me.event;

public class AccouttWitgDrawBean {
}
