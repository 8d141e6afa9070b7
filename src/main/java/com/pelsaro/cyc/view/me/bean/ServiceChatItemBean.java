/*
 * Chat contact entry whose name and imId are fixed at construction. The online flag starts false
 * and is the only mutable field.
 */
package com.pelsaro.cyc.view.me.bean;

public class ServiceChatItemBean {

    private String name;
    private String imId;
    private boolean onLine;

    public ServiceChatItemBean(String name, String imId) {
        this.name = name;
        this.imId = imId;
    }

    public String getName() {
        return name;
    }

    public String getImId() {
        return imId;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }
}
