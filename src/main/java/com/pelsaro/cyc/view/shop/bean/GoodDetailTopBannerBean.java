/*
 * Holds a video address, its cover and an image address. The constructor sets all three once, and
 * afterwards they are only read through getters.
 */
package com.pelsaro.cyc.view.shop.bean;

public class GoodDetailTopBannerBean {

    private String video;
    private String videoCover;
    private String img;

    public GoodDetailTopBannerBean(String video, String videoCover, String img) {
        this.video = video;
        this.videoCover = videoCover;
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getImg() {
        return img;
    }
}
