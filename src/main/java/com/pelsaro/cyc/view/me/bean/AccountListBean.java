/*
 * Holds a list under data of entries, each with an id, a type code and two strings. Only the inner
 * DataBean implements Serializable, so a single entry can be put into a Bundle or Intent as a
 * Serializable.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;
import java.util.List;

public class AccountListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so one entry can travel as an extra between screens; the outer list class
     * cannot.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * type is a plain int, and its values are not defined here.
         */
        private int type;
        private String cardNum;
        private String cardBelongs;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardBelongs() {
            return cardBelongs;
        }
    }
}
