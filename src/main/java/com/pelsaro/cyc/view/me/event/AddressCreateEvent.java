/*
 * An empty Serializable class whose instances carry nothing but their type.
 */
package com.pelsaro.cyc.view.me.event;

import java.io.Serializable;

public class AddressCreateEvent implements Serializable {
}
