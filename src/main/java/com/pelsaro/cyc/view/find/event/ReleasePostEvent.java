/*
 * Empty signal: CircleAllPostFragment reloads its list from page 1 when it receives one.
 */
package com.pelsaro.cyc.view.find.event;

public class ReleasePostEvent {
}
