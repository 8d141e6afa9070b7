/*
 * Read-only list of presence entries, each pairing a username with an online flag; an unset flag
 * reads false.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class ServiceOnlineBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private boolean online;

        public String getUsername() {
            return username;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
