/*
 * Wraps a single data object that carries one int credit, read through getData().getCredit().
 */
package com.pelsaro.cyc.view.score.bean;

public class ScoreMeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int credit;

        public int getCredit() {
            return credit;
        }
    }
}
