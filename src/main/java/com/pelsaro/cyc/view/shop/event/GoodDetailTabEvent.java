/*
 * Carries an int sort and a list position for a goods detail tab event. Both are fixed at
 * construction.
 */
package com.pelsaro.cyc.view.shop.event;

public class GoodDetailTabEvent {

    private int sort;
    private int position;

    public GoodDetailTabEvent(int sort, int position) {
        this.sort = sort;
        this.position = position;
    }

    public int getSort() {
        return sort;
    }

    public int getPosition() {
        return position;
    }
}
