/*
 * Holds no fields; only its type carries meaning to a receiver.
 */
package com.pelsaro.cyc.view.find.event;

public class ActivitySigneEvent {
}
