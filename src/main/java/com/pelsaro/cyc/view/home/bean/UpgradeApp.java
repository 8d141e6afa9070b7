/*
 * Gson model of a response envelope holding message, status, now, ctx, fileServer and a raw void
 * value. A nested DataBean holds paired Android and iOS strings and int flags. Gson fills the
 * private fields by name through reflection, so every JSON key must match a field name unless
 * @SerializedName maps it. Keys missing from the JSON leave null in strings and objects and 0 in
 * ints.
 */
package com.pelsaro.cyc.view.home.bean;

import com.google.gson.annotations.SerializedName;

public class UpgradeApp {

    private DataBean data;
    private String message;
    /**
     * Because now is an int, a JSON number outside the 32-bit range makes Gson reject the whole
     * parse.
     */
    private int now;
    private int status;
    private String ctx;
    /**
     * void is a Java keyword, so the JSON key void is mapped onto voidX. Being typed Object, it
     * takes whatever JSON value arrives, such as a map, list, string or number.
     */
    @SerializedName("void")
    private Object voidX;
    private String fileServer;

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

    public int getNow() {
        return now;
    }

    public void setNow(int now) {
        this.now = now;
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

    public Object getVoidX() {
        return voidX;
    }

    public void setVoidX(Object voidX) {
        this.voidX = voidX;
    }

    public String getFileServer() {
        return fileServer;
    }

    public void setFileServer(String fileServer) {
        this.fileServer = fileServer;
    }

    /**
     * Android and iOS values sit side by side here, so callers must read the fields for their own
     * platform.
     */
    public static class DataBean {

        private String androidV;
        private String iosV;
        private String iosAddr;
        private String androidTitle;
        private String iosTitle;
        private String androidDesc;
        private String iosDesc;
        /**
         * The force flags are ints, so a missing key reads as 0, the same as an explicit 0 in the
         * JSON.
         */
        private int androidIsForceUp;
        private int iosIsForceUp;
        private String androidAddr;

        /**
         * androidVName is a separate string next to androidV, and nothing in this class links the
         * two.
         */
        private String androidVName;

        public String getAndroidV() {
            return androidV;
        }

        public void setAndroidV(String androidV) {
            this.androidV = androidV;
        }

        public String getAndroidAddr() {
            return androidAddr;
        }

        public void setAndroidAddr(String androidAddr) {
            this.androidAddr = androidAddr;
        }

        public String getAndroidTitle() {
            return androidTitle;
        }

        public void setAndroidTitle(String androidTitle) {
            this.androidTitle = androidTitle;
        }

        public String getAndroidDesc() {
            return androidDesc;
        }

        public void setAndroidDesc(String androidDesc) {
            this.androidDesc = androidDesc;
        }

        public String getIosV() {
            return iosV;
        }

        public void setIosV(String iosV) {
            this.iosV = iosV;
        }

        public String getIosAddr() {
            return iosAddr;
        }

        public void setIosAddr(String iosAddr) {
            this.iosAddr = iosAddr;
        }

        public String getIosTitle() {
            return iosTitle;
        }

        public void setIosTitle(String iosTitle) {
            this.iosTitle = iosTitle;
        }

        public String getIosDesc() {
            return iosDesc;
        }

        public void setIosDesc(String iosDesc) {
            this.iosDesc = iosDesc;
        }

        public int getAndroidIsForceUp() {
            return androidIsForceUp;
        }

        public void setAndroidIsForceUp(int androidIsForceUp) {
            this.androidIsForceUp = androidIsForceUp;
        }

        public int getIosIsForceUp() {
            return iosIsForceUp;
        }

        public void setIosIsForceUp(int iosIsForceUp) {
            this.iosIsForceUp = iosIsForceUp;
        }

        public String getAndroidVName() {
            return androidVName;
        }

        public void setAndroidVName(String androidVName) {
            this.androidVName = androidVName;
        }
    }
}
