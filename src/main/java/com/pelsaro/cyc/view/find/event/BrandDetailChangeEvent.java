/*
 * An immutable message holding one int, selectType, which is set only in the constructor.
 */
package com.pelsaro.cyc.view.find.event;

public class BrandDetailChangeEvent {

    private int selectType;

    public BrandDetailChangeEvent(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectType() {
        return selectType;
    }
}
