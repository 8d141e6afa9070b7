/*
 * An empty class with no fields or methods of its own.
 */
package com.pelsaro.cyc.view.find.bean;

public class ExcellentLogisticalDetailBean {

}
