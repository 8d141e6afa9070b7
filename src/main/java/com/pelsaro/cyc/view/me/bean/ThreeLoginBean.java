/*
 * Wraps a token String inside a data object; getData() returns null when that object was never
 * set.
 */
package com.pelsaro.cyc.view.me.bean;

public class ThreeLoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
