/*
 * Gson model for one response, with plain getters and setters over six fields. Gson fills it by
 * field name, so absent number fields stay 0 and absent objects stay null.
 */
package com.pelsaro.cyc.view.find.bean;

import com.google.gson.annotations.SerializedName;

public class ActivitySignUpdateBean {


    /**
     * void is a Java keyword, so the JSON key void is mapped onto the field voidX instead.
     */
    @SerializedName("void")
    private Object voidX;
    private int data;
    private String ctx;
    private int now;
    private String message;
    private int status;

    public Object getVoidX() {
        return voidX;
    }

    public void setVoidX(Object voidX) {
        this.voidX = voidX;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getCtx() {
        return ctx;
    }

    public void setCtx(String ctx) {
        this.ctx = ctx;
    }

    public int getNow() {
        return now;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
