/*
 * An immutable holder of one id String, which is set only in the constructor.
 */
package com.pelsaro.cyc.view.find.event;

public class InterestingTelEvent {

    private String id;

    public InterestingTelEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
