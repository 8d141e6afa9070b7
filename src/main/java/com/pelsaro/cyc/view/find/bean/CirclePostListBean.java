/*
 * Holds a page of posts under data. Each DataBean has the same fields as CirclePostDetailBean's:
 * author, text, images string, type, time, counts and hasLike.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class CirclePostListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String userName;
        private String headPortrait;
        /**
         * isVip is an int, not a boolean.
         */
        private int isVip;
        private String detail;
        private String images;
        private int type;
        private int createTime;
        private int comments;
        private int likes;
        private int hasLike;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getDetail() {
            return detail;
        }

        public String getImages() {
            return images;
        }

        public int getType() {
            return type;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getComments() {
            return comments;
        }

        /**
         * comments has a setter, so a list entry's comment count can change in place; for example,
         * it can go from 4 to 5 without reloading.
         */
        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getLikes() {
            return likes;
        }

        /**
         * likes and hasLike change through separate calls; for example, setting hasLike to 1
         * leaves likes unchanged until setLikes is also called.
         */
        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getHasLike() {
            return hasLike;
        }

        public void setHasLike(int hasLike) {
            this.hasLike = hasLike;
        }
    }
}
