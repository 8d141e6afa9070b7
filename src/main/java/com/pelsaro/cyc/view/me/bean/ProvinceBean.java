/*
 * Three-level region tree: a ProvinceBean holds ChildrenBeanX entries, which hold ChildrenBean
 * leaves. Each level's toString returns its name, so anything that renders items through toString
 * shows the plain name.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class ProvinceBean {

    private String name;
    private List<ChildrenBeanX> children;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Returns null if name was never set.
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {

        private String name;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Only the leaf level has a constructor, so leaves can be built directly in code. Label,
         * pinyin and code are stored, but only name has a getter.
         */
        public static class ChildrenBean {

            private String name;
            private String label;
            private String pinyin;
            private String code;

            public ChildrenBean(String name, String label, String pinyin, String code) {
                this.name = name;
                this.label = label;
                this.pinyin = pinyin;
                this.code = code;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
