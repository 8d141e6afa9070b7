/*
 * Read-only list of report summaries. Each DataBean holds the id, project name and address, brand,
 * recorder, a status code and a creation time, a subset of the ReportDetailBean fields. Nothing
 * here assigns the fields, so a missing list stays null.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class ReportListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String projectName;
        private String projectAddress;
        private String brand;
        private String recordPerson;
        private int status;
        private int createTime;

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public String getBrand() {
            return brand;
        }

        public String getRecordPerson() {
            return recordPerson;
        }

        public int getStatus() {
            return status;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
