/*
 * Wraps one profile record under data: a userId, an isSysUser code, registerTime and signTimeOut
 * ints, four counts, and a nested MyMessageBean with nickName, headPortrait, recommendName and
 * isVip. Reading a nickname takes getData().getMyMessage().getNickName(), and either of the first
 * two calls can return null.
 */
package com.pelsaro.cyc.view.me.bean;

public class MeMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userId;
        private int isSysUser;
        /**
         * registerTime and signTimeOut are plain ints with no unit conversion here, and each reads
         * 0 when unset.
         */
        private int registerTime;
        private int signTimeOut;
        private int userCount;
        private int postCount;
        private int supplyCount;
        private int infoRecordCount;
        /**
         * myMessage is a separate object with no initializer, so it is null whenever the source
         * lacks it, even if the outer data is present.
         */
        private MyMessageBean myMessage;

        public String getUserId() {
            return userId;
        }

        public int getIsSysUser() {
            return isSysUser;
        }

        public int getRegisterTime() {
            return registerTime;
        }

        public int getSignTimeOut() {
            return signTimeOut;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getPostCount() {
            return postCount;
        }

        public int getSupplyCount() {
            return supplyCount;
        }

        public int getInfoRecordCount() {
            return infoRecordCount;
        }

        public MyMessageBean getMyMessage() {
            return myMessage;
        }

        public static class MyMessageBean {

            private String nickName;
            private String headPortrait;
            private String recommendName;
            /**
             * isVip is an int code, not a boolean, so callers compare it to a value rather than
             * test it directly.
             */
            private int isVip;

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRecommendName() {
                return recommendName;
            }

            public int getIsVip() {
                return isVip;
            }
        }
    }
}
