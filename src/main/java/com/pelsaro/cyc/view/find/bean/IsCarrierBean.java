/*
 * Wraps a single auditStatus. It is held as a String here, unlike the int auditStatus in
 * MyGrabBean, so it is compared as text.
 */
package com.pelsaro.cyc.view.find.bean;

public class IsCarrierBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String auditStatus;

        public String getAuditStatus() {
            return auditStatus;
        }
    }
}
