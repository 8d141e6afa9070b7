/*
 * Empty class, so only its type can tell receivers apart.
 */
package com.pelsaro.cyc.view.home.event;

public class ApplyLocalEvent {
}
