/*
 * Carries a coupon row's position, whether that row is now selected, and an int isSum. All three
 * are fixed at construction and read through getters.
 */
package com.pelsaro.cyc.view.shop.event;

public class CouponCheckEvent {

    private int position;
    private boolean select;
    private int isSum;

    public CouponCheckEvent(int position, boolean select, int isSum) {
        this.position = position;
        this.select = select;
        this.isSum = isSum;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return select;
    }

    public int getIsSum() {
        return isSum;
    }
}
