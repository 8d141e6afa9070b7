/*
 * Read-only flat list of entries, each an id, pid and level int with a name. No method here
 * relates entries to one another, so any grouping by pid or level must happen outside this class.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class ProductUniversityCatalogBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int pid;
        private int level;
        private String name;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
