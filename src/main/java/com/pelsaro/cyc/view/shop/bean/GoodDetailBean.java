/*
 * Holds everything a goods detail page reads, under one data object: the goods' own fields, its
 * specifications with their prices, detail sections, evaluations and interest logs, plus a
 * collected flag and an interest count. Nearly every value is read-only. haveCollected and the
 * select flags on specifications and detail sections have setters, so they can be changed in place
 * after loading. Each list and nested object is null when its data is absent, so a reader must
 * check it before iterating.
 */
package com.pelsaro.cyc.view.shop.bean;

import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;

import java.util.List;

public class GoodDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int flag rather than a boolean, and the only top-level value with a setter, so it can
         * be updated in place.
         */
        private int haveCollected;
        private int interestCount;
        private GoodsInfoBean goodsInfo;
        private List<GoodsStandardInfoBean> goodsStandardInfo;
        private List<GoodsDetailBean> goodsDetail;
        private List<EvaluationsListBean> evaluationsList;
        /**
         * Uses the find package's InterestLogsListBean type; that type is not defined in this
         * class.
         */
        private List<InterestLogsListBean> interestLogsList;

        public int getHaveCollected() {
            return haveCollected;
        }

        public void setHaveCollected(int haveCollected) {
            this.haveCollected = haveCollected;
        }

        public int getInterestCount() {
            return interestCount;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public List<GoodsStandardInfoBean> getGoodsStandardInfo() {
            return goodsStandardInfo;
        }

        public List<GoodsDetailBean> getGoodsDetail() {
            return goodsDetail;
        }

        public List<EvaluationsListBean> getEvaluationsList() {
            return evaluationsList;
        }

        public List<InterestLogsListBean> getInterestLogsList() {
            return interestLogsList;
        }

        public static class GoodsInfoBean {

            private int id;
            private String name;
            private String remark;
            private String cover;
            /**
             * A single String; nothing in this class splits it into separate images.
             */
            private String imgs;
            private String video;
            private String videoCover;
            private String brand;
            private String unit;
            /**
             * The goods-wide minimum; each specification also carries its own minBuyCount.
             */
            private int minBuyCount;
            private int openVip;
            /**
             * Three category levels, each kept as a separate name.
             */
            private String categoryFirstName;
            private String categorySecondName;
            private String categoryThirdName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getCover() {
                return cover;
            }

            public String getImgs() {
                return imgs;
            }

            public String getVideo() {
                return video;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getBrand() {
                return brand;
            }

            public String getUnit() {
                return unit;
            }

            public int getMinBuyCount() {
                return minBuyCount;
            }

            public int getOpenVip() {
                return openVip;
            }

            public String getCategoryFirstName() {
                return categoryFirstName;
            }

            public String getCategorySecondName() {
                return categorySecondName;
            }

            public String getCategoryThirdName() {
                return categoryThirdName;
            }
        }

        public static class GoodsStandardInfoBean {

            private int id;
            private String name;
            /**
             * All three prices are Strings and must be parsed before any arithmetic, unlike the
             * int count and minBuyCount.
             */
            private String dprice;
            private String oprice;
            private String vipPrice;
            private int count;
            private int minBuyCount;
            /**
             * Starts false until setSelect marks an entry. Nothing here keeps the selection to a
             * single specification.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDprice() {
                return dprice;
            }

            public String getOprice() {
                return oprice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public int getCount() {
                return count;
            }

            public int getMinBuyCount() {
                return minBuyCount;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isSelect() {
                return select;
            }
        }

        public static class GoodsDetailBean {

            private int LAY_TABLE_INDEX;
            private String title;
            private String imgs;
            /**
             * Starts false. setSelect changes it, and nothing here limits how many sections are
             * selected.
             */
            private boolean select;

            public int getLAY_TABLE_INDEX() {
                return LAY_TABLE_INDEX;
            }

            public String getTitle() {
                return title;
            }

            public String getImgs() {
                return imgs;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class EvaluationsListBean {

            private String nickName;
            private String headPortrait;
            private String detail;
            private String imgs;
            /**
             * point and createTime are plain ints; createTime is not turned into a date in this
             * class.
             */
            private int point;
            private int createTime;

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getDetail() {
                return detail;
            }

            public String getImgs() {
                return imgs;
            }

            public int getPoint() {
                return point;
            }

            public int getCreateTime() {
                return createTime;
            }
        }
    }
}
