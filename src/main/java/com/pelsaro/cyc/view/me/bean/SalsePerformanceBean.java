/*
 * Read-only sales performance summary. A data object holds the total amount, partner count and
 * order count as Strings, plus a list of ListBean lines. Each line gives an assignee,
 * specification, partner, unit price, quantity, line amount, followupSales and followupService
 * values, and an int processing value.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class SalsePerformanceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Totals are Strings, and nothing here ties amountPrice to the sum of line amounts or
         * totalOrder to the list size.
         */
        private String amountPrice;
        private String totalPartner;
        private String totalOrder;
        private List<ListBean> list;

        public String getAmountPrice() {
            return amountPrice;
        }

        public String getTotalPartner() {
            return totalPartner;
        }

        public String getTotalOrder() {
            return totalOrder;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String assignedName;
            private String specifications;
            private String partnerName;
            /**
             * unitPrice, quantity and amountPrice are all Strings. A caller checking that
             * amountPrice equals unitPrice times quantity, for example 12.50 times 4 giving 50.00,
             * must parse each value first.
             */
            private String unitPrice;
            private String quantity;
            private String amountPrice;
            private String followupSales;
            private String followupService;
            private int processing;

            public String getAssignedName() {
                return assignedName;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getPartnerName() {
                return partnerName;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getAmountPrice() {
                return amountPrice;
            }

            public String getFollowupSales() {
                return followupSales;
            }

            public String getFollowupService() {
                return followupService;
            }

            public int getProcessing() {
                return processing;
            }
        }
    }
}
