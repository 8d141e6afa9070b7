/*
 * An empty class; a new instance carries no data except its type.
 */
package com.pelsaro.cyc.view.me.event;

/**
 * 联系商家
 */

public class ContactShopEvent {

    public ContactShopEvent(){
    }
}
