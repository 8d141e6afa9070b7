/*
 * Holds a list of brands under data. Each DataBean carries an id, a name, logo and header images,
 * a remark, a summary, a haveList value and a select value.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;
import java.util.List;

public class BrandListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single brand can be passed in an Intent or Bundle; the wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String logoimg;
        private String headimg;
        private String remark;
        private String summary;
        private int haveList;
        private int select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogoimg() {
            return logoimg;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getRemark() {
            return remark;
        }

        public String getSummary() {
            return summary;
        }

        public int getHaveList() {
            return haveList;
        }

        /**
         * Despite the "is" prefix, this returns the int select, not a boolean; setSelect takes the
         * same int.
         */
        public int isSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
