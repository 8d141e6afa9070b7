/*
 * Wraps one user's profile record: names, a picture path, four int counters and three values that
 * callers may overwrite. getData() returns null until something outside the shown code fills the
 * record.
 */
package com.pelsaro.cyc.view.find.bean;

public class UserCenterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String nickName;
        private String headPortrait;
        /**
         * This is one of three fields with a setter, together with userId and type. Code holding
         * the record can change isConcerned in place, and later calls to getIsConcerned return the
         * new value.
         */
        private int isConcerned;
        private String userId;
        private int type;
        private String userNo;
        /**
         * The counters are ints with no setters, so an unset one reads 0 and cannot be told apart
         * from a real zero.
         */
        private int score;
        private int fansNum;
        private int postNum;
        private int concernNum;

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setIsConcerned(int isConcerned) {
            this.isConcerned = isConcerned;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsConcerned() {
            return isConcerned;
        }

        public String getUserId() {
            return userId;
        }

        public int getType() {
            return type;
        }

        public String getUserNo() {
            return userNo;
        }

        public int getScore() {
            return score;
        }

        public int getFansNum() {
            return fansNum;
        }

        public int getPostNum() {
            return postNum;
        }

        public int getConcernNum() {
            return concernNum;
        }
    }
}
