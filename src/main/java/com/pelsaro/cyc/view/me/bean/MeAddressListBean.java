/*
 * Models a list of address records under data. Each record has an id, a delivery name and mobile,
 * province, city, area, a street address and an isDefault integer.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;
import java.util.List;

public class MeAddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable, so a record can be passed whole through Java serialization. With no
     * serialVersionUID declared, adding or removing a field changes the computed UID, and older
     * serialized copies then fail to load.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String deliveryName;
        private String deliveryMobile;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * isDefault is an int, and this class does not restrict it to 0 or 1.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getDeliveryMobile() {
            return deliveryMobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
