/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.pelsaro.cyc.view.me.bean;

public class JPushBean {
}
