/*
 * Read-only city list model: a list of CityBean groups, each with ListBean entries holding name,
 * label, pinyin and code Strings. Its leaf fields match ProvinceBean's ChildrenBean, but the two
 * are separate, unrelated types.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class ServiceCityBean {

    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            private String label;
            private String pinyin;
            private String code;

            public String getName() {
                return name;
            }

            public String getLabel() {
                return label;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
