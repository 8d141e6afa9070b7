/*
 * Pairs two integer scores, shippingPoint and packagePoint, set together by the constructor. No
 * range is enforced, so zero, negative or any other int is stored as given.
 */
package com.pelsaro.cyc.view.me.bean;

public class OrderCommendGradeBean {
    private int shippingPoint;
    private int packagePoint;

    public OrderCommendGradeBean(int shippingPoint, int packagePoint) {
        this.shippingPoint = shippingPoint;
        this.packagePoint = packagePoint;
    }

    public int getShippingPoint() {
        return shippingPoint;
    }

    public void setShippingPoint(int shippingPoint) {
        this.shippingPoint = shippingPoint;
    }

    public int getPackagePoint() {
        return packagePoint;
    }

    public void setPackagePoint(int packagePoint) {
        this.packagePoint = packagePoint;
    }
}
