/*
 * Immutable message carrying a search String exactly as passed, possibly null.
 */
package com.pelsaro.cyc.view.me.event;

public class FollowSearchEvent {

    private String search;

    public FollowSearchEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
