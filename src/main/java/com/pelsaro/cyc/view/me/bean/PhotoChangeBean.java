/*
 * Immutable pair of an image URL and a boolean local flag, both fixed by the constructor with no
 * setters.
 */
package com.pelsaro.cyc.view.me.bean;

public class PhotoChangeBean {

    private String imageUrl;
    private boolean local;

    public PhotoChangeBean(String imageUrl, boolean local) {
        this.imageUrl = imageUrl;
        this.local = local;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLocal() {
        return local;
    }
}
