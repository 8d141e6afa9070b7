package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindDateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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

        }

        public static class OrderListBean {

        }

        public static class SupplyListBean {

        }

        public static class InfoRecordListBean {

        }

        public static class VipListBean {

        }

        public static class ActiveUserListBean {

            private int hasConcerned;

            public void setHasConcerned(int hasConcerned) {
                this.hasConcerned = hasConcerned;
            }
        }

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

        public static class PostListBean {

        }

        public static class BrandInfoListBean {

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
