/*
 * Holds one order under data.order with the goods, the sending city, the receiver's name, mobile
 * and address parts, and an int transport status. DataBean and OrderBean both implement
 * Serializable, so the whole data object, order included, can go through Java serialization, and
 * only the outer holder cannot.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;

public class MyLogisticsOrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * This is null when no order was sent, so getData().getOrder() needs a check at each step.
         */
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean implements Serializable {

            private String goodsName;
            private String weight;
            private String sendCity;
            private String receiptName;
            private String receiptMobile;
            private String receiptProvince;
            private String receiptCity;
            private String receiptArea;
            private String receiptAddr;
            /**
             * This int reads 0 both when sent as 0 and when never filled.
             */
            private int transportStatus;

            public String getGoodsName() {
                return goodsName;
            }

            public String getWeight() {
                return weight;
            }

            public String getSendCity() {
                return sendCity;
            }

            public String getReceiptName() {
                return receiptName;
            }

            public String getReceiptMobile() {
                return receiptMobile;
            }

            public String getReceiptProvince() {
                return receiptProvince;
            }

            public String getReceiptCity() {
                return receiptCity;
            }

            public String getReceiptArea() {
                return receiptArea;
            }

            public String getReceiptAddr() {
                return receiptAddr;
            }

            public int getTransportStatus() {
                return transportStatus;
            }
        }
    }
}
