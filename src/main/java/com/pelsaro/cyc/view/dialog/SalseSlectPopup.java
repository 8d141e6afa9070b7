/*
 * Declares an empty class with no fields or methods.
 */
package com.pelsaro.cyc.view.dialog;

public class SalseSlectPopup  {
}
