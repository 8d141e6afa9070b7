/*
 * Wraps one goods detail under data. It holds a DetailBean with names and image paths, a list of
 * DetailPageBean sections, a collected value, an interest count and a list of InterestLogsListBean
 * entries. Only haveCollected and each section's select have setters, so they are the only values
 * that can change on the loaded bean.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class BrandGoodDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailBean detail;
        private List<DetailPageBean> detailPage;
        private int haveCollected;
        private int interestCount;
        private List<InterestLogsListBean> interestLogsList;

        public DetailBean getDetail() {
            return detail;
        }

        public List<DetailPageBean> getDetailPage() {
            return detailPage;
        }

        public int getHaveCollected() {
            return haveCollected;
        }

        /**
         * Changes the collected value in place on the loaded bean, leaving every other field as
         * received.
         */
        public void setHaveCollected(int haveCollected) {
            this.haveCollected = haveCollected;
        }

        public int getInterestCount() {
            return interestCount;
        }

        public List<InterestLogsListBean> getInterestLogsList() {
            return interestLogsList;
        }

        public static class DetailBean {

            private int id;
            private String name;
            private String categoryThirdName;
            private String thumbnail;
            /**
             * thumbnail and imgpath are separate strings, and nothing here derives one from the
             * other.
             */
            private String imgpath;
            private String detail;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCategoryThirdName() {
                return categoryThirdName;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getImgpath() {
                return imgpath;
            }

            public String getDetail() {
                return detail;
            }
        }

        public static class DetailPageBean {

            /**
             * sorts is kept as received; this class does no ordering by it.
             */
            private int sorts;
            private String title;
            private String imgs;
            /**
             * select is false until setSelect is called or a value is written in directly.
             */
            private boolean select;

            public int getSorts() {
                return sorts;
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
    }
}
