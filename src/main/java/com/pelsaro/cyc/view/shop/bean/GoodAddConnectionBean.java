/*
 * Gson target for a response whose payload is one int, next to status, message, now, ctx and
 * fileServer fields. Accessors only; no parsing or checks happen here.
 */
package com.pelsaro.cyc.view.shop.bean;

import com.google.gson.annotations.SerializedName;

public class GoodAddConnectionBean {

    /**
     * The JSON key "void" is a Java keyword, so SerializedName maps it onto the field voidX.
     */
    @SerializedName("void")
    private Object voidX;
    /**
     * Declared as int, so Gson needs a numeric JSON value here; a missing key leaves it at 0.
     */
    private int data;
    private String ctx;
    private int now;
    private String message;
    private int status;
    private String fileServer;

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
    public String getFileServer() {
        return fileServer;
    }

    public void setFileServer(String fileServer) {
        this.fileServer = fileServer;
    }
}
