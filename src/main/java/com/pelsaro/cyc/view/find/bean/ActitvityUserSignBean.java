/*
 * Wraps one DataBean under data, holding a contact name, a mobile, a company and a hasSign value
 * kept as an int rather than a boolean.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;

public class ActitvityUserSignBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only the inner bean is Serializable, so it alone can go into an Intent or Bundle as an
     * extra; the wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private String contactUser;
        private String contactMobile;
        private String company;
        private int hasSign;

        public String getContactUser() {
            return contactUser;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getCompany() {
            return company;
        }

        public int getHasSign() {
            return hasSign;
        }
    }
}
