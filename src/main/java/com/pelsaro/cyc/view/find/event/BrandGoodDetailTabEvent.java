/*
 * An immutable pair of ints, sort and position, fixed at construction. The constructor takes sort
 * first, so swapping the arguments still compiles but swaps the values.
 */
package com.pelsaro.cyc.view.find.event;

public class BrandGoodDetailTabEvent {

    private int sort;
    private int position;

    public BrandGoodDetailTabEvent(int sort, int position) {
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
