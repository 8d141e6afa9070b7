/*
 * Read-only payment response mapped by Gson. It holds order identifiers plus the parameters a
 * client payment call needs, all Strings with getters only.
 */
package com.pelsaro.cyc.view.me.bean;

import com.google.gson.annotations.SerializedName;

public class PayBean {

    private String methodName;
    private String goodsId;
    private String activitygoodsId;
    private String orderNum;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is package, which is a Java keyword, so the field is named packageX and this
     * annotation maps the key onto it. Renaming the field keeps the mapping, but removing the
     * annotation loses it.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getMethodName() {
        return methodName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getActivitygoodsId() {
        return activitygoodsId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
