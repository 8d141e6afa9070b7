/*
 * Fieldless marker type; its class alone is the signal.
 */
package com.pelsaro.cyc.view.me.event;

public class CityLoadSuccessEvent {
}
