/*
 * Value pair built only through its constructor, and no method writes id or name afterwards. id is
 * a boxed Integer, so it may be null.
 */
package com.pelsaro.cyc.view.find.bean;

public class SearchHistoryBean {

    private Integer id;
    private String name;

    public SearchHistoryBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
