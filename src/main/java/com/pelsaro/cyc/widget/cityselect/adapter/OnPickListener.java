/*
 * Callbacks of CityPicker: a chosen entry, a cancel, or the location row.
 */
package com.pelsaro.cyc.widget.cityselect.adapter;

import com.pelsaro.cyc.widget.cityselect.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onCancel();

    void onLocate();
}
