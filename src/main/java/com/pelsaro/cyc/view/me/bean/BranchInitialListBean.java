/*
 * Models a parsed response whose data is a list of groups, each holding its own list of entries
 * with an id, name, productNum count and pinyinInitials string.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class BranchInitialListBean {

    /**
     * No initializer, so data and each nested list stay null rather than empty when the source
     * omits them, and callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private int productNum;
            private String pinyinInitials;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getProductNum() {
                return productNum;
            }

            public String getPinyinInitials() {
                return pinyinInitials;
            }
        }
    }
}
