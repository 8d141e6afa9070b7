/*
 * Holds string key constants and integer request codes. Fields of an interface are implicitly
 * public static final, so these are compile-time constants inlined into each class that uses them.
 */
package com.pelsaro.cyc.utils;

public interface ConstantUtils {
    /**
     * Renaming a constant changes no behavior, but changing a value changes the key seen by every
     * user of it.
     */
    String ANDROID_ID = "android_id";
    String IMGS = "imgs";
    String STATUS = "status";
    String DATA = "data";
    String ADDRESS_ID_KEY = "addressId";
    String ID = "id";
    String ENTRANCE = "entrance";
    String MOBILE = "mobile";
    String CONTENT_KEY = "content";
    String TOKEN_KEY = "token";
    String VIDEO_PATH_KEY = "video_url";
    String IMAGE_PATH_KEY = "imgpath";
    String TITLE_KEY = "title";
    String CID_KEY = "cid";
    String PID_KEY = "pid";
    String COUNT_KEY = "count";
    String COMMENT_ID = "commentId";
    String P="p";
    String S="s";
    String INTO = "into";
    String ACTION_KEY = "action";
    String USER_KEY = "user";
    String NICK_NAME_KEY = "nickName";
    String URL_KEY = "url";
    String NUM_KEY = "num";
    String IMEI_KEY = "imei";
    String PASSWORD_KEY = "password";
    String CAPTCHA_KEY = "captcha";
    String CODE_KEY = "code";

    String NAME = "name";
    String COMMENT = "comment";
    /**
     * Differs from CONTENT_KEY only by the trailing s; the two are separate keys.
     */
    String CONTENTS_KEY = "contents";
    String TYPE = "type";
    String ACTIVITY_ID_KEY = "activityId";
    String OBJECT_TYPE_KEY = "objectType";
    String LIMIT_KEY = "limit";
    String PAGE_KEY = "page";
    String DETAIL_ADDRESS_KEY = "address";
    String LATITUDE_KEY = "latitude";
    /**
     * LAT_KEY and LATITUDE_KEY, like LNG_KEY and LONGITUDE_KEY, are different strings; use the one
     * the receiving side expects.
     */
    String LAT_KEY = "lat";
    String LNG_KEY = "lng";
    String LONGITUDE_KEY = "longitude";
    String POSITION = "position";
    String NEW_PASSWORD_KEY = "newPassword";
    String KEYWORDS_KEY = "keywords";
    String ACCOUNTS_ID_KEY = "accountsId";
    String USER_NOTE_KEY = "userNote";
    String SCORE_GOOD_ID_KEY = "creditGoodId";
    String USER_IDS = "userIds";
    String POST_Id="postId";
    String COMPANY = "company";
    String IS_DEFAULT_KEY = "isDefault";
    String LINK_KEY = "link";
    String CART_IDS_KEY = "cartIds";
    String PROVINCE_KEY = "province";
    String CITY_KEY = "city";
    String AREA_KEY="area";
    String CATEGORY="category";
    String CARD_BELONGS_KEY = "cardBelongs";
    String LEVEL_kEY = "level";
    String CART_ID_KEY = "cartId";
    String CART_NUMS_KEY = "cartnums";
    String SPECIFICAS_ID = "specificasId";
    String BRAND_ID_kEY = "brandId";
    String SPECIFICAS_IDS = "specificasIds";
    String CARD_ID_KEY = "cardId";
    String CARD_NAM_KEY = "cardNum";
    String ORDER_ID_KEY ="orderId";
    /**
     * Here and in DELIVERY_ID_KEY the value ("orderNum", "deliveryName") is what any map keyed by
     * the constant contains, whatever the constant's name suggests.
     */
    String ORDER_SUM_KEY="orderNum";
    String DELIVERY_ID_KEY="deliveryName";
    String DELIVERY_MOBILE_KEY = "deliveryMobile";
    String COUPON_USER_IDS_KEY = "couponUserIds";
    String PAY_TYPE_KEY = "payType";
    String VIP = "vip";

    /**
     * Request codes 1011, 1012, 1013, 1021 and 1022 are all distinct so a result handler can tell
     * them apart; a new code should avoid these values.
     */
    int REQUEST_CODE_CHOOSE = 1011;
    int TAKE_PHOTO_REQUEST = 1012;
    int REQUEST_MSG_CHOOSE=1013;
    String PROJECTNAME="projectName";
    String PROJECT_IMAGE_PATH="projectImagePath";
    String APP_ID = "YOUR_WECHAT_APP_ID";
    String TO_USER_ID = "toUserId";
    String USER_ID="userId";
    /**
     * IMAGES ("images") and IMGS ("imgs") are separate keys.
     */
    String IMAGES = "images";
    String DETAIL = "detail";
    String HEAD_IMG = "head_img";
    String CURRENT_ITEM="currentId";
    String HAS_LIKE = "hasLike";
    String LIKE = "like";
    String CATEGORYID = "categoryId";
    String CIRCLE_Id = "circleId";
    int REQUEST_CIRCLE_CODE = 1022;
    int REQUEST_CIRCLE_ALL_CODE = 1021;

}
