/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.pelsaro.cyc.view.shop.bean;

public class GoodDetailNoEvaluaBean {
}
