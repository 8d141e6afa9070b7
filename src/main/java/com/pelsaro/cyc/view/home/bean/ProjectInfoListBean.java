/*
 * Wraps a list of short project records (id, name, type, price and creation time) which, lacking
 * setters, keep their defaults of 0 or null until filled reflectively.
 */
package com.pelsaro.cyc.view.home.bean;

import java.util.List;

public class ProjectInfoListBean {

    /**
     * Null rather than empty when never filled, so loops over getData() must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String projectName;
        private String projectType;
        private String projectPrice;
        private int createTime;

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectPrice() {
            return projectPrice;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
