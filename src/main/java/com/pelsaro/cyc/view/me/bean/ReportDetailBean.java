/*
 * Read-only detail of one project report, wrapped in a single data object. It holds who recorded
 * it with their phone and role; the project name, address, city, area, companies and brand; String
 * record and expected-supply times; an image path; a status code; and a creation time. Only the
 * inner DataBean implements Serializable, not the wrapper.
 */
package com.pelsaro.cyc.view.me.bean;

import java.io.Serializable;

public class ReportDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable without a declared serialVersionUID, so the default one is computed from the
     * class shape. It changes when fields are added or removed, which breaks reading instances
     * serialized before the change.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String recordPerson;
        private String telphone;
        private String recordRole;
        private String projectName;
        private String projectAddress;
        private String city;
        private String developers;
        private String area;
        private String designCompany;
        private String buildCompany;
        private String brand;
        private String recordTime;
        private String expectSupplyTime;
        private String projectImagePath;
        /**
         * status and createTime are ints, unlike the String times above, and no unit or code
         * meaning is fixed here.
         */
        private int status;
        private int createTime;

        public int getId() {
            return id;
        }

        public String getRecordPerson() {
            return recordPerson;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getRecordRole() {
            return recordRole;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getCity() {
            return city;
        }

        public String getDevelopers() {
            return developers;
        }

        public String getArea() {
            return area;
        }

        public String getDesignCompany() {
            return designCompany;
        }

        public String getBuildCompany() {
            return buildCompany;
        }

        public String getBrand() {
            return brand;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getExpectSupplyTime() {
            return expectSupplyTime;
        }

        public String getProjectImagePath() {
            return projectImagePath;
        }

        public int getStatus() {
            return status;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
