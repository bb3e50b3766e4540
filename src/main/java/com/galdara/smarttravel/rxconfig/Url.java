/*
 * Holds the app's network addresses as static String fields: absolute base URLs for several
 * backends, H5 mall page links, and a long run of relative request paths. Derived fields such as
 * H5Mall, ADD_JOB_INFORMATION or GET_GROUP_DETAIL are built by concatenation in the static
 * initializer, which runs in textual order, so a base must be declared above any field that reads
 * it. The RxHttp annotations mark baseUrl as the default domain and oldUrl as a named one, and
 * RxHttp prefixes a path with no scheme, such as "api/login", with the default domain. Entries
 * that already start with a scheme, including those built from baseSystemUrl, newMallUrl or
 * baseCommunityUrl, keep their own host. Most fields are non-final and can be reassigned at
 * runtime, but a reassigned base leaves strings already concatenated from it unchanged.
 */
package com.galdara.smarttravel.rxconfig;

import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.annotation.Domain;

/**
 *  接口
 */
public class Url {

    /**
     * A compile-time constant, so javac inlines false into each class that reads it and may drop
     * branches guarded by it. Flipping it takes effect only once those classes are recompiled,
     * unlike the non-final fields further down.
     */
    public static final boolean IS_TOGGLE_ICON = false;


    public static String H5MallUrl = "https://h5.mall-portal.example/";



    //商城首页路径
    public static String H5Mall = H5MallUrl + "#/?sign=5BI";
    //商城我的页面路径
    public static String Mall_Mein = H5MallUrl + "#/pages/user/index?title=";
    //本地企业
    public static String H5Mall_LocalEnterprise = H5MallUrl + "#/plugins2/Store/classify2?type=1";
    //社村商家
    public static String H5Mall_SHECUN_MERCHANTS = H5MallUrl + "#/plugins2/community/communityShop?sign=5BI";
    //社村拼团
    public static String H5Mall_GroupBuying = H5MallUrl + "#/plugins/group_buy/index?sign=5BI";
    //用户个人主页
    public static String H5Mall_UserHome = H5MallUrl + "#/plugins/public/pers-home-page/index?sign=5BI";
    //一村一品
    public static String H5Mall_OneVillageOneProduct = H5MallUrl + "#/plugins/pages/diy_page/detail?id=54";
    //文旅广电
    public static String H5Mall_TRAVEL = H5MallUrl + "#/plugins/pages/diy_page/detail?sign=5BI&id=56";
    //特色物产
    public static String H5Mall_SPECIAL_PRODUCT = H5MallUrl + "#/plugins/pages/diy_page/detail?sign=5BI&id=57";
    //视频推广
    public static String H5Mall_VIDEO = H5MallUrl + "#/plugins/short_video/index";
    //即时秒杀
    public static String H5Mall_INSTANT_DEATH = H5MallUrl + "#/plugins3/Seckill/seckillList";
    //农特
    public static String H5Mall_AGRICULTURAL_PRODUCTS = H5MallUrl + "#/plugins/pages/diy_page/detail?sign=5BI&id=57";
    //便民超市
    public static String H5Mall_SUPERMARKET = H5MallUrl +  "#/plugins/pages/diy_page/detail?id=81";
    //工商联
    public static String H5Mall_CHAMBER_OF_COMMERCE = H5MallUrl + "#/plugins/pages/diy_page/detail?id=74";
    //本地生活
    public static String H5Mall_LOCAL_LIFE = H5MallUrl + "#/plugins2/Store/classify4?type=1";
    //企业主页
    public static String H5Mall_ENTERPRISE_HOME_PAGE = H5MallUrl + "#/plugins2/Store/store/index?store_id=";
    /**
     * Uses the same diy_page detail route as H5Mall_TRAVEL and H5Mall_SPECIAL_PRODUCT and differs
     * from them only in the id parameter (72 here, 56 and 57 there); the special-product and
     * agricultural-product entries hold identical strings. This link is complete as written,
     * whereas H5Mall_ENTERPRISE_HOME_PAGE and H5Mall_JOB_DETAILS end in an empty "store_id=" or
     * "id=" parameter and form a usable link only after the caller appends the value.
     */
    public static String H5Mall_HOME_PRODUCT = H5MallUrl + "#/plugins/pages/diy_page/detail?sign=5BI&id=72";
    //工作详情
    public static String H5Mall_JOB_DETAILS = H5MallUrl + "#/plugins2/Store/store/storeJobDetail?id=";

    //TODO 正式版本
    public static String baseNativeUrl = "https://yard.city-portal.example:8090/yard/";
//TODO 社区版本
    public static String baseCommunityUrl = "https://community.city-portal.example:8093/community/";
//TODO 商户版本
    public static String baseMerchantUrl = "https://i.city-portal.example:9017/app-server/";
//TODO 系统版本
    public static String baseSystemUrl = "https://system.city-portal.example:8092/system/";
//TODO 商城版本
    public static String newMallUrl = "https://api.mall-portal.example/store/v2/";
//TODO 测试版本
    public static String testUrl = "http://192.168.37.55:8886/yard/";
    //TODO 标注Retrofit接口默认域名
    @DefaultDomain
    public static String baseUrl = "https://yard.city-portal.example:8090/yard/";
    /**
     * baseUrl, annotated just above, starts with the same text as baseNativeUrl but is a separate
     * field, so assigning one does not change the other. oldUrl is registered under the name
     * "OldBaseUrl", for which RxHttp's annotation processor generates a
     * setDomainToOldBaseUrlIfAbsent call, letting a single request target this host instead of the
     * default domain.
     */
    @Domain(name = "OldBaseUrl")
    public static String oldUrl = "https://www.wanandroid.com/";
    public static String hostUrl = "https://city-portal.example/";
    public static String imageIp = "https://images.city-portal.example/";
    /**
     * Uses the ws scheme on port 8888 rather than http, so it addresses a WebSocket endpoint and
     * does not take part in RxHttp's domain handling. The trailing slash lets a route segment be
     * appended after "route/".
     */
    public static String WEB_SOCKET_URL = "ws://192.168.2.38:8888/SmartCity/api/webSocket/route/";
    //阿里上传图片


    public static String PIC_UPLOAD = "https://sup.city-portal.example/upload/ali/oss/upload/batch/v2";
    /**
     * Both upload endpoints are absolute URLs on the same host, so the default domain does not
     * apply to them. They differ only by the "/batch" segment, which belongs to PIC_UPLOAD.
     */
    public static String UPLOAD_FILE = "https://sup.city-portal.example/upload/ali/oss/upload/v2";

    /**
     * From here through the shop-detail block, the paths are static final String literals and so
     * are constant expressions. That makes them legal annotation values, for example in a Retrofit
     * method annotation, and javac copies them into callers. The plain static fields further down
     * cannot appear in annotations.
     */
    public static final String ADD_SHOP_COLLECT = "collect/collect";
    /**
     * Adding and cancelling use different leaves under the same "collect/" root. Cancelling is
     * keyed by shop, unlike the article-level CANCEL_COLLECT, which lives under "api/article/".
     */
    public static final String CANCEL_SHOP_COLLECT = "collect/cancelByShop";
    /**
     * Shares the "repsonseComment" root with GET_SELECT_GOODS_List, GET_SHOP_QUESTION and
     * GET_SHOP_QUESTION_DETAIL; all four spell that root identically, and a relative path is sent
     * as written.
     */
    public static final String ADD_SHOP_QUESTION = "repsonseComment/addComment";
    /**
     * A search by product name that lives under the repsonseComment root rather than "product/",
     * so it does not follow the pattern of GET_SHOP_PRODUCT_LIST or the other product lookups.
     */
    public static final String  GET_SELECT_GOODS_List = "repsonseComment/selectProductListByName";
    /**
     * Posts under the "comment/" root, which also holds the by-shop and by-product comment reads
     * in the shop-detail block.
     */
    public static final String ADD_ORDER_GOODS_COMMENT = "comment/addComment";

    //核酸点查询
    public static final String GET_EPIDEMIC_CHECK_POINT_LIST = "api/wj/enterprise/getEmphasisList";
    //收银相关
    public static final String SHOP_VIP_SHOP_MEMBER_LIST = "member/getMemberShipList";
    /**
     * The only entry in the cashier block under "order/". Its neighbours use "member/",
     * "member/top/up/", "shop/" or "memberPackage/".
     */
    public static final String SHOP_VIP_SHOP_GET_MEMBER_ORDER = "order/getMemberOrder";
    /**
     * Creates the top-up record; SHOP_VIP_GO_TO_PAY on the same root is the payment step. The city
     * variant CITY_VIP_SUBMIT uses the leaf addTopUpRecord rather than addMemberTopUpRecord, so
     * the two differ by more than their root.
     */
    public static final String SHOP_VIP_SUBMIT = "member/top/up/addMemberTopUpRecord";
    /**
     * The leaf "payment" reappears unchanged in CITY_VIP_GO_TO_PAY; only the root changes, from
     * "member/top/up/" to "zhiCheng/top/up/".
     */
    public static final String SHOP_VIP_GO_TO_PAY = "member/top/up/payment";
    /**
     * CITY_VIP_SHOP_GET_GIFTS_LIST keeps the same getGiftsList leaf under the city top-up root.
     */
    public static final String SHOP_VIP_SHOP_GET_GIFTS_LIST = "member/top/up/getGiftsList";
    /**
     * Grouped with the cashier paths but lives under "shop/", the root that also holds
     * GET_SHOP_DETAIL_NEW and the shop-list calls.
     */
    public static final String SHOP_GET_CANTEEN_LIST = "shop/getCanteenList";
    /**
     * Its city counterpart, CITY_VIP_MEMBER_RED_PACKET, keeps the leaf getMemberRedPacket and
     * swaps only the root.
     */
    public static final String SHOP_VIP_MEMBER_RED_PACKET = "member/top/up/getMemberRedPacket";
    /**
     * The city version adds a "zc/" prefix to this whole path, giving
     * "zc/memberPackage/getProduct", instead of replacing a root as the top-up paths do.
     */
    public static final String SHOP_VIP_GET_PACKAGE = "memberPackage/getProduct";
    /**
     * Follows the same prefix rule as SHOP_VIP_GET_PACKAGE: "memberPackage/selectPackage" becomes
     * "zc/memberPackage/selectPackage" in the city group.
     */
    public static final String SHOP_VIP_SELECT_PACKAGE = "memberPackage/selectPackage";

    /**
     * The CITY_VIP paths mirror the SHOP_VIP ones using two different schemes. Top-up calls move
     * from "member/top/up/" to "zhiCheng/top/up/", and package calls gain a "zc/" prefix. A single
     * string replacement therefore cannot turn one group into the other.
     */
    public static final String CITY_VIP_MEMBER_RED_PACKET = "zhiCheng/top/up/getMemberRedPacket";
    /**
     * A worked case of the "zc/" prefix: SHOP_VIP_GET_PACKAGE's "memberPackage/getProduct" becomes
     * "zc/memberPackage/getProduct" here.
     */
    public static final String CITY_VIP_GET_PACKAGE = "zc/memberPackage/getProduct";
    /**
     * Pairs with SHOP_VIP_SELECT_PACKAGE, from which it differs only by the leading "zc/".
     */
    public static final String CITY_VIP_SELECT_PACKAGE = "zc/memberPackage/selectPackage";
    /**
     * Not a root swap of SHOP_VIP_SHOP_GET_MEMBER_ORDER. That field is "order/getMemberOrder",
     * while this one reads "operateRecord" under the city top-up root.
     */
    public static final String CITY_VIP_SHOP_GET_MEMBER_ORDER = "zhiCheng/top/up/operateRecord";
    /**
     * Among the top-up paths, the "receive" leaf appears only here. It sits on the same root as
     * CITY_VIP_SHOP_GET_GIFTS_LIST.
     */
    public static final String CITY_GET_VIP_SHOP_GIFTS = "zhiCheng/top/up/receive";
    /**
     * Has the same "payment" leaf as SHOP_VIP_GO_TO_PAY; only the root differs.
     */
    public static final String CITY_VIP_GO_TO_PAY = "zhiCheng/top/up/payment";
    /**
     * Its leaf addTopUpRecord is shorter than the shop group's addMemberTopUpRecord, so copying
     * the shop leaf across would produce a different path.
     */
    public static final String CITY_VIP_SUBMIT  = "zhiCheng/top/up/addTopUpRecord";
    /**
     * Matches SHOP_VIP_SHOP_GET_GIFTS_LIST leaf for leaf; only the zhiCheng root differs.
     */
    public static final String CITY_VIP_SHOP_GET_GIFTS_LIST = "zhiCheng/top/up/getGiftsList";

    /**
     * Shares the "im/" root with GET_IM_TOKEN, GET_IM_USER_INFO and GET_RONG_CLOUD_BY_SHOP_ID.
     * GET_IM_USER_INFO takes the same RongCloud id in the other direction, returning user info
     * instead of a user id.
     */
    public static final String IM_GET_USER_ID_BY_RONG_CLOUDID = "im/getUserIdByRongCloudId";

    //本地账户 演示
    public static final String GET_SHOP_DETAIL_NEW = "shop/getShopInfo";
    /**
     * Reads comments by shop under "comment/"; GET_SHOP_GOODS_COMMENT_LIST reads by product under
     * the same root.
     */
    public static final String GET_SHOP_COMMENT_LIST = "comment/getCommentByShop";
    /**
     * Lists all activities; GET_SHOP_ACTIVE_DETAIL fetches one by id under the same "activity/"
     * root.
     */
    public static final String GET_SHOP_ACTIVE_LIST = "activity/getAll";
    /**
     * Reads the question list from the same repsonseComment root that ADD_SHOP_QUESTION posts to.
     */
    public static final String GET_SHOP_QUESTION = "repsonseComment/getAllComment";
    /**
     * The by-product counterpart of GET_SHOP_COMMENT_LIST, distinguished only by the leaf suffix.
     */
    public static final String GET_SHOP_GOODS_COMMENT_LIST = "comment/getCommentByProduct";
    /**
     * The leaf getProductListNew differs from the "product/getProductList" held by
     * GET_AROUND_SHOP_GOODS_LIST, so the two fields reach different paths.
     */
    public static final String GET_SHOP_PRODUCT_LIST = "product/getProductListNew";
    /**
     * Takes an id via getById on the "activity/" root, alongside the getAll listing of
     * GET_SHOP_ACTIVE_LIST.
     */
    public static final String GET_SHOP_ACTIVE_DETAIL = "activity/getById";
    /**
     * Reads through getAllResponseById on the repsonseComment root, alongside the question list of
     * GET_SHOP_QUESTION.
     */
    public static final String GET_SHOP_QUESTION_DETAIL = "repsonseComment/getAllResponseById";


    //人脸信息
    public static String FACK_KEY = "api/addPerson";
    /**
     * From here on the fields are plain static and not constant expressions, so they can be
     * reassigned at runtime but cannot be annotation values. This path differs from
     * ADD_OTHERS_FACE_KEY only by "Fail" inside the leaf: addOtherFailFace versus addOtherFace.
     */
    public static String READD_OTHER_FACK_KEY = "api/addOtherFailFace";
    /**
     * Sits directly under "api/" like FACK_KEY, not under "api/user/" like the resident lookup
     * below.
     */
    public static String GET_FACK_KEY = "api/getPersonPhoto";
    /**
     * The plain and _NEW face-list fields differ only in their leaf, faceList versus appFaceList,
     * under the same "api/" root.
     */
    public static String GET_HOUSE_FACK_KEY_LIST = "api/faceList";
    /**
     * Kept as a separate field next to GET_HOUSE_FACK_KEY_LIST, so each path stays reachable by
     * its own name.
     */
    public static String GET_HOUSE_FACK_KEY_LIST_NEW = "api/appFaceList";
    /**
     * Looks up a resident by identity number under "api/user/", unlike the face paths around it,
     * which sit directly under "api/".
     */
    public static String GET_PERSON_INFO_BY_CARDID = "api/user/getResidentByIdentityNum";
    /**
     * Pairs by leaf with READD_OTHER_FACK_KEY: "addOtherFace" here, "addOtherFailFace" there.
     */
    public static String ADD_OTHERS_FACE_KEY = "api/addOtherFace";

    /**
     * Sends SMS under the "ali/" root, a different root from GET_AUTH_CODE, so the two are
     * separate routes rather than alternate spellings of one.
     */
    public static String AUTH_CODE = "ali/sendSms";
    /**
     * Sits under "api/user/" like AUTH_CODE_LOGIN ("api/user/login"). From here on, most Chinese
     * labels sit on the line after the field they describe, so the SMS-code label belongs to this
     * field and the code-login label to AUTH_CODE_LOGIN. A few section headings, such as 志愿者 and
     * 投票相关接口, still come before their group.
     */
    public static String GET_AUTH_CODE = "api/user/zcwjgGetSms";
    //获取短信验证码
    public static String AUTH_CODE_LOGIN = "api/user/login";
    //验证码登录
    public static String HOT_POST = "web/article/articleLists";
    //新闻热帖
    public static String PUBLISH_POST = "api/appevent/addEvent";
    //事件上报
    public static String PEOPLE_TYPE = "api/app/dicDataInfo";
    //获取人员类型字典
    public static String UPDATE_LOAD_PERSONINFO = "api/user/insertUserInfo";
    //上报人员信息
    public static String REPORT_EVENT_LIST = "api/appevent/eventList";
    //上报历史记录
    public static String RELATED_PERSON = "api/appevent/eventListWithUserId";
    //关联上报人员
    public static String HANDLE_STATUS = "api/appevent/sendOk";
    //处理事件上报
    public static String UPDATE_VERSION = "api/app/version/getAppVersion";
    //获取app版本
    public static String HOUSE_LIST = "api/app/getResidentYardList";
    //获取小区列表
    public static String HOUSE_DEFAULT = "api/app/getHouseSelected";
    //获取默认小区
    public static String SEARCH_HOUSE = "api/app/getYardList";
    //根据名称搜索小区
    public static String GET_COUNTRY_LIST = "api/app/getCountyList";
    //获取县列表
    public static String GET_USER_CITY = "api/app/user/city";
    //获取地级市
    public static String GET_STREET_LIST = "api/app/getStreetList";
    //获取街道列表
    public static String GET_YARD_LIST_BY_COUNTRY_STREET = "api/app/getYardListByCity";
    //根据县街道id获取小区
    public static String BUILDING_LIST = "api/app/yard/getBuildingList";
    //获取楼栋列表
    public static String UNIT_LIST = "api/app/yard/getUnitList";
    //获取单元列表
    public static String ROOM_LISE = "api/app/yard/getRoomList";
    //获取房间信息
    public static String SELECT_IDENTITY = "api/app/dicDataInfo";
    //选择身份
    public static String AUTH_ROOM = "api/app/applyHouse";
    //选择房间认证
    public static String SET_DEFAULT_HOUSE = "api/app/updateHouseSelected";
    //首页修改默认小区
    public static String SEARCH_NEWS_LIST = "api/article/searchNews";
    //搜索新闻
    public static String SEARCH_NOTICE_LIST = "api/article/searchNotice";
    //搜索通知
    public static String NOTICE_HOME = "api/article/noticeList";
    //首页新闻通知
    public static String SELECT_TAB = "api/article/getHomeMenu";
    //主页查询tab菜单
    public static String GET_TOP_NEWS = "api/article/getCommunityTattle";
    //获取置顶新闻
    public static String GET_CHANNEL = "api/article/selectCategoryList";
    //获取频道列表
    public static String GET_MENU_LIST = "api/article/selectMenuList";
    //频道管理--获取默认推荐
    public static String UPDATE_SEVE_MENU = "api/article/addMenuByUserId";
    //更新频道菜单
    public static String CAR_LIMIT = "api/app/carLimitRow";
    //获取限行数据
    public static String GET_CHANNEL_DATA = "api/article/getaAticleListByCategoryId";
    //根据频道id获取数据
    public static String GET_CHANNEL_DATA_BY_USERID = "/api/article/getAticleWithAuthority";
    //根据频道Id获取非文章数据
    public static String GET_RECOMMEND_NEWS = "api/article/getRmdArticleList";
    //推荐列表
    public static String GET_SYSTEM_MSG = "api/article/systemNotice";
    //系统通知
    public static String GET_SIGNIN_LIST = "api/userSign/list";
    //签到列表
    public static String SIGN_IN = "api/userSign/add";
    //签到
    public static String GET_SIGNIN_SCORE = "api/userSign/getScore";
    //签到获得积分
    public static String ADD_IM_GROUP_JOIN = "imGroup/join";
    //添加到环信群组
    public static String GET_COLLECT_LIST = "api/article/myFavoritesByUserId";
    //收藏列表
    public static String CANCEL_COLLECT = "api/article/cancelFavorite";
    //取消收藏
    public static String GET_SCORE_LIST = "api/userSign/scorelist";
    //获取积分列表
    public static String GET_SECOND_LIST = "api/article/articleListByUserId";
    //获取好物列表
    public static String FAMILY_SECOND_PRODUCTS = "api/article/articleListByRoomId";
    //家庭好物
    public static String MINE_FAMILY_AND_ZK = "api/app/getHouserAllPeople";
    //家人列表
    public static String MINE_FAMILY_AND_ZK_NEW = "api/app/getHomeAllPeople";
    //家人智控列表

    public static String DELETE_HOUSE = "api/app/deleteHousePeople";
    //解绑家人列表
    public static String LEAVE_HOUSE = "yard/residentHouse/leaveHouse";
    //租客/租客解绑
    public static String DELETE_PERSON = "api/app/updateAuditStatus";
    //解绑租客房间
    public static String GET_REFUSE_REASONS = "api/app/getAuditRecord";
    //获取拒绝原因
    public static String MESSAGE_LIST = "api/app/getMessageByFromIdAndToUserId";
    //通信录获取聊天记录
    public static String ADD_MESSAGE = "api/app/addMessage";
    //通信录发送聊天记录
    public static String GET_HOUSE_MAC_LIST = "api/article/selectEntranceguardByYard";
   //获取小区门禁列表
    public static String PHONE_OPEN_DOOR = "api/openDoor";
   //通过手机开门
    public static String PUBLISH_FAMILY_CIRCLE = "api/article/addFriendCircle";
  //发布家庭圈
    public static String GET_FAMILY_CIRCLE = "api/article/friendCircleLists";
   //主页获取家庭圈列表
    public static String FAMILY_COLLECT_LIST = "api/article/myFavoritesByRoomId";
   //获取家庭圈收藏列表
    public static String MINE_PUBLISH_POST_LIST = "api/article/articlesByUserId";
   //获取我的发帖列表
    public static String FAMILY_CIRCLE_PARISE = "api/article/addRoomFavorite";
   //添加家庭圈点赞、收藏
    public static String GET_CIRCLE_READ_NUM = "api/article/addViewCount";
   //家庭圈watch自增
    public static String GET_ALL_FRIENDS = "api/user/getUserFriends";
    //获取我的家人列表
    public static String QUERY_USER_BY_PHONE = "api/article/selectByMobile";
   //根据电话号码查询用户信息
    public static String ADD_FRIENDS = "api/article/addFriend";
   //添加好友
    public static String AGREE_OR_REFUSE_FRIENDS = "api/article/updateFriend";
   //同意或拒绝进入家庭圈
    public static String FRIEND_CIRCLE_MESSAGE_LIST = "api/article/messageList";
   //获取家庭圈留言列表
    public static String ADD_MESSAGE_OF_FRIEND_CIRCLE = "api/article/addMessage";
   //添加留言
    public static String GET_FAMILY_FRIENDS_LIST = "api/article/friendList";
   //获取家庭圈成员列表
    public static String GET_DEVICE_LOCATION = "api/getDevice";
   //获取设备位置
    public static String GET_DEVICE_INFO = "api/getDeviceInfo";
   //获取设备信息
    public static String GET_ALARM_INFORMATION = "api/getAlert";
   //获取报警信息
    public static String GET_FRIENDS_APPLY_LIST = "api/article/myAudiFriendCircle";
   //获取申请列表
    public static  String USER_AGREEMENT = "webpage/userstats/index.html";
   //获取用户协议
    public static  String USER_AGREEMENT_NEW = "https://system.city-portal.example:8092/agreement/agreement_f.html";
   //获取用户协议
    public static  String PRIVACY_AGREEMENT_NEW = "https://system.city-portal.example:8092/agreement/index.html";
   //获取隐私协议
    public static  String MIANZE_AGREEMENT = "https://system.city-portal.example:8092/agreement/mz_f.html";
   //获取免责声明
    public static String DELETE_PERSON_OF_CIRCLE = "api/article/delFriend";
   //删除家庭圈人员
    public static String DETAIL_SYSTEM_MSG = "api/app/getNoticeDetailH5";
   //通知详情H5
    public static String SET_DEVICE_STATE_OPEN = "http://203.0.113.10:7087/api/defense";
   //设备布防
    public static String SET_DEVICE_STATE_CLOSE = "http://203.0.113.10:7087/api/unDefense";
   //撤防
    public static String GET_CAR_LIST = "api/app/getElectricVehicle";
   //获取电动车列表
    public static String IS_ADD_CAR_AND_BING_DEVICE = "api/app/firstOpenVehicle";
   //判断是否已添加车辆并绑定设备
    public static String ADD_CAR = "api/app/saveVehicle";
   //新增车辆
    public static String GET_CAR_BASIC_INFO = "base/dict/getData";
   //获取车辆基本信息
    public static String FAMILY_AFFAIRS_GET_DICT_TYPE = "familyAffairs/getDictType";
   //获取字典类型
    public static String ELECTRIC_VEHICLE_IS_EXIST = "yard/electricVehicle/isExist";
   //判断电动车是否在数据库存在
    public static String ADD_EBICK = "api/app/saveElectric";
   //新增电动车
    public static String BING_GPS = "api/app/bindGPS";
   //绑定GPS
    public static String UNBIND_GPS = "api/app/unBindGPS";
   //解绑GPS
    public static String UNBIND_CAR = "api/app/vehicleUnbinding";
   //解绑车辆
    public static String SET_DEFAULT_CAR = "api/app/setDefaultVehicle";
   //设置默认车辆
    public static String ONE_CLICK_FENCE = "api/app/setFence";
   //一键设防
    public static String REMOVE_THE_FENCE = "api/app/cancelFence";
   //一键撤防
    public static String GET_LAST_CAR_INFO = "api/app/getVehicleLast";
   //获取车辆上一次运行状态
    public static String CAR_TRAJECTORY = "api/app/getVehicleTrajectory";
   //获取车辆轨迹
    public static String CAR_DETAIL = "api/app/vehicleDetail";
   //车辆详情
    public static String CAR_ALARM_LIST = "api/app/vehicleAlarmList";
   //车辆安防告警列表
    public static String CAR_ALARM_DETAIL = "api/app/setVehicleAlarmRead";
   //设置告警已读
    public static String GET_EVENT_DETAIL = "api/appevent/details";
   //上报详情
    public static String GET_LEAVE_MSG_LIST = "api/app/eventComment/list?eventId=";
   //获取评论列表
    public static String SEND_LEAVE_MSG = "api/app/eventComment/add";
   //发布评论
    public static String GET_EVENT_LINK_PERSONS = "api/appevent/eventListWith";
   //关联上报人员列表
    public static String SEND_INVITE_MSG = "api/appevent/sendMessage";
   //发送邀请消息
    public static String GET_ADDRESS_LIST = "api/accessrecordsWaring/getGridListByParentId";
   //获取区域网格
    public static String ADD_PERSONAL_HOME_PAGE = "api/user/addPersonalHomePage";
   //添加/修改个人主页
    public static String GET_PERSONAL_HOME_PAGE_LIST = "api/user/getPersonalHomePageList";
   //获取个人主页动态
    public static String HOMEPAGE_HOBBY_LIST_SELE = "homepage/hobby/list/sele";
   //首页 获取爱好类型列表
    public static String HOMEPAGE_USER_HOBBY_LIST = "homepage/user/hobby/list";
   //首页 用戶个人选的爱好列表
    public static String HOMEPAGE_USER_HOBBY_SAVE_ONE = "homepage/user/hobby/save/one";
   //首页 保存爱好
    public static String HOMEPAGE_USER_HOBBY_REMOVE_ONE = "homepage/user/hobby/remove/one";
   //首页 消除爱好

    public static String RECODE_RECODE_LIST = "user/recode/recodeList";
   //获取日期展示列表
    public static String RECODE_SIGN_IN_APP = "user/recode/signInApp";
   //APP端签到
    public static String RECODE_CONTINUOUS_TOTAL_NUM = "user/recode/continuousTotalNum";
   //获取连续签到天数和总签到天数
    public static String RECODE_SUPPLEMENTARY_SIGNATURE = "user/recode/supplementarySignature";
   //签到补签
    public static String RECODE_USER_RANK_TOTAL_NUM = "user/recode/userRankTotalNum";
   //查看我的积分总数和连续签到排行
    public static String RECODE_RECODE_RECORD_LIST = "user/recode/recodeRecordList";
   //获取指定月份签到记录
    public static String GET_PERSONAL_HOME_PAGE_COLLECT = "api/user/getPersonalHomePageCollect";
   //获取公共服务收藏列表
    public static String GET_MY_HONOR = "api/user/getMyHonor";
   //获取我的优秀作品和荣誉
    public static String GET_MY_HONOR_LIST = "api/user/getMyHonorList";
   //获取我的优秀作品和荣誉列表
    public static String PERSONAL_SET_FINE_WORKS = "api/user/setFineWorks";
   //设置我的收藏...
    public static String GET_PERSONAL_HOME_PAGE_DETAIL = "api/user/getPersonalHomePageDetail";
   //获取动态详情
    public static String HOMEPAGE_GET_CIRCLE = "api/user/circle/getCircle";
   //获取我的圈子列表
    public static String HOMEPAGE_ADD_UPDATE_CIRCLE = "api/user/circle/addOrUpdate";
   //添加圈子
    public static String HOMEPAGE_ADD_UPDATE_BY_ID = "api/user/circle/updateById";
   //修改圈子
    public static String HOMEPAGE_FRIEND_TYPE = "base/dict/getData";
   //获取家庭关系类型列表
    public static String HOMEPAGE_GET_CIRCLE_DETAIL = "api/user/circle/getCircleDetail";
   //获取我的圈子详情
    public static String HOMEPAGE_ADD_CIRCLE_POST = "api/user/circle/addCirclePost";
   //添加圈子帖子
    public static String HOMEPAGE_GET_CIRCLE_POST_LIST = "api/user/circle/getCirclePostList";
   //获取我的帖子列表
    public static String HOMEPAGE_GET_CIRCLE_POST_DETAIL = "api/user/circle/getCirclePostDetail";
   //获取我的帖子详情
    public static String HOMEPAGE_ADD_POST_COMMENT = "api/user/circle/addPostComment";
   //添加帖子评论
    public static String HOMEPAGE_GET_COMMENTS_BY_ID = "api/user/circle/getCommentsById";
   //获取帖子评论列表
    public static String HOMEPAGE_GET_CIRCLE_SET_COLLECT = "api/user/circle/setCollect";
   //帖子收藏
    public static String HOMEPAGE_GET_CIRCLE_GIVE_LIKE = "api/userFeature/giveLike";
   //主页点赞

    public static String REPAIR_EVENT_ADD = "api/repair/add";
   //提交报修
    public static String REPAIR_EVENT_LIST = "api/repair/list";
   //报修列表
    public static String DELETE_REPAIR_RECORD = "api/repair/deleteById";
    //删除报修记录
    public static String GET_REPAIR_RECORD_DETAIL = "api/repair/getById";
    //获取报修记录详情
    public static String SEND_EVALUTE = "api/repair/updateById";
    //评价
    public static String GET_REPORT_PERSON_INFO = "zcwj/common/getResidentById";
   //详情人员
    public static String GET_COMMUNITY_EVENT_LIST = "zcwj/api/community/event/yard/list";
   //社区小区上报事件列表
    public static String DEL_EVENT = "zcwj/api/community/event/remove";
   //主页  事件删除
    public static String ADD_COMMUNITY_EVENT_REPORT = "zcwj/api/community/event/yard/add";
   //社区事件上报
    public static String GET_COMMUNITY_EVENT_TYPE_LARGE = "zcwj/api/community/event/categoryList";
   //社区事件大类型
    public static String GET_COMMUNITY_EVENT_TYPE_SMALL = "zcwj/api/community/event/typeList";
   //社区事件小类型
    public static String EVENT_EVALUATION_DETAIL  = "eventEvaluation/detail";
   //获取评价详情
    public static String CASE_EVENT_REPORT_SAVE = "event/report/save";
    //保存事件上报
    public static String EVENT_EVALUATION_ADD = "eventEvaluation/add";
    //评价添加
    public static String ADD_COMMUNITY_EVENT_REPORT_QFQZ = "zcwj/api/community/event/add";
    //防疫群组接口
    public static String GET_EVENT_TYPE_LARGE_QFQZ = "zcwj/api/community/event/categoryListGroupPrevention";
    //防疫群组接口
    public static String GET_EVENT_TYPE_SMALL_QFQZ = "zcwj/api/community/event/typeListGroupPrevention";
    //防疫群组接口小类型
    public static String GET_COUNTY_LATLNG_QFQZ = "zcwj/common/getCityCounty";
    //获取边界区域
    public static String GET_NEW_EVENT_LIST = "zcwj/api/event/list";
    //获取事件列表 新上报
    public static String ADD_EVENT_REPORT = "zcwj/api/event/add";
    //添加事件上报
    public static String GET_EVENT_TYPE_LARGE = "zcwj/api/event/categoryList";
    //获取事件大类型
    public static String GET_EVENT_TYPE_SMALL = "zcwj/api/event/typeList";
    //获取事件小类型

    public static String GET_NEIGHBOUR_ARTICLE_PLATE = "api/article/selectCategoryListByUserId";
    //获取子版块
    public static String ADD_ARTICLE = "api/article/addArticle";
    //发帖
    public static String ADD_HOUSE_RENTING = "api/article/addArticleFromHousing ";
    //发帖
    public static String GET_POST_LIST = "api/article/articleListByUserId";
    //获取帖子列表
    public static String SEND_COMMENT = "api/article/addComment";
    //发布评论、回复
    public static String GET_COMMENT_LIST = "api/article/getCommentList";
    //获取留言列表
    public static String ADD_VIEW_COUNT = "api/article/addViewCount";
    //添加浏览量
    public static String ADD_USER_BEHAVIOR = "api/article/addFavorite";
    //添加用户点赞、收藏记录
    public static String CANCLE_USER_BEHAVIOR = "api/article/cancelFavorite";
    //取消点赞、收藏记录
    public static String ADD_POSTING_COLLECT = "api/article/addRoomFavorite";
    //收藏发帖
    public static String GET_YARD_SKY_EYES = "api/snowcamera/selectYardLivegbs";
    //获取小区天眼信息
    public static String GET_YARD_SKY_EYES_NEW = "api/snowcamera/getVideoListByYardId";
    //获取小区天眼信息
    public static String GET_YARD_SKY_EYES_NEW1 = "api/snowcamera/getLiveGbsVideoListByYardId";
    //获取小区天眼信息
    public static String GET_ALARM_PIC = "api/snowcamera/channelsnap";
    //获告警抓拍
    public static String GET_YARD_ARTICLE_DETAIL = "yard/article/details";
    //根据articleId 获取帖子详情
    public static String GET_BANNER_LIST = "api/app/banners";
    //获取轮播列表
    public static String GET_ARTICLE_DATA = "api/article/articleList";
    //查询全部文章列表--首页等
    public static String GET_ARTICLE_DETAIL = "api/article/getArticleDetailsById";
    //根据文章id获取文章详情
    public static String H5_ARTICLE_DETAIL = "api/article/detail/";
    //H5根据文章id获取文章详情
    public static String GET_STUDY_PLATE = "api/article/selectCategoryList";
    //获取学习版块
    public static String GET_ARTICLE_DATA_LIST = "api/article/getaAticleListByCategoryId";
    //获取学习版块文章列表
    public static String GET_SSQ_ADDRESS_DATA = "api/app/getSsx";
    //查询省市区列表
    public static String GET_USER_INFO = "api/article/getUserInfoByUserId";
    //获取用户信息
    public static String EDIT_USER_INFO = "api/user/editUserInfo";
    //更换用户信息
    public static String SET_USER_INFO = "api/rapp/user/setUserInfo";
    //更换用户信息
    public static String SET_USER_IP = "api/rapp/user/setIp";
    //设置用户IP
    public static String GET_USER_YARD_LIST = "api/residentvisitorrecord/getYardByUserId";
    //获取初始化 小区 楼栋 数据
    public static String ADD_VISITOR_INFO = "api/residentvisitorrecord/save";
    //添加访客记录
    public static String GET_VISITOR_RECORD_LIST = "api/residentvisitorrecord/getlistbyresidentid";
    //获取访客记录列表
    public static String DEL_VISITOR_RECORD_BY_ID = "api/residentvisitorrecord/deleteById";
    //删除到访记录
    public static String GET_MINE_NUM = "api/user/getContentByUserId";
    //获取我的发帖、关注等数目
    public static String GET_SECOND_PRODUCTS = "api/article/getSecondHandProducts";
    //获取闲置数据
    public static String TO_TOP = "api/article/upAritcle";
    //闲置置顶
    public static String POST_SECOND_PRODUCT = "api/article/postArticle";
    //发闲置
    public static String POST_UPDATA_SECOND_PRODUCT = "api/article/updateArticle";
    //修改闲置信息
    public static String POST_DELETE_SECOND_PRODUCT = "api/article/editArticle";
    //删除闲置信息
    public static String POST_SET_SECOND_PRODUCT_VISIABLE = "api/article/productPermission";
    //设置闲置权限
    public static String REGIST_FIRST_STEP = "api/user/getUserByPhoneAndName";
    //注册接口（用户信息录入）
    public static String REGIST_FIRST_STEP_NEW = "api/user/insertUserInfo";
    //注册接口
    public static String CHECK_PHONE_NUM = "api/user/checkUserByPhone";
    //检查手机号是否被占用
    public static String LOGIN_APP = "api/login";
    //登录接口
    public static String APP_SET_APP_PUSH_ALIAS = "app/setAppPushAlias";
    //设置pushAlias
    public static String APP_GET_IM_USERID = "im/uid/get";
    //获取IM消息
    public static String SET_PWD = "api/user/setPassword";
    //设置新密码
    public static String FORGET_PWD = "api/user/forgetPassword";
    //忘记密码
    public static String REGIST_SECOND_STEP = "api/user/insertUserInfo";
    //注册接口（用户信息录入）
    public static String GET_USER_INFO_NEW = "api/rapp/user/getUserInfoById";
    //获取用户信息
    public static String GET_USER_PRIVATE_SETTING = "api/user/getUserPrivate";
    //获取用户隐私设置
    public static String SET_USER_PRIVATE_SETTING = "api/user/userPrivate";
    //设置用户隐私设置
    public static String GET_SYSTEM_MESSAGE = "api/message/getMessageList";
    //获取系统通知接口
    public static String GET_SYSTEM_MESSAGE_AND_NOTICE = "api/message/selectMessageAndNotice";
    //获取系统通知和公告
    public static String GET_SYSTEM_MESSAGE_DETAIL = "api/message/getMessageDetail";
    //获取系统通知详情接口
    public static String GET_SYSTEM_MESSAGE_DETAIL_H5 = "api/message/getMessageDetailH5";
    //获取系统通知详情接口H5
    public static String GET_NO_READ_MSG_NUM = "api/message/getMessageListCount";
    //获取未读信息
    public static String APP_OPEN_DOOR_FOR_VISITOR = "web/qianding/appOpenDoor";
    //访客开门
    public static String CHANGE_BIND_PHONE = "api/user/updPhone";
    //更换绑定手机号
    public static String CHANGE_BIND_PHONE_NEW = "api/rapp/user/updUserPhone";
    //更换绑定手机号
    public static String APP_GUIDE = "appManual.html";
    //TODO 使用指南
    public static String GET_DICT_DATA = "base/dict/getData";
    //TODO 字典数据
    public static String GET_CHILD_DICT_DATA = "base/dict/getDataByParentValue";
    //TODO 获取二级字典数据的下级列表
    public static String GET_FACE_RELATION = "zcwj/common/getFaceRelation";
    //TODO 获取租客以及访客关系
    public static String GET_WANTED_ORDER_LIST = "api/article/getTjlList";
    //获取求购单列表
    public static String H5_WANTED_DETAIL = "api/wanted/detail/";
    //获取求购单H5详情
    public static String GET_YARD_NOTICE_LIST = "api/article/noticeListByUserId";
    //获取通知列表
    public static String GET_NOTICE_AND_ANNOUNCEMENT_LIST = "api/article/noticeList";
    //获取通知和公告列表
    public static String DELETE_ALIAS = "api/user/delAppPushAlias";
    //退出登录
    public static String GET_AUTH_YARD_LIST = "api/app/getResidentApplyYard";
    //获取认证小区列表
    public static String SUBMIT_FEEDBACK = "api/user/addAppFeedback";
    //提交意见反馈
    public static String GET_DEVICE_LIST = "api/deviceProductInfo/getGroupList";
    //设备列表
    public static String GET_SERVICE_PHONE = "api/rapp/user/getServiceCall";
    //获取服务热线信息
    public static String GET_USER_SHIPPING_ADDRESS = "api/rapp/user/getShippingAddressList";
    //获取用户的地址列表
    public static String ADD_USER_SHIPPING_ADDRESS = "api/rapp/user/addShippingAddress";
    //增加-修改用户的地址
    public static String EDIT_USER_SHIPPING_ADDRESS = "api/rapp/user/editShippingAddress";
    //编辑-修改用户的地址
    public static String DEL_USER_SHIPPING_ADDRESS = "api/rapp/user/removeShippingAddress";
    //删除用户地址
    public static String ORDER_DISTRIBUTION_COST = "order/distributionCost";
    //获取配送费用
    public static String GET_USER_DEFAULT_SHIPPING_ADDRESS = "api/rapp/user/getDefaultShippingAddress";
    //获取用户默认地址
    public static String GET_USER_SET_SERVICE = "api/app/menu/getCheckedMenuById";
    //获取用户自选的服务
    public static String GET_MORE_HOME_SERVICE = "api/app/menu/getHomeMoreMenuById";
    //获取服务 + 自选的服务
    public static String GET_USER_OTHER_SET_SERVICE = "api/app/menu/getOtherPageMoreMenu";
    //获取代办 + 时间 + 核酸
    public static String USER_SET_SERVICE = "api/app/menu/setUserMenu";
    //设置用户服务菜单
    public static String GET_HOME_NOTICE_LIST = "api/app/personalMessage/getHomeMessage";
    //获取首页通知
    public static String GET_ALL_HOME_NOTICE_LIST = "api/app/personalMessage/getMoreHomeMessage";
    //获取更多首页通知
    public static String GET_UNREAD_NOTICE_NUM = "api/app/personalMessage/getUnReadCount";
    //获取未读通知数量
    public static String GET_BG_IMG_BY_TYPE = "apiBackgroundImage/backgroundImageDisplay";
    //获取背景图
    public static String CHANGE_BG_IMG_BY_TYPE = "apiBackgroundImage/backgroundImageSaveOrUpdate";
   //更换背景图
    public static String GET_MY_BBS_BASE_INFO = "api/article/getBackGroundImageByYard";
    //获取我的论坛基本信息
    public static String GET_COMMUNITY_NAME_AND_IMG = "/zcwj/common/getTitleAndImg";
    //获取小区名称和图片
    public static String GET_MY_BBS_BASE_DATA = "api/article/getDiffNums";
    //获取我的论坛基本数据--我的发帖/主题/关注
    public static String GET_PHOTO_LIST_BY_TYPE = "ApiPhotoAlbum/list";
    //获取相册照片列表
    public static String ADD_PHOTOS_TO_ALBUM = "ApiPhotoAlbum/add";
    //添加照片到相册
    public static String DEL_PHOTOS_FROM_ALBUM = "ApiPhotoAlbum/delete";
    //从相册删除照片
    public static String GET_FAMILY_PHOTOS_BANNER_SHOW = "ApiPhotoAlbum/getBannerShow";
    //获取家庭相册轮播展示
    public static String SET_FAMILY_PHOTOS_BANNER_SHOW = "ApiPhotoAlbum/addBannerShow";
    //设置家庭相册轮播展示
    public static String GET_USER_FOCUS_PERSON = "api/userAttention/getMyAttentionUser";
    //获取我关注的人
    public static String GET_FOCUS_ME_PERSON = "api/userAttention/getUserAttentionMe";
    //获取关注我的人
    public static String ADD_FOCUS = "api/userAttention/addUserAttention";
    //关注
    public static String CANCEL_FOCUS = "api/userAttention/cancelAttention";
    //取消关注

    public static String GET_MY_SPACE_VISITORS = "api/space/visitor/getSpaceVisitorList";
    //获取我的空间访客记录
    public static String GET_MY_LEAVE_MSG_LIST = "api/message/getUserCircleMessageList";
    //获取我的空间留言
    public static String ADD_NEW_LEAVE_MSG = "api/article/addMessage";
    //新增留言
    public static String HAVE_NEW_LEAVE_MSG = "api/article/articleReddot/getMessageReddot";
    //消息提示

    public static String GET_COMMUNITY_ACTIVES = "api/app/communityActivity/getCommunityActivityList";
    //获取所用社区活动列表

    public static String APPLY_COMMUNITY_ACTIVES = "api/app/communityActivity/applyActivity";
    //报名活动

    public static String GET_USER_COMMUNITY_ACTIVES = "api/app/communityActivity/getUserActivityList";
    //获取个人社区活动列表

    public static String GET_COMMUNITY_ACTIVE_DETAIL = "api/app/communityActivity/getActivityDetail";
    //获取社区活动详情

    public static String GET_HOT_TOPIC = "api/article/hotTopic";

    //获取热议话题
    public static String GET_BBS_TYPE = "yard/article/categoryByType";
    //获取论坛类型
    public static String GET_BBS_TYPE_DATA = "api/article/getArticleFromYard";
    //根据论坛类型获取数据
    public static String GET_HOUSE_RENTING_DATA = "api/article/getArticleFromHousing";
    //获取租售信息数据
    public static String GET_CAR_MAINTENANCE_KNOWLEDGE = "api/article/getArticleFromCar";
    //获取汽车维护知识

    public static String GET_IN_USED_YARD_LIST = "zcwj/common/getInUsedYardList";
    //获取使用中的小区列表
    public static String GET_MY_HOME_NOTICE_LIST = "personalRecord/list";
    //获取个人主页通知列表
    public static String ADD_MY_HOME_NOTICE_LIST = "personalRecord/add";
    //新增个人主页通知列表
    public static String DEL_MY_HOME_NOTICE_LIST = "personalRecord/delete";
    //删除个人主页通知列表

    public static String GET_UNREAD_REMIND = "personalRecord/getRecordMessage";
    //获取是否有新消息
    public static String SET_READ_REMIND = "personalRecord/setRecordMessage";
    //重置消息提示
    public static String GET_SPACE_ARTICLE = "api/article/getPersonalSpaceArticle";
    //获取我的空间分享
    public static String GET_MY_ARTICLE_LIST = "api/article/articleListByRappuserId";
    //获取我的空间分享
    public static String GET_MY_FOCUS_ARTICLE_LIST = "api/article/getMyAttentionUserArticle";
    //获取我关注的人的文章列表
    public static String GET_ARTICLE_COMMENTS_LIST = "api/article/articleComment";
    //主页获取评论列表
    public static String GET_ARTICLE_COMMENTS_DETAIL_LIST = "api/article/articleCommentReply";
    //评论回复列表
    public static String SET_ARTICLE_STATUS = "api/article/setStatusByArticle";
    //更改文章阅读状态
    public static String REMOVE_ARTICLE_COLLECT = "api/article/deleteArticleFavorite";
    //移除文章列表
    public static String GET_USER_COMMENT_AND_REPLY_LIST = "api/article/getReply";
    //获取用户评论和回复列表
    public static String GET_SURROUND_MERCHANT_LIST = "zcwj/merchant/getPeripheralShop";
    //获取周边商家
    public static String GET_FOCUS_MERCHANT_LIST = "zcwj/merchant/getMyAttentionMerchant";
    //获取用户关注的商家列表
    public static String GET_MERCHANT_COMMENT_LIST = "zcwj/merchant/getMyCommentMerchant";
    //获取用户评论的商家
    public static String GET_GOODS_COMMENT_LIST = "zcwj/merchant/getMyCommentGoods";
    //获取用户评论的商品
    public static String GET_ACTIVE_COMMENT_LIST = "zcwj/merchant/getMyCommentActivity";
    //获取用户评论的活动
    public static String GET_MERCHANT_GOODS_LIST = "zcwj/merchant/getShopGoods";
    //获取商户商品
    public static String GET_COMMENT_LIST_BY_TYPE = "zcwj/merchant/getShopRealteComment";
    //通过type获取 商户评论 商品评论 活动评论
    public static String GET_MERCHANT_ACTIVES = "zcwj/merchant/getMerchantActivityList";
    //获取商家活动
    public static String ADD_MERCHANT_COMMENT = "zcwj/merchant/addMerchantComment";
    //添加商家商品活动评论
    public static String GET_MERCHANT_COMMENT_DETAIL = "zcwj/merchant/getCommentDetail";
    //获取商家商品活动详情
    public static String ADD_COMMENT_REPLY = "zcwj/merchant/addCommentReply";
    //回复评论
    public static String GET_SHOP_DETAIL = "zcwj/merchant/getShopDetail";
    //获取商户详情
    public static String GET_GOODS_DETAIL = "zcwj/merchant/getMerchantGoodsDetail";
    //获取商品详情
    public static String GET_WEATHER_INFO = "common/gaode/getWeaterByLngAndLat";
    //获取当前天气
    public static String GET_USER_NUM_DATA = "api/rapp/user/getUserStatisticalData";
    //获取用户各种数据
    public static String SET_MERCHANTS_STATUS = "zcwj/merchant/giveLike";
    //点赞关注商家、商品、商家活动
    public static String HOME_SEARCH = "apiBackgroundImage/comprehensiveSearch";
    //APP搜索
    public static String GET_HOME_BASE_NUM = "apiBackgroundImage/getUserBaseArticle";
    //首页轮播下方热门标签
    public static String CHECK_FOCUS_STATUS = "api/article/getFollowStatus";
    //获取关注状态
    public static String HOMEPAGE_RELATION_COUNT = "api/userAttention/attention/info";

    /**
     * The red-dot checks share the "api/article/articleReddot/" root with HAVE_NEW_LEAVE_MSG
     * (getMessageReddot). Here the labels trail on the same line instead of following on the next
     * one.
     */
    public static String IS_HAVE_NEW_HOT = "api/article/articleReddot/hotTopicArticleRedDot";   //热议话题消息提醒
    /**
     * Same red-dot root as the hot-topic check; only the leaf picks which feed is tested.
     */
    public static String IS_HAVE_NEW_ATTENTION  = "api/article/articleReddot/myAttentionUserArticleRedDot"; //我关注的人消息提醒
    /**
     * The third red-dot leaf on this root, keyed by forum (getArticleRedDotByForum).
     */
    public static String IS_HAVE_NEW_ARTICLE  = "api/article/articleReddot/getArticleRedDotByForum"; //论坛更新消息提醒
    //政务政策module

    public static String GET_REGULATIONS_LIST = "api/article/getArticleByGov";
    //政策法规列表
    public static String GET_REGULATIONS_DETAIL = "api/article/getArticleByGovDetail";
    //政策法规详情
    public static String GET_INFORMATION_LIST = "api/article/getMessageByGov";
    //人才资讯列表
    public static String GET_INFORMATION_DETAIL = "api/article/getMessageByGovDetail";
    //人才资讯详情

    public static String CHECK_APP_USER_ID = "api/rapp/user/scanCode";
    //检查二维码
    //关于我们H5
    public static String H5_ABOUT_US = "api/getAboutUsDetailsH5";

    //志愿者
    public static String APPLY_GET_USER_BASE_INFO = "volunteer/getDetail";
    //获取志愿者基本信息
    public static String APPLY_VOLUNTEER = "volunteer/addDataByVolunteer";
    //添加志愿者信息
    public static String UPDATA_VOLUNTEER = "volunteer/updateVolunteer";
    //完善志愿者信息
    public static String GET_VOLUNTEER_TASK_TYPE = "volunteer/volunteerActivityMainType";
    //志愿者任务主分类
    public static String GET_VOLUNTEER_TASK_CATEGORY = "volunteer/volunteerActivityLessType";
    //给定志愿者社区获取分类
    public static String PUBLISH_VOLUNTEER_TASK = "volunteer/addVolunteerActivity";
    //发布志愿者服务
    public static String GET_VOLUNTEER_TASK = "volunteer/volunteerActivityWaiting";
    //获取志愿服务
    public static String GET_VOLUNTEER_TASK_DETAIL = "volunteer/volunteerActivityWaitingDetails";
    //获取服务详情
    public static String JOIN_VOLUNTEER_TASK = "volunteer/addVolunteerActivityCategory";
    //领取服务
    public static String CENTER_SEND_TASK = "volunteer/centerDispatch";
    //转派服务
    public static String GET_MY_SEND_TASK_AND_DETAIL = "volunteer/myCreateActivityList";
    //发布服务和转派服务详情
    public static String GET_USER_VOLUNTEER_INFO = "volunteer/personalCenter";
    //个人成绩管理
    public static String GET_MY_JOINED_TASK_AND_DETAIL = "volunteer/acceptActivityList";
    //个人成绩--我接受的活动和详情
    public static String MY_VOLUNTEER_ACTIVE_SIGN_UP = "volunteer/myActivityCheckIn";
    //我的活动和活动签到
    public static String GET_MY_VOLUNTEER_YARD_LIST = "volunteer/getVolunteerYardList";
    //获取志愿者接单小区列表
    public static String GET_VOLUNTEER_COUNT = "volunteer/getVolunteerCount";
    //获取志愿者数量
    public static String GET_VOLUNTEER_RANK_LIST = "volunteer/diffList";
    //获取志愿者排行榜
    public static String GET_MERCHANT_ACTIVITY_DETAIL = "zcwj/merchant/getMerchantActivityDetail";
    //活动详情

    public static String GET_GOV_DEPARTMENT = "centerAffairs/departmentSelect";
    //获取政务部门
    public static String ADD_CENTER_AFFAIRS = "centerAffairs/addCenterAffairs";
    //添加咨询问题
    public static String GET_MY_CENTER_AFFAIRS_LIST = "centerAffairs/MyCenterAffairsList";
    //获取政务咨询列表
    public static String GET_CENTER_AFFAIRS_DETAILS = "centerAffairs/MyCenterAffairsDetails";
    //获取问题详情，列表
    public static String CLOSE_CONSULTING = "centerAffairs/endQuestion";
    //关闭咨询
    public static String ASK_MORE = "centerAffairs/addQuestioning";
    //继续提问
    public static String CONSULTING_HAVE_NEW_REPLY = "centerAffairs/getRedTip";
    //获取事项是否有新消息

    public static String GET_APPEAL_ADDRESS_LIST = "zcwj/api/event/regionList";

    //社区宣传动态
    public static String GET_PUBLICITY_ARTICLE_LIST = "publicity/publicityArticleListOrDetails";
    //获取宣传文章列表
    public static String GET_PUBLICITY_ACTIVE_LIST = "publicity/publicityActivitiesListOrDetails";
    //获取宣传活动列表/详情

    public static String ADD_PUBLICITY_ACTIVE_COMMENT = "publicity/writeActiveComment";
    //发表宣传动态评论
    public static String SET_PUBLICITY_ACTIVE_LIKE_STATUS = "publicity/setPublicityActiveLikeStatus";
    //设置/取消动态点赞接口
    public static String GET_PUBLICITY_ACTIVE_COMMENT_LIST = "publicity/getPublicityActiveCommentList";
    //获取宣传动态评论列表
    public static String GET_PUBLICITY_ACTIVE_COMMENT_DETAIL = "publicity/getPublicityActiveCommentDetails";
    //获取宣传动态评论详情
    public static String GET_AD_BANNERS = "banners/getAdvertisingSpace";
    //获取首页三个广告内容
    public static String GET_GUIDANCE_DEPARTMENT_LIST = "appArticleTwo/getOpenDepartmentList";
    //获取政务主导的开放部门列表
    public static String GET_GUIDANCE_POSITION_LIST = "appArticleTwo/getOpenRegionDepartmentList";
    //获取政务主导的开放部门地区列表
    public static String GET_ZONGZHI_ARTICLE = "appArticleTwo/listAboutDiffMoreType";
    //获取南武对接相关列表
    public static String GET_ZONGZHI_ARTICLE_DETAIL_H5 = "api/article/articleDetailFormZz/";
    //获取南武对接相关列表文章详情H5

    //投票相关接口
    public static String GET_VOTE_LIST = "api/vote/getVoteList";
    //获取投票列表
    public static String GET_VOTE_CERTIFICATION = "api/vote/certification";
    //投票认证
    public static String GET_SUBMIT_VOTE_CERTIFICATION = "api/vote/addVoteAuth";
    //提交投票认证资料
    public static String GET_VOTE_CERTIFICATION_QUESTION = "api/vote/getExaminationPaper";
    //获取投票认证答题
    public static String GET_VOTE_CERTIFICATION_QUESTION_SUBMIT = "api/vote/submitExaminationPaper";
    //提交答题
    public static String GET_VOTE_CERTIFICATION_QUESTION_DETAIL = "api/vote/getDetail";
    //获取详情
    public static String GET_VOTE_CERTIFICATION_QUESTION_ROOM = "api/vote/getYardListByResident";
    //获取房间列表

    public static String GET_LOCATION_AREA_INFO = "api/app/getAddressForLatLng";
    //获取地理位置信息
    public static String GET_AREA_INFO = "api/app/getAddressForName";
    //获取地理位置
    public static String GET_OPEN_AREA_LIST = "api/app/getOpenSSX";
    //获取开通城市列表
    public static String GET_OPEN_AREA_LIST_TEMP = "api/app/getOpenSSXTemp";
    //获取开通城市列表--临时
    public static String GET_CITY_AD_BANNERS = "cityHomePage/getAdvertisingSpace";
    //获取城市首页三个广告内容
    public static String GET_CITY_ZONGZHI_ARTICLE = "cityHomePage/listAboutDiffMoreType";
    //获取政务主导文章列表
    public static String SAVE_CURRENT_SELECT_AREA = "api/app/saveCountyMarkIdForRappuser";
    //保存当前选择的区域
    public static String GET_CURRENT_SELECT_AREA_INFO = "api/app/getBasicMessageForCityCounty";
    //取得当前选中的区域信息
    public static String GET_CURRENT_SELECT_HOUSE_INFO = "api/app/getBasicMessageForFloorroom";
    //取得当前选中的房间信息
    public static String GET_CHANGE_AREA_LIST = "api/app/changeRegion";
    //取得切换区域列表
    public static String DELETE_MY_ARTICLE = "api/article/removeArticle";
    //删除我的帖子
    public static String DELETE_MY_ARTICLE_NEW = "api/article/editArticle";
    //删除我的帖子
    public static String GET_ZC_NEWS_LIST = "api/smartNews/NewsArticleLimit10";
    //获取要闻列表
    public static String GET_ZC_NEWS_LIST_MORE = "api/smartNews/NewsArticleMore";
    //获取要闻列表--更多
    public static String GET_ZC_SHOP_BRANDS = "zcwj/merchant/merchantShopBrand";
    //获取特色品牌
    public static String GET_ZC_SPECIAL_PRODUCT = "zcwj/merchant/merchantGoodsShow";
    //获取特色产品
    public static String GET_ZHENGWU_ZHENGCE = "api/article/getArticleByGov";
    //获取政务政策

    public static String SET_DEVICE_NAME = "api/safetyControl/saveEditDeviceName";
    //设置设备名称
    public static String GET_USER_SAFE_EQUIPS = "api/safetyControl/getUserAddedSafetyDeviceList";
    //获取用户已经添加的安防设备
    public static String SET_UP_DEFENCES = "api/safetyControl/deploymentDefence";
    //设置设备布防
    public static String CANCLE_DEFENCES = "api/safetyControl/revocationDefence";
    //设置设备撤防
    public static String REMOVE_MY_SAFE_EQUIP = "api/safetyControl/removeShareUser";
    //解除共享安防设备
    public static String GET_CAN_BIND_SAFE_EQUIPS = "api/safetyControl/getToAddSafetyDevicesByUser";
    //获取可以用来绑定的已经绑定的安防设备
    public static String GET_ROOM_LIST = "api/safetyControl/getUserRoomList";
    //获取要绑定的家庭列表
    public static String BIND_SAFE_EQUIP = "api/safetyControl/addUserSafetyDevice";
    //绑定安防设备
    public static String EQUIP_SHARE_PERSN_LIST = "api/safetyControl/getDeviceShareUserList";
    //获取安防设备的共享用户列表
    public static String SAVE_EQUIP_SHARE_PERSN_LIST = "api/safetyControl/addShareUser";
    //保存安防设备的共享用户列表---并保存添加
    public static String GET_SHOP_EQUIP_LIST = "api/safetyControl/getAppDeviceProductInfor";
    //获取商城设备部分数据
    public static String GET_ALARM_LIST = "api/safetyControl/findAlarmList";
    //获取告警列表


    public static String GET_MERCHANT_BIG_TYPE = "zcwj/merchant/dict/getDataByType";
    //获取商家大类型数据
    public static String GET_MERCHANT_SMALL_TYPE = "zcwj/merchant/dict/getDataByCode";
    //获取商家小类型数据
    public static String GET_INTEGRAL_LEVEL = "api/integralControl/getUserIntegralLevel";
    //获取用户积分等级 和最高等级
    public static String GET_INTEGRAL_NUM = "api/integralControl/getUserIntegral";
    //获取用户积分
    public static String GET_INTEGRAL_NUM_DETAIL = "api/integralControl/getUserIntegralDetail";
    //获取用户积分详情
    public static String GET_INTEGRAL_LEVEL_SET = "api/integralControl/getUserLevelSet";
    //获取用户等级权限设置
    public static String GET_INTEGRAL = "integral/operation/addIntegral";
    //添加积分
    public static String GET_INTEGRAL_LIST = "integral/rule/getIntegralRuleList";
    //获取积分规则列表

    public static String APPLY_ROOM = "api/rappuser/room/applyRoom";
    //申请房间
    public static String GET_COUNTY_RESIDENID = "api/rappuser/room/getResidentId";
    //获取用户身份证
    public static String GET_DECODE = "getDecode";
    //获取加密信息

    public static String GET_SAFE_AND_LEGAL_ARTICLE = "api/article/getPinganFazhi";
    //获取安全法治文章

    public static String GET_EPUDEMIC_NUMS = "roundTripReport/selectEpidemicStatistics";
  //获取疫情栏目新增人数
    public static String GET_COMMUNITY_EPUDEMIC_NUMS = "api/communityEpidemicStatistics/detail";
  //获取社区疫情统计
  public static String GET_EPUDEMIC_AREA = "roundTripReport/selectEpidemicStatisticsDetailed";
  //获取单个城市新增的疫情人数
  public static String GET_EPUDEMIC_NOTICE_LIST = "roundTripReport/selectEpidemicPreventionNoticeList";
  //获取疫情最新文章
  public static String GET_EPUDEMIC_NOTICE_DETAIL = "roundTripReport/selectEpidemicPreventionNoticeDetails";
  //获取疫情最新文章详情
  public static String GET_EPUDEMIC_POLICY_AND_KNOWLEDGE = "roundTripReport/selectEpidemicPreventionPolicyList";
  //获取疫情政策文章知识
  public static String GET_EPUDEMIC_DICT_DATA = "roundTripReport/selectDictData";
  //获取疫情字典数据
  public static String ADD_EPUDEMIC_REPORT = "roundTripReport/insertRoundTripReport";
  //疫情上报
  public static String GET_EPUDEMIC_REPORT_LIST = "roundTripReport/selectRoundTripReportList";
  //获取疫情上报列表
  public static String GET_EPUDEMIC_REPORT_DETAIL = "roundTripReport/selectRoundTripReportDetails";
  //获取疫情上报详情
  public static String GET_EPUDEMIC_REPORT_DETAIL_DECODE = "roundTripReport/getMessage";
  //获取疫情上报详情 -- 解密
  public static String GET_EPUDEMIC_CONTACTS = "roundTripReport/selectTownshipContactInformation";
  //获取乡镇联系方式

    public static String GET_REPORT_PERSON_LIST = "api/app/getRoomPersonnel";
  //获取相关人员
    public static String GET_NEW_HOT_TOPIC_LIST = "api/topicDynamic/getHotTopicList";
  //获取热门话题
    public static String GET_NEW_TOPIC_LIST = "api/topicDynamic/getNewTopicList";
  //获取全部话题
    public static String GET_NEW_TOPIC_DETAIL = "api/topicDynamic/getDynamicsByTopicId";
  //获取话题详情
    public static String SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_ADD = "api/article/addDynamicCollectOrLike";
  //添加收藏或点赞
    public static String SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_DEL = "api/article/cancelDynamicCollectOrLike";
  //取消收藏或点赞
    public static String ADD_TOPIC_DYNAMIC  = "api/topicDynamic/insert";
  //发布话题
    public static String ADD_TOPIC_DYNAMIC_COMMENT = "api/article/addDynamicComment";
  //添加话题评论
    public static String GET_TOPIC_DYNAMIC_COMMENT = "api/topicDynamic/getDynamicCommentList";
  //获取话题评论列表
    public static String GET_TOPIC_DYNAMIC_DETAIL = "api/topicDynamic/getDynamicDetails";
  //获取话题详情列表
    public static String GET_TOPIC_DYNAMIC_COMMENT_REPLY_LIST = "api/topicDynamic/getCommentReplys";
  //获取话题评论回复列表
    public static String GET_USER_COMMUNITY_PARTY_STATUS = "api/communityParty/getResidentInfo";
  //是否是党员
    public static String GET_COMMUNITY_PARTY_ACTIVE_LIST = "api/communityParty/getActivityList";
  //获取社区党员活动列表
  public static String GET_COMMUNITY_PARTY_ACTIVE_DETAIL = "api/communityParty/getActivityDetails";
  //获取社区党员活动详情
  public static String GET_COMMUNITY_PARTY_MEMBER_LIST = "api/communityParty/getOrganizationMemberList";
  //获取社区党员列表
  public static String GET_MY_COMMUNITY_ARCHIVES = "api/communityParty/getMyArchives";
  //获取我的档案
  public static String GET_COMMUNITY_PARTY_NOTICE_LIST = "api/communityParty/getAnnouncementList";
  //获取党务公告列表
  public static String GET_COMMUNITY_PARTY_NOTICE_DETAIL = "api/communityParty/getAnnouncementDetails";
  //获取党务公告详情
  public static String GET_COMMUNITY_PARTY_DYNAMIC_LIST = "api/communityParty/getPartyDynamicList";
  //获取党建动态列表
  public static String GET_COMMUNITY_PARTY_DYNAMIC_DETAIL = "api/communityParty/getPartyDynamicDetails";
  //获取党建动态详情
  public static String GET_COMMUNITY_PARTY_STUDY_LIST = "party/getMeetingLessonList";
  //获取学习列表
    public static String GET_YARD_INFO = "zcwj/common/getYardInfo";
  //获取小区信息

    public static String ADD_NEW_MESSAGE = "api/messageBoard/insertMessage";
  //发表留言
    public static String GET_NEW_MESSAGE_LIST = "api/messageBoard/getMyMessage";
  //获取留言列表
    public static String GET_NEW_COMMUNITY_MESSAGE_LIST = "api/messageBoard/getCommunityMessage";
  //获取社区留言留言列表
    public static String GET_NEW_MESSAGE_DETAIL = "api/messageBoard/getMyMessageDetails";
  //获取留言详情
    public static String GET_USER_FOCUS_TOPIC = "api/userAttention/getUserAttentionTopic";
  //获取用户关注的话题
    public static String GET_USER_COLLECT_TOPIC_DYNAMIC = "api/topicDynamic/getCollectionList";
  //获取用户收藏的话题动态
    public static String GET_NEW_ALARM_NUM = "api/safetyControl/getUnReadAlarmCountNum";
  //获取告警数量
    public static String GET_RURALREVITALIZATION_ARTICLE = "api/article/getXiangChunZhengCe";
  //获取乡村振兴文章
    public static String GET_MY_PET_LIST = "zcwj/pet/list";
  //获取我的宠物列表
    public static String ADD_PET_INFO = "zcwj/pet/saveOrUpdate";
  //添加宠物
    public static String GET_PET_VARIETY = "zcwj/petVariety/getList";
  //获取品类列表
    public static String GET_COMMON_DICT_VALUE = "zcwj/common/getCommonDictValue";
  //获取字典值
    public static String GET_PET_INFO_DETAIL = "zcwj/pet/detail";
  //获取宠物详情
    public static String DEL_PET_INFO = "zcwj/pet/delete";
  //删除我的宠物

    public static String IS_EPIDEMIC_FOCUS = "epidemicFocus/whetherEpidemicFocus";
  //是否为重点区域人员

    public static String SAVE_FOCUS_LOCATION = "trackPositioning/saveTrackPositioning";
  //保存定位信息

    public static String GET_AROUND_SHOP_LIST = "shop/getShopList";
  //获取周边商家，品类
    public static String GET_AROUND_SHOP_GOODS_LIST = "product/getProductList";
  //获取周边商家商品
    public static String GET_RECORD_SAVE_RECORD = "record/saveRecord";
  //保存记录
    public static String ADD_SHOPPING_CART = "cart/addCart";
  //加入购物车
    public static String GET_SHOP_GOODS_DETAIL = "product/getProducts";
  //获取商品详情
    public static String SHOPPING_CAR_ORDER_AFFIRM = "order/affirm";
  //购物车或详情确认订单
    public static String GET_SHOP_GOODS_DETAIL_BY_ID = "product/getById";
  //获取商品详情购物车使用
    public static String SUBMIT_GOODS_ORDER = "order/submit";
  //提交商品订单
    public static String GET_ORDET_PAY_INFO = "order/gotoAppPay";
  //获取支付信息
    public static String GET_USER_ORDER = "order/getAll";
  //获取订单
    public static String GET_USER_ORDER_CODE = "order/getQRCode";
  //获取订单二维码

    public static String CANCEL_USER_ORDER = "order/cancel";
  //取消订单
    public static String ORDER_RECEIVE_CONFIRM = "order/confirm";
  //提货确认
    public static String ORDER_TO_PAY = "order/gotoAppPay";
  //去支付
    public static String ORDER_REFUND = "order/refund";
  //申请退款

    public static String GET_INDUSTRY_TYPE = "dict/getListByName";
  //获取行业分类
    public static String GET_PRODUCT_TYPE = "productClassify/list";
  //获取产品分类
    public static String GET_ORDER_DETAIL = "order/getById";
  //获取订单详情

    public static String GET_INDUSTRY_CATEGORY = "zcwj/app/product/getIndustryCategory";
  //用户服务--行业分类
    public static String GET_PRODUCT_LIST = "zcwj/app/product/getProductList";
  //用户服务--产品列表
    public static String GET_CITY_ID = "zcwj/app/serve/getCityId";
  //根据坐标获取获应市县的id
    public static String GET_SELECT_CITY_LIST = "zcwj/app/serve/selectCityList";
  //获取市
    public static String GET_SERVE_PRODUCT_LIST = "zcwj/app/serve/getServeProductList";
  //根据景区获取服务列表
    public static String GET_SERVE_SHOP_LIST = "zcwj/app/serve/getServeShopList";
  //旅游
    public static String GET_SHOP_LIST = "zcwj/app/product/getShopList";
  //根据产品获取企业列表

    public static String SHOP_DETAIL_INSERT_COLLECT = "zcwj/app/serve/insertCollect";
  //企业详情或者景区详情收藏
    public static String SHOP_DETAIL_DELETE_COLLECT = "zcwj/app/serve/deleteCollect";
  //企业详情或者景区详情取消收藏
    public static String SHOP_DETAIL_GIVE_LIVE = "zcwj/app/serve/giveLike";
  //景区详情点赞
    public static String SHOP_DETAIL_DELETE_LIVE = "zcwj/app/serve/deleteLike";
  //景区详情取消点赞
    public static String SHOP_DETAIL_COMMON_SHARE_URL = "common/getShareUrl";
  //景区详情获取分享地址
    public static String SELECT_BY_PRODUCT_COLLECT = "zcwj/app/serve/selectByProductCollect";
  //是否收藏

    public static String IM_GET_GROUP_LIST = "im/getGroupList";
  //根据店铺id获取群聊

    public static String SHOP_GET_RP_ACTIVITY = "activity/getRPActivity";
  //获取红包活动
    public static String SHOP_DRAW_RP = "activity/drawRP";
  //领取红包
    public static String SHOP_GET_ALL_RP = "user/getAllRP";
  //获取我的红包
    public static String ORDER_PAY_BANK = "order/v2/toPay";
  //订单支付
    public static String GET_RONG_CLOUD_BY_SHOP_ID = "im/getRongCloudByShopId";
  //根据店铺Id获取融云Id
    public static String GET_MIDDLE_NUMBER_BY_SHOPID = "im/getMiddleNumberByShopId";
  //根据店铺Id获取中间号

    public static String GET_COMMUNITY_ID = "api/user/getCommunityId ";
  //根据用户id获取小区id

    public static String QUERY_SERVER_BUSINESS = "shop/getShopInfoByCommunityId";

    /**
     * The community-style group shares the root "api/styleArticle/". Liking uses two paths,
     * ADD_MIEN_LIKE and CANCEL_MIEN_LIKE, whereas the party groups, per their label, use one
     * giveLike path for both directions. The unlabelled QUERY_SERVER_BUSINESS above reads shops by
     * community id under "shop/".
     */
    public static String GET_COMMUNITY_MIEN = "api/styleArticle/getStyleArticleList";
  //获取社区风采列表
    public static String GET_COMMUNITY_MIEN_DETAIL = "api/styleArticle/getStyleArticleDetail";
  //获取社区风采详情
    public static String ADD_MIEN_COMMENT = "api/styleArticle/comment/add";
  //添加社区风采评论/回复
    public static String ADD_MIEN_LIKE = "api/styleArticle/giveLike/add";
  //社区风采点赞
    public static String CANCEL_MIEN_LIKE = "api/styleArticle/giveLike/cancel";
  //社区风采取消点赞
    public static String GET_COMMUNITY_MIEN_COMMENT = "api/styleArticle/comment/getComments";
  //获取社区风采评论列表

    public static String GET_CONVENIENCE_SERVICE_LIST = "api/convenience/getList";
  //获取便民服务列表
    public static String GET_CONVENIENCE_SERVICE_DETAIL = "api/convenience/getDetail";
  //获取便民服务详情

    public static String SAVE_BURY = "api/bury/saveBury";
  //保存找埋点信息

    public static String GET_COUNTRY_IP = "city/county/getCityCounty";
  //根据IP地址获取地区信息
    public static String GET_TAB_CONTENT = "product/getProductClassifyName";
  //获取商品分类名称
    public static String GET_GOODS_LIST = "product/findProductByClassify";
  //获取分类列表

    public static String RURAL_REVITALIZATION = "app/country/selectCountryList";
  //获取乡镇
    public static String RURAL_REVITALIZATION_MENU = "smart/dict/getDictData";
  //获取乡村类型
    public static String RURAL_BANNER = "app/carousel/selectCarouselList";
  //获取轮播数据
    public static String RURAL_VITALIZATION_DETAIL = "app/country/getByCountry";
  //精品展示
    public static String RURAL_ZXZC_DETAIL = "app/revitalization/getDetails";
  //最新资讯详情

    public static String DETAIL_COMMENT_LIST = "app/comment/selectComment";
  //评论列表
    public static String RURAL_COMMENT_INTER = "app/comment/insertCountryComment";
  //添加评论
    public static String RURAL_PRAISE = "app/like/giveCountryLike";
  //点赞
    public static String GET_PRAISE_STATUS_RURAL = "app/like/whetherGiveLike";
  //乡村振兴查询点赞第一条数据
    public static String GET_REVITALIZATION_POLICY_LIST = "app/revitalization/getList";
  //政策列表
    public static String SMART_DICT_GET_DICT_DATA = "smart/dict/getDictData";
  //政策分类

    public static String api_style_Talent_Show_List = "api/styleTalentShow/getList";
  //才艺展示列表

    public static String API_OPENNESS_AFFAIRS_GETLIST = "api/openness/affairs/getList";
  //政分开
    public static String API_POLICY_ARTICLE_GET_LIST = "api/policy/article/getList";
  //政策纵座


    public static String API_HRESOURCE_FUNC_LIST = "hresource/func/list";
  //人才服务
    public static String API_HRESOURCE_FUNC_CHECK = "hresource/base/check";
  //人才服务

    public static String GET_MAKE_MONEY_TYPE = "makeMoney/getFirstClassify";
  //赚钱服务类型
    public static String GET_MAKE_MONEY_TYPE_LIST = "makeMoney/getMakeMoneys";
  //服务列表
    public static String GET_MAKE_MONEY_CLASSIFY = "classify/getClassify";
  //服务类型
    public static String ADD_MAKE_MONEY_SERVICE = "makeMoney/addMakeMoney";
  //发布服务
    public static String EDIT_MAKE_MONEY_SERVICE = "makeMoney/updateMakeMoney";
  //编辑服务
    public static String GET_SERVICE_PAY_CODE = "makeMoney/getShopPublishCode";
  //获取付款码
    public static String DEL_MAKE_MONEY_SERVICE = "makeMoney/deleteMakeMoney";
  //删除服务
    public static String CHANGE_MAKE_MONEY_SERVICE_STATUS = "makeMoney/statusMakeMoney";
  //服务状态

    public static String GET_IM_RONG_USERID = "im/getRongUserId";
    //获取用户融云信息
    public static String GET_LIFE_BUTLER_LIST = "lifeButler/getList";
    //获取生活管家列表
    public static String GET_LIFE_BUTLER_DETAIL_BY_ID = "lifeButler/getById";
    //获取生活管家详情
    public static String ADD_LIFE_BUTLER = "lifeButler/addOrUpdate";
    //提交生活管家
    public static String GET_LIFE_BUTLER_BY_ME = "lifeButler/getByUserId";
    //查看我上传的生活管家
    public static String GET_LIFE_BUTLER_SET_FLAG = "lifeButler/setFlag";
    //设置生活管家状态
    public static String GET_USER_PARTY_STATUS = "party/getIntoParty";
    //获取用户党员条件
    public static String GET_PARTY_ORZ_LIST = "party/partyOrganizationList";
    //获取用户党组织
    public static String JOIN_PARTY_ORZ = "party/fastJoinParty";
    //快速加入党组织
    public static String GET_PARTY_STUDY_LIST = "party/meetingLessonList";
    //得到党课学习列表
    public static String GET_PARTY_STUDY_DETAIL = "party/meetingLessonDetail";
  //获取学习详情
    public static String GET_PARTY_ACTIVE_LIST1 = "party/partyActivityList";
  //获取党建活动列表
    public static String GET_PARTY_ACTIVE_DETAILS = "party/partyActivityDetail";
  //获取党建活动详情
    public static String GET_PARTY_NOTICE_LIST1 = "party/partyAnnouncementList";
  //获取党务公告列表
    public static String GET_PARTY_NOTICE_DETAILS = "party/partyAnnouncementDetails";
  //获取党务公告详情
    public static String GET_PARTY_MIEN_LIST = "party/partyMemberList";
  //获取党员风采列表
    public static String GET_PARTY_CO0NSTRUCT_MIEN_LIST = "app/party/buildingStyle/getList";
  //获取党建风彩列表
    public static String GET_PARTY_MIEN_DETAILS = "party/partyMemberDetail";
  //获取共产党员详情
    public static String GET_PARTY_NEWS_LIST = "party/partyDynamicList";
  //获取党建动态列表
    public static String GET_PARTY_SECRETARY_CLASSROOM_LIST = "party/secretaryClassroom/list";
  //获取书记课堂列表
    public static String GET_PARTY_SECRETARY_CLASSROOM_DETAIL = "party/secretaryClassroom/detail";
  //获取书记课堂详情
    public static String GET_PARTY_NEWS_DETAIL = "party/partyDynamicDetails";
  //获取党建动态详情
    public static String IS_COMMUNITY_PARTY_ORZ = "party/judgeLocalCommunity";
  //判断是否本社区党组织
    public static String IS_JOIN_PARTY_BY_IDCARD = "party/checkWhetherAddParty";
  //根据身份证认证组织信息
    public static String BIND_PARTY_BY_IDCARD = "party/bindingParty";
  //加入组织
    public static String GET_PARTY_VR_URL = "party/getPartMetaverseUrl";
  //获取党建元宇宙地址
    public static String ADD_STUDY_READ_NUM = "party/addMeetingLessonViews";
  //增加党建学习阅读量和点赞量
    public static String GET_MY_PARTY_INFO = "party/getMyOrganizationMessage";
  //获取我的党组织信息
    public static String GET_MY_PARTY_MEMBER_LIST = "party/getMyOrganizationMemberList";
  //获取我的党组织成员
    public static String GET_MY_ARCHIVES = "party/getArchives";
  //获取我的党员档案信息
    public static String COMPLETE_PARTY_INFO = "party/updateMyArchives";
  //完善我的党员信息
    public static String GET_PRAISE_STATUS = "party/getLike";
  //获取点赞状态
    public static String PRAISE_OR_CANCEL_PRAISE = "party/giveLike";
  //点赞或者取消点赞
    public static String GET_PARTY_HISTORY_DOC = "app/party/documents/getList";
  //获取历史文献列表
    public static String GET_PARTY_HISTORY_DOC_DETAIL = "app/party/documents/getDetails";
  //获取历史文献详情
    public static String GET_COMMENT_LIST_ALL = "party/getCommonCommentList";
  //获取所有评论
    public static String GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST = "party/getPartyDynamicCommentDetails";
  //获取党建动态评论详情
    public static String ADD_PARTY_DYNAMIC_COMMENT = "party/writeCommonComment";
  //新增评论
    public static String GET_PARTY_ACTIVE_LIST = "party/partyActivitiesListOrDetails";
  //获取党建活动列表
    public static String GET_PARTY_DYNAMIC_LIST = "party/partyDynamicListOrDetails";
  //获取党建动态列表
    public static String GET_PARTY_DYNAMIC_COMMENT_LIST = "party/getPartyDynamicCommentList";
  //获取党建动态评论列表
    public static String GET_PARTY_NOTICE_LIST = "party/partyAnnouncementListOrDetails";
  //获取党务公告列表

    public static String GET_USER_ZX_STATUS = "political/getIntoPolitical";
  //政协
    public static String IS_JOIN_TALDALIN_BY_IDCARD = "political/checkWhetherAddPolitical";
    /**
     * The TALDALIN group under "political/" mirrors the party group, but not by a plain root swap.
     * Names containing "Party" become "Political", so "party/bindingParty" is
     * "political/bindingPolitical". Neutral names stay the same, so "party/getLike" is
     * "political/getLike". The identity check above, "political/checkWhetherAddPolitical", follows
     * the same rule.
     */
    public static String BIND_TALDALIN_BY_IDCARD = "political/bindingPolitical";
    /**
     * A worked case of the renaming rule: party/partyOrganizationList (GET_PARTY_ORZ_LIST) becomes
     * politicalOrganizationList here.
     */
    public static String GET_TALDALIN_ORZ_LIST = "political/politicalOrganizationList";
    /**
     * JOIN_PARTY_ORZ's fastJoinParty becomes fastJoinPolitical; only the "Party" at the end of the
     * leaf changes.
     */
    public static String JOIN_TALDALIN_ORZ = "political/fastJoinPolitical";
    /**
     * The counterpart is GET_PARTY_VR_URL, "party/getPartMetaverseUrl". Here "Part", not "Party",
     * was also replaced, giving getPoliticalMetaverseUrl; a rule that only looked for "Party"
     * would produce "political/getPartMetaverseUrl" instead. The RD and XC groups keep
     * getPartMetaverseUrl verbatim.
     */
    public static String GET_ZX_VR_URL = "political/getPoliticalMetaverseUrl";
    /**
     * partyMemberList (GET_PARTY_MIEN_LIST) becomes politicalMemberList.
     */
    public static String GET_ZX_MIEN_LIST = "political/politicalMemberList";
    /**
     * partyMemberDetail (GET_PARTY_MIEN_DETAILS) becomes politicalMemberDetail.
     */
    public static String GET_ZX_MIEN_DETAILS = "political/politicalMemberDetail";
    /**
     * A neutral leaf, so it is kept: party/meetingLessonList becomes political/meetingLessonList.
     * The counterpart is GET_PARTY_STUDY_LIST, not GET_COMMUNITY_PARTY_STUDY_LIST, whose leaf is
     * getMeetingLessonList.
     */
    public static String GET_ZX_STUDY_LIST = "political/meetingLessonList";
    /**
     * meetingLessonDetail is carried over unchanged from GET_PARTY_STUDY_DETAIL.
     */
    public static String GET_ZX_STUDY_DETAIL = "political/meetingLessonDetail";
    /**
     * addMeetingLessonViews is unchanged from ADD_STUDY_READ_NUM. Field names in this group do not
     * follow the party field names, so counterparts have to be found by leaf.
     */
    public static String ADD_ZX_READ_NUM = "political/addMeetingLessonViews";
    /**
     * A plain swap of the "party/" root would not even match here, because the party form is
     * "app/party/documents/getList" (GET_PARTY_HISTORY_DOC). The whole "app/party/" prefix is
     * replaced by "political/", and the field is named KNOWLEDGE rather than HISTORY_DOC.
     */
    public static String GET_ZX_KNOWLEDGE = "political/documents/getList";
    /**
     * Same prefix replacement for the details leaf: "app/party/documents/getDetails" becomes
     * "political/documents/getDetails".
     */
    public static String GET_ZX_KNOWLEDGE_DETAIL = "political/documents/getDetails";
    /**
     * partyAnnouncementList becomes politicalAnnouncementList. The counterpart is
     * GET_PARTY_NOTICE_LIST1, not GET_PARTY_NOTICE_LIST, which holds the
     * partyAnnouncementListOrDetails leaf.
     */
    public static String GET_ZX_NOTICE_LIST = "political/politicalAnnouncementList";
    /**
     * partyAnnouncementDetails (GET_PARTY_NOTICE_DETAILS) becomes politicalAnnouncementDetails.
     */
    public static String GET_ZX_NOTICE_DETAILS = "political/politicalAnnouncementDetails";
    /**
     * NEWS in the field name corresponds to Dynamic in the path: party/partyDynamicList
     * (GET_PARTY_NEWS_LIST) becomes politicalDynamicList. GET_PARTY_DYNAMIC_LIST points at the
     * different leaf partyDynamicListOrDetails.
     */
    public static String GET_ZX_NEWS_LIST = "political/politicalDynamicList";
    /**
     * partyDynamicDetails (GET_PARTY_NEWS_DETAIL) becomes politicalDynamicDetails.
     */
    public static String GET_ZX_NEWS_DETAIL = "political/politicalDynamicDetails";
    /**
     * The leaf contains no "Party", so getMyOrganizationMessage matches GET_MY_PARTY_INFO exactly.
     */
    public static String GET_MY_ZX_INFO = "political/getMyOrganizationMessage";
    /**
     * Like the line above, a neutral leaf: getMyOrganizationMemberList is identical under all four
     * roots.
     */
    public static String GET_MY_ZX_MEMBER_LIST = "political/getMyOrganizationMemberList";
    /**
     * The counterpart is GET_MY_ARCHIVES ("party/getArchives"), not GET_MY_COMMUNITY_ARCHIVES,
     * which uses a different root and the leaf getMyArchives.
     */
    public static String GET_MY_ZX_ARCHIVES = "political/getArchives";
    /**
     * updateMyArchives is unchanged from COMPLETE_PARTY_INFO.
     */
    public static String COMPLETE_ZX_INFO = "political/updateMyArchives";
    /**
     * Pairs with ZX_PRAISE_OR_CANCEL_PRAISE below: this one reads the like state, and that one
     * changes it.
     */
    public static String GET_ZX_PRAISE_STATUS = "political/getLike";
    /**
     * The same giveLike leaf is used under party/, political/, peoplesCongress/ and
     * wisdomPublicity/; per the party label, one path both likes and unlikes.
     */
    public static String ZX_PRAISE_OR_CANCEL_PRAISE = "political/giveLike";
    /**
     * "Common" contains no "Party", so getCommonCommentList is kept as in GET_COMMENT_LIST_ALL.
     */
    public static String GET_ZX_COMMENT_LIST_ALL = "political/getCommonCommentList";
    /**
     * Unchanged writeCommonComment leaf. In this group it comes before the comment-detail list,
     * the reverse of the RD and XC order; field order has no effect on the values.
     */
    public static String ADD_ZX_DYNAMIC_COMMENT = "political/writeCommonComment";
    /**
     * The "Party" sits in the middle of getPartyDynamicCommentDetails and is still replaced,
     * giving getPoliticalDynamicCommentDetails with "get" and "DynamicCommentDetails" kept.
     */
    public static String GET_ZX_DYNAMIC_COMMENT_DETAIL_LIST = "political/getPoliticalDynamicCommentDetails";

    /**
     * The group labelled 人大 under "peoplesCongress/" is a plain root swap of the party paths.
     * Leaves keep "Party", so "party/getIntoParty" becomes "peoplesCongress/getIntoParty". The one
     * exception is the documents pair, whose party form starts with "app/party/".
     */
    public static String GET_USER_RD_STATUS = "peoplesCongress/getIntoParty";
    //人大
    public static String IS_JOIN_RD_BY_IDCARD = "peoplesCongress/checkWhetherAddParty";
    /**
     * Still "bindingParty", not a renamed form as in the TALDALIN group.
     */
    public static String BIND_RD_BY_IDCARD = "peoplesCongress/bindingParty";
    /**
     * Keeps partyOrganizationList, whereas the TALDALIN group turns the same leaf into
     * politicalOrganizationList.
     */
    public static String GET_RD_ORZ_LIST = "peoplesCongress/partyOrganizationList";
    /**
     * fastJoinParty, the same leaf as JOIN_PARTY_ORZ; only the root differs.
     */
    public static String JOIN_RD_ORZ = "peoplesCongress/fastJoinParty";
    /**
     * Keeps getPartMetaverseUrl verbatim, while the TALDALIN group rewrites it to
     * getPoliticalMetaverseUrl.
     */
    public static String GET_RD_VR_URL = "peoplesCongress/getPartMetaverseUrl";
    /**
     * partyMemberList, the leaf of GET_PARTY_MIEN_LIST. It is unrelated to
     * GET_PARTY_CO0NSTRUCT_MIEN_LIST, which lives under "app/party/buildingStyle/".
     */
    public static String GET_RD_MIEN_LIST = "peoplesCongress/partyMemberList";
    /**
     * partyMemberDetail, as in GET_PARTY_MIEN_DETAILS, with the peoplesCongress root.
     */
    public static String GET_RD_MIEN_DETAILS = "peoplesCongress/partyMemberDetail";
    /**
     * NEWS maps to partyDynamicList, the leaf of GET_PARTY_NEWS_LIST, not the ListOrDetails leaf
     * of GET_PARTY_DYNAMIC_LIST.
     */
    public static String GET_RD_NEWS_LIST = "peoplesCongress/partyDynamicList";
    /**
     * partyDynamicDetails, taken from GET_PARTY_NEWS_DETAIL.
     */
    public static String GET_RD_NEWS_DETAIL = "peoplesCongress/partyDynamicDetails";
    /**
     * Here "peoplesCongress/" replaces the longer "app/party/" prefix of GET_PARTY_HISTORY_DOC,
     * giving "peoplesCongress/documents/getList".
     */
    public static String GET_RD_KNOWLEDGE = "peoplesCongress/documents/getList";
    /**
     * The same "app/party/" replacement, applied to the details leaf.
     */
    public static String GET_RD_KNOWLEDGE_DETAIL = "peoplesCongress/documents/getDetails";
    /**
     * meetingLessonList, as in GET_PARTY_STUDY_LIST, not the getMeetingLessonList leaf used by
     * GET_COMMUNITY_PARTY_STUDY_LIST.
     */
    public static String GET_RD_STUDY_LIST = "peoplesCongress/meetingLessonList";
    /**
     * meetingLessonDetail, the same leaf under party/, political/ and wisdomPublicity/.
     */
    public static String GET_RD_STUDY_DETAIL = "peoplesCongress/meetingLessonDetail";
    /**
     * addMeetingLessonViews. The party counterpart is named ADD_STUDY_READ_NUM, so the field names
     * differ more than the paths do.
     */
    public static String ADD_RD_READ_NUM = "peoplesCongress/addMeetingLessonViews";
    /**
     * partyAnnouncementList, as in GET_PARTY_NOTICE_LIST1, not the ListOrDetails form.
     */
    public static String GET_RD_NOTICE_LIST = "peoplesCongress/partyAnnouncementList";
    /**
     * partyAnnouncementDetails, kept with "party" in the leaf, unlike the
     * politicalAnnouncementDetails form.
     */
    public static String GET_RD_NOTICE_DETAILS = "peoplesCongress/partyAnnouncementDetails";
    /**
     * getMyOrganizationMessage, one of the leaves that is identical under all four roots.
     */
    public static String GET_MY_RD_INFO = "peoplesCongress/getMyOrganizationMessage";
    /**
     * getMyOrganizationMemberList is also shared unchanged by every root.
     */
    public static String GET_MY_RD_MEMBER_LIST = "peoplesCongress/getMyOrganizationMemberList";
    /**
     * getArchives, as in GET_MY_ARCHIVES; not api/communityParty/getMyArchives.
     */
    public static String GET_MY_RD_ARCHIVES = "peoplesCongress/getArchives";
    /**
     * updateMyArchives, the same leaf as COMPLETE_PARTY_INFO and COMPLETE_ZX_INFO.
     */
    public static String COMPLETE_RD_INFO = "peoplesCongress/updateMyArchives";
    /**
     * Reads the like state; RD_PRAISE_OR_CANCEL_PRAISE below changes it.
     */
    public static String GET_RD_PRAISE_STATUS = "peoplesCongress/getLike";
    /**
     * giveLike, one path covering both directions, as in the party group.
     */
    public static String RD_PRAISE_OR_CANCEL_PRAISE = "peoplesCongress/giveLike";
    /**
     * getCommonCommentList, identical across the four roots.
     */
    public static String GET_RD_COMMENT_LIST_ALL = "peoplesCongress/getCommonCommentList";
    /**
     * Keeps getPartyDynamicCommentDetails verbatim; the political version becomes
     * getPoliticalDynamicCommentDetails.
     */
    public static String GET_RD_DYNAMIC_COMMENT_DETAIL_LIST = "peoplesCongress/getPartyDynamicCommentDetails";
    /**
     * writeCommonComment closes the RD group, in the same position as ADD_XC_DYNAMIC_COMMENT in
     * the group below.
     */
    public static String ADD_RD_DYNAMIC_COMMENT = "peoplesCongress/writeCommonComment";

    /**
     * The group labelled 宣传 under "wisdomPublicity/": each leaf from here to
     * ADD_XC_DYNAMIC_COMMENT equals the leaf of the RD field in the same position. A value is
     * therefore derived by swapping "peoplesCongress/" for "wisdomPublicity/"; for example,
     * "peoplesCongress/getIntoParty" becomes "wisdomPublicity/getIntoParty".
     */
    public static String GET_USER_XC_STATUS = "wisdomPublicity/getIntoParty";
    //宣传
    public static String IS_JOIN_XC_BY_IDCARD = "wisdomPublicity/checkWhetherAddParty";
    /**
     * bindingParty, the same leaf as BIND_RD_BY_IDCARD, not the renamed bindingPolitical form.
     */
    public static String BIND_XC_BY_IDCARD = "wisdomPublicity/bindingParty";
    /**
     * partyOrganizationList, matching GET_RD_ORZ_LIST and GET_PARTY_ORZ_LIST.
     */
    public static String GET_XC_ORZ_LIST = "wisdomPublicity/partyOrganizationList";
    /**
     * fastJoinParty, unchanged from JOIN_RD_ORZ and JOIN_PARTY_ORZ.
     */
    public static String JOIN_XC_ORZ = "wisdomPublicity/fastJoinParty";
    /**
     * Keeps getPartMetaverseUrl as the RD group does, not the political rewrite.
     */
    public static String GET_XC_VR_URL = "wisdomPublicity/getPartMetaverseUrl";
    /**
     * partyMemberList, following GET_RD_MIEN_LIST.
     */
    public static String GET_XC_MIEN_LIST = "wisdomPublicity/partyMemberList";
    /**
     * partyMemberDetail, following GET_RD_MIEN_DETAILS.
     */
    public static String GET_XC_MIEN_DETAILS = "wisdomPublicity/partyMemberDetail";
    /**
     * Under the NEWS name, the path holds partyDynamicList, as in GET_RD_NEWS_LIST.
     */
    public static String GET_XC_NEWS_LIST = "wisdomPublicity/partyDynamicList";
    /**
     * partyDynamicDetails, the leaf of GET_RD_NEWS_DETAIL.
     */
    public static String GET_XC_NEWS_DETAIL = "wisdomPublicity/partyDynamicDetails";
    /**
     * documents/getList sits directly under wisdomPublicity/, with none of the "app/" prefix that
     * the party form carries.
     */
    public static String GET_XC_KNOWLEDGE = "wisdomPublicity/documents/getList";
    /**
     * The details half of the documents pair, on the same wisdomPublicity/ root.
     */
    public static String GET_XC_KNOWLEDGE_DETAIL = "wisdomPublicity/documents/getDetails";
    /**
     * meetingLessonList, as in GET_RD_STUDY_LIST.
     */
    public static String GET_XC_STUDY_LIST = "wisdomPublicity/meetingLessonList";
    /**
     * meetingLessonDetail, as in GET_RD_STUDY_DETAIL.
     */
    public static String GET_XC_STUDY_DETAIL = "wisdomPublicity/meetingLessonDetail";
    /**
     * addMeetingLessonViews, as in ADD_RD_READ_NUM.
     */
    public static String ADD_XC_READ_NUM = "wisdomPublicity/addMeetingLessonViews";
    /**
     * partyAnnouncementList, as in GET_RD_NOTICE_LIST.
     */
    public static String GET_XC_NOTICE_LIST = "wisdomPublicity/partyAnnouncementList";
    /**
     * partyAnnouncementDetails, as in GET_RD_NOTICE_DETAILS.
     */
    public static String GET_XC_NOTICE_DETAILS = "wisdomPublicity/partyAnnouncementDetails";
    /**
     * getMyOrganizationMessage, a leaf shared by all four roots.
     */
    public static String GET_MY_XC_INFO = "wisdomPublicity/getMyOrganizationMessage";
    /**
     * getMyOrganizationMemberList, also shared by all four roots.
     */
    public static String GET_MY_XC_MEMBER_LIST = "wisdomPublicity/getMyOrganizationMemberList";
    /**
     * getArchives, following GET_MY_RD_ARCHIVES.
     */
    public static String GET_MY_XC_ARCHIVES = "wisdomPublicity/getArchives";
    /**
     * updateMyArchives, following COMPLETE_RD_INFO.
     */
    public static String COMPLETE_XC_INFO = "wisdomPublicity/updateMyArchives";
    /**
     * Reads the like state, paired with XC_PRAISE_OR_CANCEL_PRAISE.
     */
    public static String GET_XC_PRAISE_STATUS = "wisdomPublicity/getLike";
    /**
     * giveLike, the single like/unlike path used under all four roots.
     */
    public static String XC_PRAISE_OR_CANCEL_PRAISE = "wisdomPublicity/giveLike";
    /**
     * getCommonCommentList, the same as GET_RD_COMMENT_LIST_ALL.
     */
    public static String GET_XC_COMMENT_LIST_ALL = "wisdomPublicity/getCommonCommentList";
    /**
     * Keeps getPartyDynamicCommentDetails verbatim, like GET_RD_DYNAMIC_COMMENT_DETAIL_LIST.
     */
    public static String GET_XC_DYNAMIC_COMMENT_DETAIL_LIST = "wisdomPublicity/getPartyDynamicCommentDetails";
    /**
     * writeCommonComment is a leaf that stays identical under every root, giving
     * "party/writeCommonComment", "political/writeCommonComment",
     * "peoplesCongress/writeCommonComment" and "wisdomPublicity/writeCommonComment".
     */
    public static String ADD_XC_DYNAMIC_COMMENT = "wisdomPublicity/writeCommonComment";
  //NPC   人大 政协

    public static String NPC_AND_TALDALIN_LIST = "pcp/dynamicAssign/getList";
    /**
     * Detail counterpart of NPC_AND_TALDALIN_LIST. Both sit under "pcp/dynamicAssign/", one root for
     * NPC and TALDALIN content, not the per-group roots above. The "NPC 人大 政协" label above the list
     * names both.
     */
    public static String NPC_AND_TALDALIN_DETAIL = "pcp/dynamicAssign/getDetails";

    //寻异城
    public static String GET_ICITY_BRAND_LIST = "shop/getFeaturedShop";
    //获取精选商家列表
    public static String GET_ICITY_PREFERRED_LIST = "product/getFeaturedProduct";
    //获取特色产品列表
    public static String PRODUCT_GET_CUN_PRODUCT = "product/getCunProduct";
    //获取一村一品
    public static String GET_FLASH_SALE_TIME_SIGN = "dict/getListByName";
    //获取快抢秒杀时间戳
    public static String GET_GOODS_FLASH_SEAL_LIST = "secKillTime/getKillProductList";
    //获取商品秒杀列表
    public static String GOODS_SET_ORDER_AND_CANCEL_ORDER = "seckillSub/setSubscribe";
    //商品设置或取消提醒
    public static String GOODS_FLASH_SALE_DETAIL = "secKillTime/getProductDetails";
    //商品秒杀详情
    public static String GET_JING_TE_CLASSIFY = "product/getFeaturedProductClassify";
    //获取特色产品分类

    public static String SHOP_GET_SCENE_TYPE = "shop/getSceneType";
    //获取搜索场景类型
    public static String SHOP_GET_SITE = "shop/getSite";
    //获取场景
    public static String SHOP_GET_SCENE_SHOPS = "shop/getSceneShops";
    //获取场景下商家
    public static String SHOP_GET_SHOP_TYPE = "shop/getShopType";
    //根据场景获取类别+地区
    public static String SHOP_GET_SLIDE_SHOW = "shop/getSlideshow";
    //首页获取轮播图
    public static String SHOP_GET_SECKILL = "shop/getSeckill";
    //获取  快抢秒杀

    public static String GET_COMMUNITY_BBS_LIST = "api/article/getArticleFromYardByCommentNum";
    //获取小区列表安评论数列表

    public static String GET_SECOND_HAND_TYPE = "dict/getListByName";
    //获取二手类别列表

    public static String GET_SECOND_HAND_LIST = "idle/list";
    //获取二手数据
    public static String GET_SECOND_HAND_DETAIL = "idle/get";
    //获取二手详情
    public static String GET_SECOND_HAND_COMMENT_LIST = "idle/comments/list";
    //获取二手评论列表
    public static String ADD_SECOND_HAND_COMMENT = "idle/comments/save";
    //添加二手评论
    public static String ADD_OR_CANCEL_LIKE = "idle/like/do";
    //点赞或取消
    public static String SEND_SECOND_HAND_GOODS = "idle/save";
    //发送二手信息
    public static String SEND_USER_SECOND_HAND_GOODS = "idle/getIdles";
    //取得我的二手列表
    public static String DEL_USER_SECOND_HAND = "idle/delete";
    //删除我的二手
    public static String user_is_Business = "user/isBusiness";
    //判断用户是否是商家
    public static String UPDATA_USER_SECOND_HAND = "idle/updateIdle";
    //更新二手货
    public static String GET_AFZ_PHONE = "idle/phone";

    //展示才艺
    public static String GET_TALENT_SHOW_LIST = "talentShow/list";
    //获取才艺列表
    public static String GET_TALENT_SHOW_DETAIL = "talentShow/detail";
    //获取才艺详情
    public static String GET_SHOW_RAISE_STATUS = "talentShowLike/getLike";
    //获取才艺点赞状态
    public static String ADD_OR_CANCLE_SHOW_LIKE = "talentShowLike/giveLike";
    //添加或取消才艺点赞
    public static String GET_SHOW_SHOW_COMMENT_LIST = "talentShowComment/getCommentList";
    //获取才艺评论列表
    public static String ADD_SHOW_COMMENT = "talentShowComment/addComment";
    //添加才艺评论
    public static String GET_SHOW_COMMENT_DETAIL = "talentShowComment/getReplyList";
    //获取才艺评论详情
    public static String GET_GOOD_THINGS_LIST = "talentShow/getAllByType ";
    //获取好人好事

    public static String GET_AD_DATA = "advert/getAdvertList";
    //获取首页广告数据
    public static String GET_AD_DATA_NEW = "banner/advert/list";
    //获取首页广告数据
    public static String ADD_AD_VIEW_NUM = "advert/addAdvCount";
    //广告view自加

    public static String ADD_NEW_BBS_DYNAMIC = "familyAffairs/saveOrUpdate";
    //发布或编辑新论坛动态
    public static String GET_NEW_BBS_DYNAMIC_DETAIL = "familyAffairs/detail";
    //获取新论坛动态详情
    public static String GET_NEW_BBS_DYNAMIC_COMMENT_LIST = "familyAffairsComment/getCommentList";
    //获取新论坛动态评论列表
    public static String ADD_NEW_BBS_DYNAMIC_COMMENT_OR_REPLY = "familyAffairsComment/addComment";
    //发布新论坛动态评论
    public static String GET_NEW_BBS_DYNAMIC_COLLECT_STATUS = "familyAffairsCollect/getCollect";
    //获取新论坛动态收藏状态
    public static String ADD_OR_CANCEL_NEW_BBS_DYNAMIC_COLLECT = "familyAffairsCollect/collect";
    //收藏或取消
    public static String GET_NEW_BBS_DYNAMIC_LIKE_STATUS = "familyAffairsLike/getLike";
    //获取新论坛动态点赞状态
    public static String ADD_OR_CANCEL_NEW_BBS_DYNAMIC_LIKE = "familyAffairsLike/giveLike";
    //点赞或取消点赞
    public static String GET_TALK_CIRCLE_LIST = "familyAffairs/list";
    //获取论坛新列表
    public static String QUERY_QUALIFICATIONS_INFO = "shop/getShopCertification";
    //获取店铺认证信息
    public static String SAVE_PERSON_STYLE = "appUserStyle/add";
    //添加个人风彩
    public static String PERSONAL_STYLE_LIST = "appUserStyle/list";
    //个人风彩列表
    public static String DELETE_PERSONAL_STYLE_ITEM = "appUserStyle/del";
    //删除个人风彩列表
    public static String DEL_NEW_BBS_DYNAMIC = "familyAffairs/del";
    //删除论坛动态
    public static String GET_GROUP_BUY_CLASSIFY = "groupPurchase/getGroupPurchaseClassify";
    //获取团购分类
    public static String GET_GROUP_BUY_GOODS_LIST = "groupPurchase/getAll";
    //获取团购商品列表
    public static String GET_GROUP_BUY_GOODS_DETAIL = "groupPurchase/getGroupPurchaseDetail";
    //获取团购商品列表详情
    public static String GET_GROUP_BUY_ORDER_CONFIRM_DETAIL = "groupPurchase/getGroupPurchaseDetail";
    //获取团购确认详情
    public static String SAVE_GROUP_BUY_ORDER = "groupPurchase/saveOrder";
    //保存团购订单
    public static String CHECK_WHETHER_VOLUNTEER = "propaganda/volunteer/checkWhetherVolunteer";
    //取得用户是否是宣传志愿


    public static String GET_PERSONAL_INFO = "propaganda/volunteer/getResidentInfo";
    //根据身份证告知用户信息
    public static String APPLY_BECOME_VOLUNTEER = "propaganda/volunteer/addOrEditPropagandaVolunteer";
   //申请成为宣传志愿者
    public static String GET_VOLUNTEER_INFO = "propaganda/volunteer/getMineVolunteerInfo";
    //获取宣传志愿者信息
    public static String REVISE_VOLUNTEER_INFO = "propaganda/volunteer/updateDocument";
    //修改宣传志愿者信息
    public static String MINE_ORGANIZATION = "newVolunteer/getMyOrg";
    //我的组织
    public static String MINE_FILES = "newVolunteer/getDetailForMyHome";
    //我的档案
    public static String GET_VOLUNTEER_STYLE = "newVolunteer/getStyleList";
    //获取志愿者风采
    public static String GET_ACTIVITIES_LIST = "newVolunteerActivity/publishedList";
    //获取活动列表
    public static String GET_VOLUNTEER_RANKING = "newVolunteer/getRankingsList";
    //获取志愿者排行榜
    public static String GET_ACTIVITIES_RANKING = "newVolunteerActivity/getRankingsList";
    //获取活动排行榜

    public static String MINE_VOLUNTEER_ACTIVITIES = "newVolunteerActivitySignUp/mySignUpList";
    //我报名的志愿者活动

    public static String GET_CONTACTS_LIST = "work/getFriendships";
    //获取通讯录列表

    public static String GET_IM_TOKEN = "im/getToken";
    //获取IM用户token
    public static String GET_IM_USER_INFO = "im/getUserInfoByRongCloudId";
    //获取用户IM信息
    public static String GET_IM_GROUP_INFO = "im/getGroupInfoById";
    //获取群组信息

    public static String GET_ICITY_NEWS_LIST = "api/article/news/getNewsList";
    //获取要闻列表
    public static String GET_ICITY_NEWS_DETAIL = "api/article/news/getNewsDetails";
    //获取要闻详情
    public static String GET_ICITY_NEWS_COMMENT_LIST = "/api/article/news/getNewsComments";
    //获取要闻评论列表

    public static String GET_USE_TEAM_STATE = "app/teamUser/getTeamUserState";
    //获取组织队员状态
    public static String IS_CAN_APPLY_TEAM_USER = "app/teamUser/isApply";
    //判断是否可以申请,提交信息
    public static String GET_USER_RESIDENT_INFO = "app/teamUser/getResidentById";
    //根据用户身份证取得用户信息
    public static String APPLY_TEAM_USER = "app/teamUser/add";
    //申请加入组织
    public static String SAVE_YARD_LIDS = "api/app/saveRappuserLids";
    //保存选择的机构

    public static String VOLUNTEER_STATUS ="newVolunteer/getDataVolunteerType";
   //获取志愿者状态
    public static String APPLY_JOIN_VOLUNTEER_ACTIVE ="newVolunteerActivitySignUp/signUp";
  //申请加入志愿者活动
    public static String GET_VOLUNTEER_ACTIVE_DETAIL ="newVolunteerActivity/detail";
  //获取志愿者活动详情
    public static String GET_VOLUNTEER_ACTIVE_JOIN_MEMBERS ="newVolunteerActivitySignUp/enrollmentList";
  //获取志愿者活动报名成员

    public static String GET_MY_VOLUNTEER_ORZ = "newVolunteer/getMyOrg";
  //志愿者主页    我的组织

    public static String VOLUNTEER_APPLY = "newVolunteer/saveOrUpdate";
  //申请加入志愿者
    public static String VOLUNTEER_CHECK = "newVolunteer/whetherRegisterForMyHome";
  //志愿者校验-我的档案
    public static String VOLUNTEER_TYPE_CHECK = "newVolunteer/whetherRegister";
  //志愿者校验-志愿榜
    public static String GET_VOLUNTEER_DETAIL_INFO = "newVolunteer/getDetailForMyHome";
  //志愿者详情-我的档案
    public static String GET_VOLUNTEER_DATA_INFO = "/newVolunteer/getDetailForCommunityIdCard";
  //志愿者详情-志愿榜

    public static String GET_RURAL_NTCP_CLASSFY = "app/country/fineRevitalizationClassifyTwo";
  //精品展示分类
    public static String GET_RURAL_NJNJ_CLASSFY = "app/country/agriculturalToolClassifyTwo";
  //农机农具分类
    public static String GET_RURAL_NZGX_CLASSFY = "app/country/agriculturalMaterialClassifyTwo";
  //农资供销分类
    public static String GET_RURAL_NTCP_LIST = "app/country/fineRevitalizationStatistics";
  //精品展示列表
    public static String GET_RURAL_NJNJ_LIST = "app/country/agriculturalToolList";
  //农机农具列表
    public static String GET_RURAL_NZGX_LIST = "app/country/agriculturalMaterialList";
  //农资供销列表
    public static String GET_RURAL_XZNZ_LIST = "app/country/agriculturalSharingList";
  //乡镇农资列表分享

    public static String GET_SHOP_VIDEO_LIST = "shopDevice/getPublicShopDevice";
  //商家对外公开的监控列表

    public static String CANCELLATION_ACCOUNT = "api/user/resetPassword";
  //注销账户

    public static String GET_JOB_LIST = "recruitment/getAPPRecruitment";
  //岗位招聘列表

    public static String GET_JOB_DETAIL = "recruitment/getRecruitmentInfo";
  //岗位招聘详情

    public static String SAVE_JOB_CONTACT = "recruitment/saveAPPRecruitment";
  //岗位招聘立即沟通

    public static String GET_JOB_CONTACT_LIST = "recruitment/getRecruitmentUser";
  //立即沟通列表

    public static String GET_ORDER_NUMS = "order/getAllOrderCount";
  //商品订单数量

    public static String GET_PUBLIC_TOILETS = "app/toilet/getToiletList";
  //获取公共厕所列表

    public static String IS_SHOW_OLD_STYLE = "api/app/community/checkWuYaoTownship";
  //是否展示老年版样式

    public static String COMMENT_CONTENT_PRAISE = "familyAffairsCommentLike/giveLike";
  //评论（回复）点赞

    public static String FOLLOW_SHOPS = "zcwj/app/serve/selectByCollect";
  //关注店铺

    public static String SHOP_SEL_APP_SHOP_LIST = "shop/selAppShopList";
  //获取店铺（根据经纬度，根据名字搜索）

    public static String SHOP_GET_SCREEN = "shop/getScreen";
  //根据经纬度获取筛选（根据店铺类型）

    public static String SHOP_GET_SORT_SCREEN = "shop/getThreeScreen";
  //根据经纬度和店铺类型获取爱心小区

    public static String SHOP_GET_TWO_SCREEN = "shop/getTwoScreen";
  //根据经纬度和店铺类型 ，爱心小区获取县(市场)

    public static String SHOP_GET_MARKET_CLASSIFY = "shop/getMarketClassify";
  //根据县(市场)获取分类（商圈）

    public static String GET_HOBBIES_COMMENT_LIST = "api/user/getCommentsById";
  //获取爱好评论列表

    public static String SET_COMMENT = "api/user/addComment";
  //爱好主评论/回复

    public static String GIVE_LIKE = "api/userFeature/giveLike";
  //爱好评论点赞

    public static String SET_COLLECT = "api/user/setCollect";
  //爱好主页收藏

    public static String GET_SHOPPING_CART_LIST = "cart/getCart";
  //获取购物车列表

    public static String REVISE_GOODS_NUMBER = "cart/updateNumber";
  //修改商品数量

    public static String GET_GOODS_SPECS_LIST = "cart/getProductSku";
  //获取商品规格列表

    public static String REPLACE_SPECS = "cart/updateSku";
  //替换规格

    public static String DELETE_GOODS = "cart/delete";
  //删除商品

    public static String BIND_DEVICE = "device/user/band";
  //设备绑定

    public static String DEVICE_LIST = "device/user/list";
  //设备列表

    public static String DEVICE_DELETE = "device/user/del";
  //设备删除

    public static String FIGURE_RULE_INQUIRE = "appArticleTwo/szfz/list";
  //数智法治-金口互动

    public static String ENQUIRY_TELEPHONE = "yszx/busi/phone";
  //数智法治-业务咨询电话列表

    public static String DO_BUSINESS_CONSULT = "appArticleTwo/yszx/list";
  //数智法治-业务领域

    public static String MALL_GET_TOKEN = "mall/user/login";
  //获取mall的Token

    public static String TRADE_COMPLAINT = "ysts/add";
  //投诉界面提交

    public static String MY_ARTICLE = "api/article/my/list";
    //获取我的文章列表

    public static String RURAL_DYNAMICS = "talentShow/dt/list";
    //乡村动态列表

    public static String RURAL_DYNAMICS_DETAILS = "talentShow/dt/get";
    //乡村动态详情

    public static String HOME_TOP_BANNER = "home/bg/get";
    //获取主页顶部图和专题连接

    public static String ANECDOTE_LIST = "anecdote/list";
    //最美轶事列表

    public static String ANECDOTE_GET = "anecdote/get";
    //最美轶事详情
    public static String ANECDOTE_GiveALike = "anecdote/like/sw";
    //点赞
    public static String ANECDOTE_READ = "anecdote/read/add";
    //增加阅读量

    public static String INTEGRATING_TASK_LIST = "task/user/tasks";
    //积分任务列表

    public static String INTEGRATING_TASK_SUBMIT = "task/user/add";
    //提交积分任务

    public static String INTEGRATING_TASK_EXAMINE = "task/user/list";
    //审核积分任务

    public static String BUSINESS_DYNAMICS_LIST = "api/article/ysdt/list";
    //业商动态列表

    public static String ADD_JOB_INFORMATION = baseSystemUrl + "job/add";
    //发布招聘

    public static String GET_JOB_INFORMATION = baseSystemUrl + "job/get";
    //获取招聘单位列表

    public static String DEL_JOB_INFORMATION = baseSystemUrl + "job/del";
    //删除招聘

    public static String EDIT_JOB_INFORMATION = baseSystemUrl + "job/update";
    //编辑招聘

    public static String GET_ARTICLE_FIND_TYPE = "appArticleTwo/category/list";
    //获取寻找类型列表

    public static String GET_ARTICLE_FIND_TYPE_DETAILS = "appArticleTwo/detail";
    //获取寻找详情

    public static String GET_ARTICLE_FIND_TYPE_NEW = "talentShow/list/type";
    //获取寻找类型列表

    public static String GET_ARTICLE_FIND_TYPE_DETAILS_NEW = "talentShow/detail";
    //获取寻找详情

    public static String GET_SNAPSHOT_TYPE = "event/category/list/code/like";
    //获取快照类型

    public static String GET_GOVERNMENT_MAIN_CATEGORIES = "centerAffairs/categories";
    //获取政务中心大类别

    public static String GET_GOVERNMENT_CHILD_CATEGORIES = "centerAffairs/category/type";
    //获取政务中心子类别

    public static String GET_GOVERNMENT_TELEPHONE = "centerAffairs/phone/list";
    //获取政务中心子类别电话

    public static String CALL_STATISTICS = "centerAffairs/record/add";
    //拨打电话统计

    public static String UPLOAD_LOCATION = "track/user/add";
    //记录用户轨迹

    public static String ADD_IM_GROUP_JOIN_NEW_MALL = newMallUrl + "auth/join-other-group?mall-sign=5BI";
    //加入群组

    public static String GET_GROUP_DETAIL = newMallUrl + "room/get-group-info";
    //获取小区群详情

    public static String QUERY_GROUP_MEMBER = newMallUrl + "room/get-group-all-user";
    //查询群成员

    public static String GET_GROUP_NOTIFICATIONS = newMallUrl + "room/get-group-notice";
    //群公告

    public static String COMMUNITY_POLICE= "zcwj/communityPolice/list";
    //获取社区警务

    public static String LIST_OF_PARKING_LOTS = "yard/enterprise/park/list";
    //获取社区停车场列表

    public static String LIST_OF_PARKING_LOTS_DETAILS = "yard/enterprise/park/get";
    //获取社区停车场列表详情

    public static String FIND_OUT_MORE_ABOUT_MY_RESUME = newMallUrl + "job-resume/detail";
    //查找我的简历

    public static String UPDATE_YOUR_RESUME = newMallUrl + "job-resume/edit";
    //更新简历

    public static String RESUME_FILTERS = newMallUrl + "job";
    //简历筛选

    public static String RESUME_FILTERS_INDUSTRY_CLASSIFICATION = newMallUrl + "job/cate-one";
    //简历筛选行业类别

    public static String RESUME_FILTERS_INDUSTRY_CLASSIFICATION_ITEM = newMallUrl + "job/cate-two";
    //简历筛选行业类别

    public static String JOB_SEARCH_FOR_JOBS = newMallUrl + "job/job";
    //求职搜索

    public static String RECRUITMENT_SEARCH_FIRMS = newMallUrl + "job/store";
    //招聘搜索

    public static String LIST_OF_SECRETARY_S_MAILBOXES = "mail/list";
    //秘书信箱列表

    public static String SUBMIT_TO_THE_SECRETARY_S_MAILBOX = "mail/save";
    //提交到秘书信箱

    public static String DETAILS_OF_THE_SECRETARY_S_MAILBOX = "mail/get";
    //秘书信箱详情

    public static String THE_SECRETARY_S_MAILBOX_REPLIED = "mail/reply/do";
    //秘书信箱回复

    public static String MICRO_WISH_CAMPAIGN = "wish/activity/list";
    //微心愿活动

    public static String ADD_MICRO_WISH_CAMPAIGN = "wish/user/save";
    //添加微心愿活动

    public static String COMMUNITY_VOLUNTEERS = "newVolunteerActivity/allList";
    //社区志愿者

    public static String COMMUNITY_VOLUNTEERS_COMMUNITYARTILCLE = baseCommunityUrl + "communityArtilcle/listAllArticle";
    //社区志愿者--社区志愿者列表

    public static String COMMUNITY_VOLUNTEERS_COMMUNITYARTILCLE_DETAILS = baseCommunityUrl + "communityArtilcle/articleDetail";
    //社区志愿者--社区志愿者详情

    public static String A_LIST_OF_GOOD_PEOPLE_AND_GOOD_DEEDS = "task/user/listAll";
    //好人好事列表

    public static String GOOD_THINGS_IN_DETAIL = "task/user/detailById";
    //好人好事详情

    public static String BECOME_A_MAKER = baseCommunityUrl + "thread/request/commonRequest";
    //社区志愿者--我要创建
}
