/*
 * Nests two levels of beans for a user-info response: data, then
 * alipay_user_userinfo_share_response, then the user id, nickname and avatar strings. Any level
 * left unset is null, so callers must check each getter in turn before going deeper.
 */
package com.pelsaro.cyc.view.me.bean;

public class AlipayUserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The field and getter names keep underscores; if values are filled by field name,
         * renaming them would leave them null.
         */
        private AlipayUserUserinfoShareResponseBean alipay_user_userinfo_share_response;

        public AlipayUserUserinfoShareResponseBean getAlipay_user_userinfo_share_response() {
            return alipay_user_userinfo_share_response;
        }

        public static class AlipayUserUserinfoShareResponseBean {

            private String user_id;
            private String nick_name;
            private String avatar;

            /**
             * user_id is a String, so it is compared as text, not as a number.
             */
            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
