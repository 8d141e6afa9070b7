/*
 * Holds one parsed server reply in Gson field-name form. The outer object carries message, status,
 * now, ctx, fileServer and a data object, and the nested DataBean carries app settings, mostly as
 * strings. JSON keys fill fields by name, except voidX, which @SerializedName ties to the key
 * "void": that is a reserved Java word and cannot name a field. Nothing here checks or converts
 * values, so a key missing from the reply leaves its field at the Java default, null for objects
 * and 0 for ints.
 */
package com.pelsaro.cyc.view.find.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceBean {

    private String message;
    /**
     * Read as an int, so a key absent from the reply gives 0, which the code here cannot tell
     * apart from a real 0.
     */
    private int status;
    /**
     * An int, so a JSON number beyond the int range fails parsing instead of wrapping.
     */
    private int now;
    /**
     * Null when the reply has no data object, so getData() callers must check before reading any
     * setting.
     */
    private DataBean data;
    private String ctx;
    /**
     * voidX is typed Object, so Gson builds whatever the JSON holds there: a map for an object, a
     * list for an array, a Double for a number.
     */
    @SerializedName("void")
    private Object voidX;

    private String fileServer;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNow() {
        return now;
    }

    public void setNow(int now) {
        this.now = now;
    }

    /**
     * Returns the nested object made during parsing, not a copy, so changes made through it show
     * in this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCtx() {
        return ctx;
    }

    public void setCtx(String ctx) {
        this.ctx = ctx;
    }

    /**
     * Callers must check the runtime type before casting, since it depends on the JSON value
     * received.
     */
    public Object getVoidX() {
        return voidX;
    }

    public void setVoidX(Object voidX) {
        this.voidX = voidX;
    }

    public String getFileServer() {
        return fileServer;
    }

    public void setFileServer(String fileServer) {
        this.fileServer = fileServer;
    }

    /**
     * Settings block nested under data. Numeric-looking values such as rates, fees and limits are
     * kept as strings, so any caller doing arithmetic must parse them and handle a null or
     * malformed string itself.
     */
    public static class DataBean {
        private String callStaff;//招商经理手机号
        private String callStaffIm;//招商经理聊天号
        private String vipPrepaymentConfig;//会员购物预消费
        private String vipPrepaymentRemark;//会员购物预消费
        private String goodsPrepaymentConfig;//会员商品预消费
        private String goodsPrepaymentRemark;//会员商品预消费
        private String cityMember;//城市合伙人会员参考
        private String operatingCenter;//运营中心参考
        private String dataCenter;//数据中心参考
        private String cityMemberYear;//会员城市代理年目标
        private String appInviteCodeLinkUrl;
        private String vipInviteCommission;//会员邀请下载佣金
        private String indexAlbumId;//开屏广告专辑id
        private String vipRenewalFee;//会员续费初费
        private String giftPath;
        private String giftDetail;
        /**
         * The only int in this block, so an absent key reads as 0.
         */
        private int enterRegister;
        private String applyRate;//申请商机佣金比例
        private String applyDailyMaximum;//每日申请人次上限
        public int getEnterRegister() {
            return enterRegister;
        }

        public void setEnterRegister(int enterRegister) {
            this.enterRegister = enterRegister;
        }

        public String getApplyRate() {
            return applyRate;
        }

        public void setApplyRate(String applyRate) {
            this.applyRate = applyRate;
        }

        public String getApplyDailyMaximum() {
            return applyDailyMaximum;
        }

        public void setApplyDailyMaximum(String applyDailyMaximum) {
            this.applyDailyMaximum = applyDailyMaximum;
        }

        public String getAppInviteCodeLinkUrl() {
            return appInviteCodeLinkUrl;
        }

        public void setAppInviteCodeLinkUrl(String appInviteCodeLinkUrl) {
            this.appInviteCodeLinkUrl = appInviteCodeLinkUrl;
        }

        public String getCallStaff() {
            return callStaff;
        }

        public void setCallStaff(String callStaff) {
            this.callStaff = callStaff;
        }

        public String getCallStaffIm() {
            return callStaffIm;
        }

        public void setCallStaffIm(String callStaffIm) {
            this.callStaffIm = callStaffIm;
        }

        public String getVipPrepaymentConfig() {
            return vipPrepaymentConfig;
        }

        public void setVipPrepaymentConfig(String vipPrepaymentConfig) {
            this.vipPrepaymentConfig = vipPrepaymentConfig;
        }

        public String getVipPrepaymentRemark() {
            return vipPrepaymentRemark;
        }

        public void setVipPrepaymentRemark(String vipPrepaymentRemark) {
            this.vipPrepaymentRemark = vipPrepaymentRemark;
        }

        public String getGoodsPrepaymentConfig() {
            return goodsPrepaymentConfig;
        }

        public void setGoodsPrepaymentConfig(String goodsPrepaymentConfig) {
            this.goodsPrepaymentConfig = goodsPrepaymentConfig;
        }

        public String getGoodsPrepaymentRemark() {
            return goodsPrepaymentRemark;
        }

        public void setGoodsPrepaymentRemark(String goodsPrepaymentRemark) {
            this.goodsPrepaymentRemark = goodsPrepaymentRemark;
        }

        public String getCityMember() {
            return cityMember;
        }

        public void setCityMember(String cityMember) {
            this.cityMember = cityMember;
        }

        public String getOperatingCenter() {
            return operatingCenter;
        }

        public void setOperatingCenter(String operatingCenter) {
            this.operatingCenter = operatingCenter;
        }

        public String getCityMemberYear() {
            return cityMemberYear;
        }

        public void setCityMemberYear(String cityMemberYear) {
            this.cityMemberYear = cityMemberYear;
        }

        public String getVipInviteCommission() {
            return vipInviteCommission;
        }

        public void setVipInviteCommission(String vipInviteCommission) {
            this.vipInviteCommission = vipInviteCommission;
        }

        public String getIndexAlbumId() {
            return indexAlbumId;
        }

        public void setIndexAlbumId(String indexAlbumId) {
            this.indexAlbumId = indexAlbumId;
        }

        public String getVipRenewalFee() {
            return vipRenewalFee;
        }

        public void setVipRenewalFee(String vipRenewalFee) {
            this.vipRenewalFee = vipRenewalFee;
        }

        public String getDataCenter() {
            return dataCenter;
        }

        public void setDataCenter(String dataCenter) {
            this.dataCenter = dataCenter;
        }

        public String getGiftPath() {
            return giftPath;
        }

        public void setGiftPath(String giftPath) {
            this.giftPath = giftPath;
        }

        public String getGiftDetail() {
            return giftDetail;
        }

        public void setGiftDetail(String giftDetail) {
            this.giftDetail = giftDetail;
        }
    }
}
