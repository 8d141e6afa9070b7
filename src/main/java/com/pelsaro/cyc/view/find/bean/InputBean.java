/*
 * Empty class with no fields or methods, so instances hold no state.
 */
package com.pelsaro.cyc.view.find.bean;

public class InputBean {

}
