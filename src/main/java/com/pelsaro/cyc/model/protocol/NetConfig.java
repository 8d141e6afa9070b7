/*
 * Collects the server addresses the networking code uses: a base URL, relative endpoint paths
 * meant to be joined to it, pieces of image and page URLs, local storage directories and two
 * complete map-service URLs. Most fields are static final String literals. Java inlines such
 * constants into every class that reads them, so changing one means recompiling its callers.
 * PAY_IMG, LOCATION_SEARCH and LOCATION_POI_SEARCH are instead computed once, when the class is
 * initialised, from a system property with a built-in default. Setting that property afterwards
 * therefore changes nothing. NetImImg, for example, passes IM_GROUP_IMG_KEY to
 * NetworkUtils.executePostAll.
 */
package com.pelsaro.cyc.model.protocol;

/**
 * BASE_IMG_URL through IMAGE_END_SMALL, PAY_IMG included, are public and not final. Any code may
 * reassign them at run time, and every later reader sees the change; all other fields are final.
 * WEB_URL and PRODUCT_DETAIL_KEY end in "id=", so an id is appended to them. VIDEO_IMAGE_END,
 * IMAGE_END_BIG and IMAGE_END_SMALL begin with "?", so they fit a URL that has no query string
 * yet. For example, an image URL plus IMAGE_END_SMALL asks for the w_200 resize instead of w_400.
 * ADD_GOODS_URL and ADD_CART_GOODS_URL hold the same path.
 */
public class NetConfig {
    /**
     * BASE_URL ends with a slash, and none of the relative endpoint paths below starts with one.
     * Plain concatenation therefore gives exactly one separator: BASE_URL followed by LOGIN_KEY
     * ends in /api/user/appLogin.json. A path added here must keep that form. BASE_IMG_URL, by
     * contrast, has no trailing slash. PICTURE_DIR, FILE_DIR and VIDEO_DIR are relative strings
     * with a trailing slash, so a file name can be appended directly.
     */
    public static final String BASE_URL = "https://api.mall.example/api/";
    /**配图的路径*/
    public static String BASE_IMG_URL = "https://images.mall.example";
    /**H5页面的路径*/
    public static String WEB_URL = "htmlmodel/detail.do?id=";
    // 大图的保存路径
    public static String PICTURE_DIR = "sdcard/JChatDemo/pictures/";
    //文件存储的地址
    public static String FILE_DIR = "sdcard/JChatDemo/recvFiles/";
    // 小视频的保存路径
    public static String VIDEO_DIR = "sdcard/JChatDemo/sendFiles/";
    //视频封面地址
    public static String VIDEO_IMAGE_END ="?x-oss-process=video/snapshot,t_7,f_jpg,w_267,m_fast";
    /**收款码的地址; the system property "cyc.pay.img" points it elsewhere (the stand-in's /files)*/
    public static String PAY_IMG = System.getProperty("cyc.pay.img", "https://images.mall.example/money.png");
    /**图片的尺寸 大*/
    public static String IMAGE_END_BIG ="?x-oss-process=image/resize,w_400";
    /**图片的尺寸 小*/
    public static String IMAGE_END_SMALL ="?x-oss-process=image/resize,w_200";

    //应用信息
    public static final String UPGRADE_APP_URL = "upgrade/getAppInfo.json";
    //三方授权登录
    public static final String THREE_LOGIN_KEY = "user/login.json";
    //三方授权的 注册
    public static final String THREE_REGISTER_KEY= "user/userRegister.json";
    //用户登录
    public static final String LOGIN_KEY = "user/appLogin.json";
    //注册设备号
    public static final String REGISTER_JPUSH = "jpush/jpushBind.json";
    //检查是否oppenId
    public static final String IS_OAUTH_KEY = "user/isOAuthId.json";
    //注册
    public static final String REGISTER_KEY = "user/appRegister.json";
    //发送验证码
    public static final String SEND_SMS_KEY = "user/sendSms.json";
    //手机找回密码
    public static final String FIND_MOBILE_KEY = "user/findMobile.json";
    //设置密码
    public static final String SET_PASSWORD_KEY = "user/setPassword.json";
    //找回密码(修改密码)
    public static final String FIND_PASSWORD_KEY = "user/findPassword.json";
    //修改手机
    public static final String CHANGE_PHONE_KEY = "user/updateMobile.json";
    //获取系统在线状态
    public static final String SYSTEM_ONLINE_KEY = "user/getOnlieStates.json";
    //按关键字查找用户(聊天添加好友)
    public static final String IM_CHAT_ADD_FRIEND_KEY = "user/findUserByKeywords.json";
    //聊天群组头像
    public static final String IM_GROUP_IMG_KEY = "user/getImImages.json";
    //首页广告
    public static final String HOME_PAGER_URL = "advertisement/getData.json";
    //新闻列表
    public static final String NEWS_LIST_KEY = "news/getList.json";
    //新闻详情
    public static final String NEWS_DETAIL_KEY = "news/getContent.json";
    //用户icon的信息
    public static final String USER_INFO_LIST_KEY = "base/getUserInfo.json";
    //获取openId
    public static final String WX_OPEN_ID_KEY = "base/getOpenId.json";
    //支付宝授权
    public static final String ALIPAY_OAUTH_KEY = "base/getAlipayOauth.json";
    //支付宝授权信息
    public static final String ALIPAY_USER_INFO_KEY = "base/alipayUserInfo.json";
    //用户积分明细
    public static final String ME_SCORE_KEY = "creditorder/getData.json";
    //新闻评论
    public static final String NEWS_COMMENT_ADD_KEY = "newscomment/addNewsComment.json";
    //新闻评论列表
    public static final String NEWS_COMMENT_LIST_KEY = "newscomment/getData.json";
    //新闻评论回复
    public static final String NEWS_COMMENT_REPLAY_ADD_KEY = "newsreplycomment/addNewsCommentReply.json";
    //新闻评论回复列表
    public static final String NEWS_COMMENT_REPLAY_LIST_KEY = "newsreplycomment/newsCommentReplyList.json";
    //报单信息列表
    public static final String REPORT_LIST_KEY = "inforecord/getData.json";
    //报单信息保存
    public static final String REPORT_POST_KEY = "inforecord/save.json";
    //报告详情
    public static final String REPORT_DETAIL_KEY = "inforecord/detail.json";
    //活动列表
    public static final String ACTIVITY_LIST_KEY = "activity/getData.json";
    //我的活动
    public static final String ACTIVITY_ME_KEY = "activity/getMyData.json";
    //获取指定活动
    public static final String ACTIVITY_DETAIL_KEY = "activity/getActivity.json";
    //活动商品下单
    public static final String ACTIVITY_GOODS_PAY = "activitygoodsorder/addOrder.json";
    //签到
    public static final String ACTIVITY_SIGN_KEY = "activitymember/sign.json";
    //活动成员资料保存
    public static final String ACTIVITY_SIGN_ID_KEY = "activitymember/save.json";
    //活动成员资料修改
    public static final String ACTIVITY_SIGN_MSG_UPDATE_KEY = "activitymember/update.json";
    //获取活动成员信息
    public static final String ACTIVITY_SIGN_USE_KEY = "activitymember/getActivityMemberUser.json";
    //获取团购参与情况
    public static final String ACT_USER_DATA = "activitygoodsorder/getData.json";
    //获取商品的销量/最新进度
    public static final String ACT_GOODS_DATA = "activitygoods/detail.json";
    //获取阶梯价格
    public static final String ACTIVITY_NOW_PRICE = "activitygoodsorder/getCurrentLadderPrice.json";
    //总量、参与量、今日参与
    public static final String FIND_DATA_URL = "statistic/getData.json";
    //我的团购
    public static final String GET_ACTION_ORDER = "activitygoodsorder/findMyOrderList.json";
    //我的团购详情
    public static final String GET_ACTION_ORDER_DETAIL = "activitygoodsorder/detail.json";
    //系统配置
    public static final String SYSTEM_CONFIG_KEY = "systemConfigHelper/getSystemConfig.json";
    //官方公告列表
    public static final String NOCITE_LIST_URL = "officialannouncement/getData.json";
    //官方公告详情
    public static final String NOCITE_DETAIL_URL = "officialannouncement/detail.json";
    //获取导航地址
    public static final String FIND_NAVIGATION_URL = "pageIconConfig/getData.json";
    //获取邀请码
    public static final String INVITATION_KEY = "user/getAppQrCode.json";
    //会员等级地图
    public static final String VIP_MAP_KEY = "user/getUserMap.json";
    //会员申请
    public static final String VIP_APPLY_SAVE_KEY = "applyvip/save.json";
    //会员申请状态
    public static final String VIP_APPLY_STATUS_KEY = "applyvip/getStatus.json";
    //获取签到用户信息
    public static final String SIGN_DATA_KEY = "user/getUserInfoBySginIn.json";
    //签到
    public static final String SIGN_IN_KEY = "user/sginIn.json";
    //签到排名
    public static final String SIGN_RANK_KEY = "user/getUserSginInRank.json";
    //支付结果
    public static final String ORDER_PAY_RESULT = "pay/getOrderResult.json";
    // 产品目录(一级)
    public static final String PRODUCT_CATEGORY_KEY = "collegecategory/list.json";
    // 产品列表(二级)
    public static final String PRODUCT_LIST_KEY = "collegeproduct/findPage.json";
    // 产品详情
    public static final String PRODUCT_DETAIL_KEY = "collegeproduct/view.do?id=";
    // 我的收益数据
    public static final String ACCOUNT_DATA_KEY = "account/myAccount.json";
    // 绑定账户列表
    public static final String ACCOUNT_LIST_KEY = "bindCard/getCardList.json";
    // 绑定账户添加
    public static final String ACCOUNT_ADD_KEY = "bindCard/addCard.json";
    // 绑定账户更新
    public static final String ACCOUNT_UPDATE_KEY = "bindCard/update.json";
    // 绑定账户删除
    public static final String ACCOUNT_DELETE_KEY = "bindCard/delete.json";
    // 积分排名
    public static final String SCORE_RANKING_KEY = "user/getCreditRank.json";
    // 邀请排名
    public static final String INVITE_RANK_KEY = "user/inviteRank.json";
    // 供需商品列表
    public static final String SUPPLY_DEMAND_NEW_KEY = "supply/findLatestPage.json";
    // 供需兴趣列表
    public static final String SUPPLY_DEMAND_INTERESTING_KEY = "supply/findInterestPage.json";
    // 附近供需商品列表
    public static final String SUPPLY_DEMAND_NEAR_KEY = "supply/findNearSphere.json";
    // 供需商品详情
    public static final String SUPPLY_DEMAND_DETAIL_KEY = "supply/detail.json";
    // 供需感兴趣的人详情
    public static final String SUPPLY_DEMAND_PHONE_KEY = "supply/InterestPeopleDetail.json";
    // 用户详情
    public static final String USER_DETAIL_KEY = "user/detail.json";
    // 供需商品保存
    public static final String SUPPLY_DEMAND_SAVE_KEY = "supply/save.json";
    // 供需商品更新
    public static final String SUPPLY_DEMAND_UPDATE_KEY = "supply/update.json";
    // 申请成功的会员
    public static final String VIP_R_USER_DATA = "applyvip/getSuccessApply.json";
    // 圈子分类
    public static final String CIRCLE_CLECATEGORY_KEY = "circlecategory/getList.json";
    // 圈子列表
    public static final String CIRCLE_DATA_KEY = "circle/getData.json";
    // 圈子加入
    public static final String CIRCLE_JOIN_IN_KEY = "circle/circleJoinIn.json";
    // 圈子退出
    public static final String CIRCLE_JOIN_OUT_KEY = "circle/circleJoinOut.json";
    // 发表新帖
    public static final String RELEASE_POST_KEY = "circlepost/save.json";
    // 圈子帖子列表
    public static final String CIRCLE_POST_LIST_KEY = "circlepost/getData.json";
    // 圈子帖子点赞
    public static final String CIRCLE_POST_LIKE_KEY = "circlepost/likes.json";
    // 圈子帖子详情
    public static final String CIRCLE_POST_DETAIL_KEY = "circlepost/detail.json";
    // 圈子帖子评论
    public static final String CIRCLE_POST_COMMENT_KEY = "circlepostcomment/save.json";
    // 圈子帖子评论列表
    public static final String CIRCLE_POST_COMMENT_LIST_KEY = "circlepostcomment/getData.json";
    // 圈子帖子回复
    public static final String CIRCLE_POST_REPLAY_KEY = "circlepostreply/save.json";
    // 圈子帖子回复列表
    public static final String CIRCLE_POST_REPLAY_LIST_KEY = "circlepostreply/getData.json";
    // 圈子帖子最新评论列表
    public static final String CIRCLE_POST_LIST_L_KEY = "circlepost/getLatestCommentPost.json";
    // 销售业绩
    public static final String SALSE_PERFORMANCE = "infoRecordOrder/getOrderList.json";
    // 圈子成员列表
    public static final String CIRCLE_POST_FAN_LIST_KEY = "circlepost/getUsersByCircleId.json";
    // 圈子帖子分页
    public static final String CIRCLE_TAB_POST = "circlepost/circlePostTabPage.json";
    // 商品搜索
    public static final String GOOD_SEARCH_URL = "searchproduct/getData.json";
    // 用户主页
    public static final String USER_CENTER_KEY = "user/homePage.json";
    // 用户供给列表
    public static final String USER_CENTER_SUPPLY_KEY = "supply/otherSupply.json";
    // 用户帖子列表
    public static final String USER_CENTER_REPOST_KEY = "circlepost/getOthersData.json";
    // 关注用户
    public static final String USER_ADD_CONCERNED_KEY = "userConcerned/addConcerned.json";
    // 取消关注用户
    public static final String USER_STOP_CONCERNED_KEY = "userConcerned/stopConcerned.json";
    // 积分商品列表
    public static final String SCORE_LIST_KEY = "creditgood/getData.json";
    // 积分商品详情
    public static final String SCORE_DETAIL_KEY = "creditgood/detail.json";
    // 积分兑换
    public static final String SCORE_EXCHANGE_KEY = "creditgood/creditGoodExchange.json";
    // 上传头像
    public static final String UPLOAD_HEADER_KEY = "user/updateHeadPortrait.json";
    // 个人积分信息
    public static final String MY_SCORE_KEY = "user/userCredit.json";
    // 个人意见反馈
    public static final String REPORT_OPINION_KEY = "feedback/save.json";
    // 我的供需
    public static final String MY_SUPPLY_KEY = "supply/mySupply.json";
    // 我的帖子
    public static final String MY_POST_KEY = "circlepost/getMyPostList.json";
    // 我的圈子
    public static final String CIRCLE_MY_DATA_KEY = "circle/getMyCircle.json";
    // 我关注的其他用户
    public static final String MY_FOLLOW_USER_KEY = "userConcerned/getConcernedPage.json";
    // 我关注的供需
    public static final String MY_FOLLOW_SUPPLY_KEY = "userConcerned/concernedSupplyList.json";
    // 我关注的圈子
    public static final String MY_FOLLOW_CIRCLE_KEY = "userConcerned/concernedCircleList.json";
    // 我的消息
    public static final String MY_MESSAGE_KEY = "user/getMyMessage.json";
    // 我的积分记录
    public static final String SCORE_MSG_KEY = "usercreditlog/getData.json";
    // 账户明细
    public static final String ACCOUNT_BUDGET_KEY = "accountlog/getData.json";
    // 提现申请
    public static final String ACCOUNT_APPLY_KEY = "accountget/applyMoney.json";
    // 修改支付密码
    public static final String ACCOUNT_PASSWORD_KEY = "account/updatePassword.json";
    // 首页数据
    public static final String INDEX_PAGE = "indexPage/getData.json";
    // 获取关注者
    public static final String Member_KEY = "user/getFollowers.json";
    // 承运商详情
    public static final String IS_CARRIERS = "carriers/detail.json";
    // 申请承运类
    public static final String BECOME_CARRIERS = "carriers/save.json";
    // 地址列表
    public static final String ADDRESS_LIST_URL = "address/getList.json";
    // 默认地址
    public static final String DEFAULT_ADDRESS_URL = "address/getDefault.json";
    // 保存地址
    public static final String ADDRESS_ADD_URL = "address/add.json";
    // 更新地址
    public static final String ADDRESS_UPDATE_URL = "address/update.json";
    // 删除地址
    public static final String ADDRESS_DEL_URL = "address/del.json";
    // 设置默认地址
    public static final String ADDRESS_DEFAULT_URL = "address/setDefault.json";
    // 购物车商品数量
    public static final String CART_GOODS_SUM_URL = "cart/getCardSum.json";
    // 购物车更新
    public static final String CART_UPLOAD_COUNT_URL = "cart/updateCount.json";
    // 添加商品
    public static final String ADD_GOODS_URL = "cart/addGoods.json";
    // 购物车添加商品
    public static final String ADD_CART_GOODS_URL = "cart/addGoods.json";
    // 删除商品
    public static final String DEL_GOODS_URL = "cart/delGoods.json";
    // 我的购物车
    public static final String MY_CART_URL = "cart/myCart.json";
    // 腾讯地图位置搜索
    public static final String LOCATION_SEARCH = System.getProperty("cyc.tencent.url", "https://apis.map.qq.com/ws") + "/geocoder/v1/";
    /**
     * This and LOCATION_SEARCH are absolute URLs for the Tencent Maps web service, not paths under
     * BASE_URL. They must be used as they are and never prefixed. The system property
     * "cyc.tencent.url" replaces their base (the stand-in in stubs/server serves both).
     */
    public static final String LOCATION_POI_SEARCH= System.getProperty("cyc.tencent.url", "https://apis.map.qq.com/ws") + "/place/v1/search";
    // 品牌列表
    public static final String BRAND_LIST_KEY = "mallcenter/getBrandList.json";
    // 商品主题列表
    public static final String Mallcenter_Good_KEY = "mallcenter/getGoodsList.json";
    // 顶部分类
    public static final String FIRST_CATEGORY = "category/firstCategory.json";
    // 首页推荐商品
    public static final String INDEX_ORDER = "goods/indexGoods.json";
    // 商城产品列表
    public static final String BRAND_GOODS_KEY = "mallcenter/getProductList.json";
    // 品牌馆的兴趣
    public static final String BRAND_INTERESTING_KEY = "mallcenter/findInterestPage.json";
    // 品商品的兴趣
    public static final String GOOD_INTERESTING_KEY = "goods/findInterestPage.json";
    // 商品的详情
    public static final String GOOD_DETAIL_URL = "goods/goodsDetailPage.json";
    // 商品专辑主页
    public static final String MAIN_ALBUM_URL = "album/mainAlbum.json";
    // 商品专辑详情
    public static final String ALBUM_DETAIL_URL = "album/albumDetailPage.json";
    // 添加订单支付
    public static final String ADD_ORDER_PAY_KEY = "order/addOrderPay.json";
    // 商城产品详情
    public static final String BRAND_GOOD_DETAIL_KEY = "mallcenter/getProductDetail.json";



    // 订单添加
    public static final String ORDER_CREATE_URL = "ordergoods/orderCreate.json";
    // 订单列表
    public static final String ORDER_LIST_URL = "ordergoods/getMyOrder.json";
    // 订单详情
    public static final String ODRER_DETAIL_KEY = "ordergoods/orderDetails.json";
    // 订单取消
    public static final String CANCEL_ORDER_URL = "ordergoods/cancel.json";
    // 订单删除
    public static final String DELETE_ORDER_URL = "ordergoods/orderDel.json";
    // 订单付款
    public static final String ORDER_PAY = "pay/orderPay.json";
    // 检查订单
    public static final String CHECK_ORDER_INFO = "order/checkOrder.json";
    // 退款
    public static final String ORDER_REFUND_KEY = "orderRefund/save.json";
    // 确认收货
    public static final String CONFIRM_RECEIVER_URL = "ordergoods/confirmReceiving.json";
    // 确认订单
    public static final String CONFIRM_ORDER_LIST_URL = "ordergoods/getCartList.json";
    // 上传支付凭证
    public static final String PAY_IMG_UPLOAD = "ordergoods/payImgUpload.json";

    // 确认订单--选中购物车商品
    public static final String SET_CART_ACCOUNT_URL = "ordergoods/setCartAccounts.json";
    // 确认订单--选中购物車
    public static final String SET_ACCOUNT_URL = "ordergoods/setAccounts.json";
    // 订单评价
    public static final String ORDER_COMMENT_URL = "orderEvaluation/save.json";
    // 合作伙伴
    public static final String PARTNER_INITIAL = "user/findByfatherIdOrderByInitials.json";
    // 下属分公司
    public static final String BRANCH_INITIAL = "assigned/getDataOrderByInitial.json";
    // 优惠券列表
    public static final String COUPON_DATA_URL = "coupon/getData.json";
    // 优惠券详情
    public static final String COUPON_DETAIL_URL = "coupon/detail.json";
    // 预付款上传支付凭证
    public static final String PREPAYMENT_PAY_IMG_UPLOAD = "prepayment/payImgUpload.json";
    // 我的预付款
    public static final String ME_PREPAYMENT_KEY = "prepayment/getMyPrepayment.json";
    // 我的预付款申请明细
    public static final String ME_PREPAYMENT_DETAIL_KEY = "prepayment/detail.json";

    // 项目信息列表
    public static final String PROJECT_INFO_DATA = "projectInfo/getData.json";
    // 项目信息详情
    public static final String PROJECT_INFO_DETAIL = "projectInfo/detail.json";
    // 我的报单订单数据
    public static final String MY_INFORECORD_DATA = "infoRecordOrder/getMyData.json";
    // 我的物流订单列表
    public static final String MY_ORDER_LIST = "logisticsOrder/userList.json";
    // 我的物流订单详情
    public static final String MY_ORDER_DETAIL = "logisticsOrder/userOrderDetail.json";
    // 物流订单详情
    public static final String LOGISTICS_DETAIL = "logisticsOrder/detail.json";
    // 我的抢单完成量
    public static final String GET_MY_ORDER_LIST = "logisticsordercompetelog/getData.json";
    // 我的抢单详情
    public static final String MY_GRAB_DETAIL = "logisticsordercompetelog/detail.json";
    // 抢单
    public static final String GRAB_ORDER = "logisticsordercompetelog/save.json";
    // 发布物流订单
    public static final String SEND_NEEDLE_POST = "logisticsOrder/save.json";
    // 已发布的物流订单
    public static final String LOGISTICS_ORDER_LIST = "logisticsOrder/getPublishData.json";
    // 我的礼品
    public static final String GET_GIFT_LIST = "VipGift/getMyGiftList.json";
    // 我的礼品记录
    public static final String GET_GIFT_DETAIL = "VipGift/getMyGiftRecord.json";
    // 礼品审核
    public static final String GET_GIFT_AUDIT = "vipGiftRecord/auditGift.json";
    // 浏览历史
    public static final String GOOD_HISTORY_LIST = "goodsViewHistory/getList.json";
    // 浏览历史删除
    public static final String GOOD_HISTORY_DELETE = "goodsViewHistory/delete.json";
    // 浏览历史删除所有
    public static final String GOOD_HISTORY_DELETE_ALL = "goodsViewHistory/deleteAll.json";
    // 收藏列表
    public static final String GOOD_COLLECTION_LIST = "goodsCollection/getCollectionList.json";
    // 收藏添加
    public static final String GOOD_ADD_COLLECTION = "goodsCollection/addCollection.json";
    // 收藏删除
    public static final String GOOD_COLLECTION_DELETE = "goodsCollection/delete.json";
    // 承运商列表
    public static final String CARRIER_LIST = "carriers/getData.json";
    // 承运商详情
    public static final String CARRIER_DETAIL = "carriers/carrierDetail.json";
    // 续费
    public static final String VIP_RENEWAL = "renewal/renewal.json";
    // 升级
    public static final String VIP_UPGRADE = "renewal/upgrade.json";
    // 更新用户坐标
    public static final String UPGRADE_ADDRESS_URL = "user/updateCoordinate.json";


    // 公共字段声明
    public static final String TARGET_ID = "targetId";
    private static final String JCHAT_CONFIGS = "JChat_configs";

}
