/*
 * Holds an int status and a nested result whose formatted_addresses carries one recommend String.
 * It is reached by getResult().getFormatted_addresses().getRecommend(), and any step may be null
 * when unfilled.
 */
package com.pelsaro.cyc.view.find.bean;

public class TencentOnceLocationBean {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private FormattedAddressesBean formatted_addresses;

        public FormattedAddressesBean getFormatted_addresses() {
            return formatted_addresses;
        }

        public static class FormattedAddressesBean {

            private String recommend;

            public String getRecommend() {
                return recommend;
            }
        }
    }
}
