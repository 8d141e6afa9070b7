/*
 * Gathers ten independent lists under one data object, each typed by its own nested static class,
 * so a single response fills every section at once. The outer class and DataBean only expose
 * getters, and no list is ever created here. Any list the source leaves out therefore stays null
 * rather than empty, and callers must check it before iterating. Of the entry types declared here,
 * only ActiveUserListBean has a setter, and BrandInfoListBean adds nothing to the fields it
 * inherits from BrandListBean.DataBean.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindDateBean {

    /**
     * This stays null when nothing fills it, so getData() must be checked before reaching any of
     * the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list below is filled on its own, so one being null or empty says nothing about the
         * others.
         */
        private List<RemiderListBean> remiderList;
        private List<OrderListBean> orderList;
        private List<SupplyListBean> supplyList;
        private List<InfoRecordListBean> infoRecordList;
        private List<VipListBean> vipList;
        private List<ActiveUserListBean> activeUserList;
        private List<NewsListBean> newsList;
        private List<PostListBean> postList;
        private List<BrandInfoListBean> brandInfoList;
        private List<AnnounmentListBean> announmentList;

        public List<RemiderListBean> getRemiderList() {
            return remiderList;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public List<SupplyListBean> getSupplyList() {
            return supplyList;
        }

        public List<InfoRecordListBean> getInfoRecordList() {
            return infoRecordList;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public List<ActiveUserListBean> getActiveUserList() {
            return activeUserList;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public List<PostListBean> getPostList() {
            return postList;
        }

        public List<BrandInfoListBean> getBrandInfoList() {
            return brandInfoList;
        }

        public List<AnnounmentListBean> getAnnounmentList() {
            return announmentList;
        }

        public static class RemiderListBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * weight is a String, not a number, so it is shown as given and must be parsed before any
         * arithmetic.
         */
        public static class OrderListBean {

            private int id;
            private String sendCity;
            private String receiptCity;
            private String goodsName;
            private String weight;

            public int getId() {
                return id;
            }

            public String getSendCity() {
                return sendCity;
            }

            public String getReceiptCity() {
                return receiptCity;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getWeight() {
                return weight;
            }
        }

        /**
         * type is a bare int, and no constants in this class name its values.
         */
        public static class SupplyListBean {

            private int id;
            private int type;
            private String contents;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getContents() {
                return contents;
            }
        }

        /**
         * createTime is an int, so a time value must fit in 32 bits, and the same holds for
         * publishTime in the nested NewsListBean below.
         */
        public static class InfoRecordListBean {

            private int id;
            private String projectName;
            private int createTime;

            public int getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public int getCreateTime() {
                return createTime;
            }
        }

        public static class VipListBean {

            private int id;
            private String nickName;
            private String headPortrait;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }
        }

        /**
         * hasConcerned is the only field in these entry classes that can change after loading,
         * through setHasConcerned. getActiveUserList() returns the stored list itself, so a change
         * made through one of its elements is seen by later reads.
         */
        public static class ActiveUserListBean {

            private int hasConcerned;
            private int id;
            private String nickName;
            private String headPortrait;

            public int getHasConcerned() {
                return hasConcerned;
            }

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHasConcerned(int hasConcerned) {
                this.hasConcerned = hasConcerned;
            }
        }

        /**
         * Within FindDateBean, the simple name NewsListBean resolves to this nested class and not
         * to the package's top-level NewsListBean, so newsList holds these entries. The two types
         * share most field names but cannot be used in place of each other.
         */
        public static class NewsListBean {

            private int id;
            private String title;
            private String coverImg;
            private String precontent;
            private int publishTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getPrecontent() {
                return precontent;
            }

            public int getPublishTime() {
                return publishTime;
            }
        }

        /**
         * images holds one String rather than a list.
         */
        public static class PostListBean {

            private int id;
            private String detail;
            private String images;

            public int getId() {
                return id;
            }

            public String getDetail() {
                return detail;
            }

            public String getImages() {
                return images;
            }
        }

        /**
         * A brand, as the brand list has it.
         */
        public static class BrandInfoListBean extends BrandListBean.DataBean {
        }

        public static class AnnounmentListBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
