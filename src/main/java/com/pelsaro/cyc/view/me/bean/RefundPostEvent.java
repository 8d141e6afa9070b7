/*
 * Declares an empty class whose only information is its type.
 */
package com.pelsaro.cyc.view.me.bean;

public class RefundPostEvent {
}
