/*
 * Holds one boxed Integer id, which can be null; unboxing a null value into an int throws
 * NullPointerException.
 */
package com.pelsaro.cyc.view.find.event;

public class SearchDeleteEvent {

    private Integer id;

    public SearchDeleteEvent(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
