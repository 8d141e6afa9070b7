/*
 * Holds one posting's detail together with a user mobile string, an interestCount and a list of
 * InterestLogsListBean entries, all under data. The detail is reached by getData().getDetail(),
 * and each step may be null when unfilled. The interest entries are the only part that can change
 * after loading, through InterestLogsListBean.setUserHead.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class SupplyDemandDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailBean detail;
        private String userMobile;
        /**
         * interestCount is sent separately and not derived from the size of interestLogsList, so
         * this class does not keep the two in step.
         */
        private int interestCount;
        private List<InterestLogsListBean> interestLogsList;

        public DetailBean getDetail() {
            return detail;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public int getInterestCount() {
            return interestCount;
        }

        public List<InterestLogsListBean> getInterestLogsList() {
            return interestLogsList;
        }

        public static class DetailBean {

            private int id;
            private int userId;
            private int type;
            private String contents;
            private String imgs;
            private String province;
            private String city;
            /**
             * latitude and longitude are Strings, so they must be parsed before any numeric use.
             */
            private String latitude;
            private String longitude;
            private int createTime;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public int getType() {
                return type;
            }

            public String getContents() {
                return contents;
            }

            public String getImgs() {
                return imgs;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public int getCreateTime() {
                return createTime;
            }
        }
    }
}
