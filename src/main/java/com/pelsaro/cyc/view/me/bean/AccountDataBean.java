/*
 * Wraps one DataBean whose fields mix doubles, Strings and an int. The class exposes getters only,
 * so any field left unset keeps the Java default: 0 or 0.0 for numbers and null for Strings and
 * for data itself.
 */
package com.pelsaro.cyc.view.me.bean;

public class AccountDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * balance, applyMoney and projectFunds are doubles, while todayApplyLimit and bond are
         * Strings; callers must parse the latter before doing arithmetic.
         */
        private double balance;
        private double applyMoney;
        private String todayApplyLimit;
        private String bond;
        private double projectFunds;
        /**
         * An int rather than a boolean, so callers compare it as a number.
         */
        private int hasPassword;

        public double getBalance() {
            return balance;
        }

        public double getApplyMoney() {
            return applyMoney;
        }

        public String getTodayApplyLimit() {
            return todayApplyLimit;
        }

        public String getBond() {
            return bond;
        }

        public double getProjectFunds() {
            return projectFunds;
        }

        public int getHasPassword() {
            return hasPassword;
        }
    }
}
