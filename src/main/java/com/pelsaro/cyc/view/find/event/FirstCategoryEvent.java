/*
 * An immutable pair of an int id and a keywords String, both set only in the constructor.
 */
package com.pelsaro.cyc.view.find.event;

public class FirstCategoryEvent {

    private int id;
    private String keywords;

    public FirstCategoryEvent(int id, String keywords) {
        this.id = id;
        this.keywords = keywords;
    }

    public int getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }
}
