/*
 * Holds a sign-in count and a boolean read through isIsTodaySignIn, which returns false whenever
 * the field is never filled.
 */
package com.pelsaro.cyc.view.find.bean;

public class SignDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int signInCount;
        private boolean isTodaySignIn;

        public int getSignInCount() {
            return signInCount;
        }

        public boolean isIsTodaySignIn() {
            return isTodaySignIn;
        }
    }
}
