/*
 * Wraps a list of image strings; the constructor stores the given list itself, not a copy.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class BrandGoodDetailBannerBean {

    private List<String> data;

    public BrandGoodDetailBannerBean(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }
}
