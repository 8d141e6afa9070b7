/*
 * Carries a cart row's position and goods id for a change event; only the position can be read
 * back.
 */
package com.pelsaro.cyc.view.shop.event;

public class CartChangeGoodsEvent {

    private int position;
    private String id;

    public CartChangeGoodsEvent(int position, String id) {
        this.position = position;
        this.id = id;
    }

    public int getPosition() {
        return position;
    }
}
