/*
 * Models a response read through Gson annotations. It has a nested DataBean with three string
 * totals, top-level ctx, now, message, status and fileServer values, and a field bound to a key
 * named void. Accessors only read and write fields, so absent keys leave references null and ints
 * zero.
 */
package com.pelsaro.cyc.view.me.bean;

import com.google.gson.annotations.SerializedName;

public class MyInforecordData {

    private DataBean data;
    @SerializedName("void")
    private Object voidX;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    /**
     * All three totals are kept as strings, so any formatting arrives unchanged and arithmetic
     * needs parsing first.
     */
    public static class DataBean {

        private String totalPartner;
        private String totalOrder;
        private String amountPrice;

        public String getTotalPartner() {
            return totalPartner;
        }

        public void setTotalPartner(String totalPartner) {
            this.totalPartner = totalPartner;
        }

        public String getTotalOrder() {
            return totalOrder;
        }

        public void setTotalOrder(String totalOrder) {
            this.totalOrder = totalOrder;
        }

        public String getAmountPrice() {
            return amountPrice;
        }

        public void setAmountPrice(String amountPrice) {
            this.amountPrice = amountPrice;
        }
    }
}
