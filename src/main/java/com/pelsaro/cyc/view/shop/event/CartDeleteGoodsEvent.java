/*
 * Carries a cart row's position and goods id for a delete event; only the id can be read back.
 */
package com.pelsaro.cyc.view.shop.event;

public class CartDeleteGoodsEvent {

    private int position;
    private String id;

    public CartDeleteGoodsEvent(int position, String id) {
        this.position = position;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
