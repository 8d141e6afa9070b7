/*
 * Read-only model of a three-level response: a list of DataBean groups, each holding a list of
 * ListBean entries with id, nickName, headPortrait and pinyinInitials Strings. Nothing in these
 * classes assigns the fields, so each list or String stays null until populated reflectively.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class PartnerListBean {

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
            private String nickName;
            private String headPortrait;
            private String pinyinInitials;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getPinyinInitials() {
                return pinyinInitials;
            }
        }
    }
}
