/*
 * Shared string literals plus one int, with no behaviour. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it; after changing a value, rebuild those
 * classes too or they keep the old text. Unrelated families are interleaved line by line, so
 * declaration order carries no meaning and neighbouring fields need not be related.
 */
package app.constants;

public class AppConstants {
    /**
     * This value is upper case with underscores while most values here are camelCase; string
     * lookups match the exact value, not the field name.
     */
    public static final String USER_AVATAR_KEY = "USER_AVATAR";
    /**
     * USER_NICKNAME_KEY and NICK_NAME hold different strings, so something stored under one is not
     * found under the other.
     */
    public static final String USER_NICKNAME_KEY = "USER_NICKNAME";
    public static final String MALL_TOKEN_KEY = "MALL_TOKEN";
    public static final String SELECTED_CHANNEL_JSON = "selectedChannelJson";
    public static final String UNSELECT_CHANNEL_JSON = "unselectChannelJson";
    public static final String SELECT_MENU_JSON = "selectMenuJson";
    public static final String UNSELECT_MENU_JSON = "unselectMenuJson";
    public static final String FACE_KEY_IMAGE_URL = "faceKeyImageUrl";
    public static final String STOKEN = "stoken";
    public static final String PHONE = "phone";
    public static final String ALIAS = "alias";
    /**
     * userId, appUserId, IMUserId and IMSmartcityUserId are four separate strings; none is built
     * from another.
     */
    public static final String USER_ID = "userId";
    public static final String COMMUNITY_ID = "communityId";
    public static final String COMMUNITY_NAME = "communityName";
    public static final String COMMUNITY_LIDS = "communityLids";
    public static final String TOWNSHIP_LIDS = "townShipLids";
    public static final String TOWNSHIP_NAME = "townShipName";
    public static final String VILLAGE_FRAGMENT = "villageFragment";
    public static final String ICON_LOCATION_TYPE = "iconLocationType";
    public static final String APP_USER_ID = "appUserId";
    public static final String IM_TOKEN = "IMToken";
    public static final String IM_USER_ID = "IMUserId";
    public static final String IM_SMARTCITY_USER_ID = "IMSmartcityUserId";
    public static final String USER_NAME = "userName";
    public static final String NICK_NAME = "nickName";
    public static final String MOOD = "mood";
    public static final String PROFESSION = "profession";
    public static final String USER_SEX = "userSex";
    public static final String USER_BIRTHDAY = "userBirthday";
    /**
     * Distinct from USER_AVATAR_KEY's value "USER_AVATAR"; the two cannot stand in for each other.
     */
    public static final String USER_HEAD_ICON = "userHeadIcon";
    public static final String USER_IDENTITY_NUM = "userIdentityNum";
    /**
     * user_lat and user_lng are snake_case; a lookup written as "userLat" would not match.
     */
    public static final String USER_LAT = "user_lat";
    public static final String USER_LNG = "user_lng";
    public static final String AGREEMENT_VERSION_CODE = "agreementVersionCode";
    /**
     * The four userAddress values are separate keys, and "userAddress" is a prefix of the other
     * three, so a startsWith("userAddress") filter catches all four.
     */
    public static final String USER_ADDRESS_PROVINCE = "userAddressProvince";
    public static final String USER_ADDRESS_CITY = "userAddressCity";
    public static final String USER_ADDRESS_COUNTRY = "userAddressCountry";
    public static final String USER_ADDRESS = "userAddress";
    /**
     * The current values are seven separate keys; currentAreaName and currentMarkAreaName differ
     * by one word, so check which one a caller means.
     */
    public static final String CURRENT_AREA_NAME = "currentAreaName";
    public static final String CURRENT_MARK_AREA_NAME = "currentMarkAreaName";
    public static final String CURRENT_AREA_ID = "currentAreaId";
    public static final String CURRENT_LIDS = "currentLids";
    public static final String CURRENT_IP = "currentIp";
    public static final String CURRENT_PORT = "currentPort";
    public static final String CURRENT_AREA_SSX = "currentAreaSsx";
    public static final String VISITOR_TEMP_CITY = "visitor_temp_city";
    public static final String USER_INTEGRAL = "userIntegral";
    public static final String PARTY_MEMBER_ID = "partyMemberId";
    /**
     * HZ_LOWER and HZ_UPPER differ only by case: equals tells them apart, equalsIgnoreCase treats
     * them as the same.
     */
    public static final String HZ_LOWER = "hz";
    public static final String HZ_UPPER = "HZ";
    public static final String FIRST_START = "firstStart";
    public static final String VERSION_12 = "version12";
    public static final String IS_PARTY_MEMBER = "isPartyMember";
    /**
     * Most REFRESH_ values repeat the field name in capitals; the exceptions are
     * REFRESH_LAYOUT_DATA, REFRESH_CHECK_WEATHER_VOLUNTEER, REFRESH_ALL_GOODS_PRICE,
     * REFRESH_SHOPPING_CART_LIST and REFRESH_FRIENDS_LIST, so compare through the constant, never
     * a literal typed from the name.
     */
    public static final String REFRESH_MY_FOCUS_DATA = "REFRESH_MY_FOCUS_DATA";
    public static final String CIPHER_KEY_A = "Wih6CWydzY[gXr1g";
    public static final String IS_ZX_MEMBER = "isZxMember";
    public static final String REFRESH_ACTIVE_APPLY_NUM = "REFRESH_ACTIVE_APPLY_NUM";
    public static final String CIPHER_KEY_B = "gw4u2HFDKnJGQNz8";
    public static final String IS_RD_MEMBER = "isRdMember";
    public static final String REFRESH_HEALTH_AND_BIRTHDAY_REMIND = "REFRESH_HEALTH_AND_BIRTHDAY_REMIND";
    public static final String NOTICE_RURAL_COMMENT_LIST_REFRESH = "noticeRuralCommentListRefresh";
    public static final String IS_XC_MEMBER = "isXcMember";
    public static final String REFRESH_INIT_YARD_DATA = "REFRESH_INIT_YARD_DATA";
    public static final String CHANGE_STYLE = "changeStyle";
    public static final String ACCOUNTS = "accounts";
    public static final String REFRESH_NEIGHBOUR_COLLECT_NUM = "REFRESH_NEIGHBOUR_COLLECT_NUM";
    /**
     * commonMode and oldMode are two distinct values; code choosing between them has to compare
     * against these exact strings.
     */
    public static final String COMMON_MODE = "commonMode";
    public static final String ADD_EBICK = "addEbick";
    public static final String REFRESH_FAMILY_MEMBER = "REFRESH_FAMILY_MEMBER";
    public static final String OLD_MODE = "oldMode";
    public static final String ADD_CAR = "addCar";
    /**
     * CODE_ values are two-digit decimal strings: compare them with equals, and
     * Integer.parseInt(CODE_11) yields 11. They cover 11 to 39, 49 to 51 and 78 to 91, so they
     * cannot be produced from one counter without skipping the gaps.
     */
    public static final String CODE_11 = "11";
    /**
     * The comment_ keys are snake_case values with a shared prefix, unlike the camelCase keys
     * beside them.
     */
    public static final String COMMENT_ID = "comment_id";
    public static final String BIND_GPS = "bindGps";
    public static final String CODE_12 = "12";
    public static final String COMMENT_NAME = "comment_name";
    /**
     * The capital B matters: "un" + BIND_GPS gives "unbindGps", which is not equal to "unBindGps".
     */
    public static final String UNBIND_GPS = "unBindGps";
    public static final String CODE_13 = "13";
    public static final String COMMENT_CREATE_TIME = "comment_create_time";
    public static final String NOTICE_REFRESH_DATA = "notice_refresh_data";
    public static final String CODE_14 = "14";
    public static final String COMMENT_CONTENT = "comment_content";
    public static final String REFRESH_LAYOUT_DATA = "refresh_layout_data";
    public static final String CODE_15 = "15";
    public static final String COMMENT_AVATAR = "comment_avatar";
    public static final String SCAN_CODE_BIND_DEVICE = "scanCodeBindDevice";
    public static final String CODE_16 = "16";
    public static final String LOCATION_WEATHER = "location_weather";
    public static final String REFRESH_CHECK_WEATHER_VOLUNTEER = "refreshCheckWeatherVolunteer";
    public static final String CODE_17 = "17";
    /**
     * Includes the leading dot: "photo" + JPG_SUFFIX gives "photo.jpg", so adding another dot
     * would give "photo..jpg".
     */
    public static final String JPG_SUFFIX = ".jpg";
    public static final String REFRESH_STYLE_LIST = "REFRESH_STYLE_LIST";
    public static final String CODE_18 = "18";
    public static final String IS_PERFECT_INFO = "isPerfectInfo";
    public static final String REFRESH_EVENT_LIST = "REFRESH_EVENT_LIST";
    public static final String CODE_19 = "19";
    public static final String INIT_YARD_DATA = "initYardData";
    public static final String REFRESH_MAINTAIN_LIST = "REFRESH_MAINTAIN_LIST";
    public static final String CODE_20 = "20";
    public static final String AGREE_PRIVATE = "agreePrivate";
    public static final String REFRESH_FEEDBACK_LIST = "REFRESH_FEEDBACK_LIST";
    public static final String CODE_21 = "21";
    public static final String REFRESH_ALL_GOODS_PRICE = "refreshAllGoodsPrice";
    public static final String REFRESH_HOUSE_LIST = "REFRESH_HOUSE_LIST";
    public static final String CODE_22 = "22";
    public static final String REFRESH_SHOPPING_CART_LIST = "refreshShoppingCartList";
    public static final String TO_MY_HOUSE_FRAGMENT = "TO_MY_HOUSE_FRAGMENT";
    public static final String CODE_23 = "23";
    public static final String POSITION_CITY = "POSITION_CITY";
    public static final String REFRESH_HOME_MENU = "REFRESH_HOME_MENU";
    public static final String CODE_24 = "24";
    public static final String RESELECT_TENANT = "RESELECT_TENANT";
    public static final String CODE_25 = "25";
    public static final String REFRESH_MESSAGE = "REFRESH_MESSAGE";
    public static final String CODE_26 = "26";
    public static final String REFRESH_FRIENDS_LIST = "refresh_friends_list";
    public static final String CODE_27 = "27";
    public static final String TO_CAR_LOCATION_PAGE = "to_car_location_page";
    public static final String CODE_28 = "28";
    public static final String URL_WEB = "url_web";
    public static final String CODE_29 = "29";
    /**
     * The one int field; Integer.valueOf(MODE_ONE).equals("1") is false, so convert before
     * comparing it with any of the String values here.
     */
    public static final int MODE_ONE = 1;
    public static final String CODE_30 = "30";
    public static final String IS_APP_USER = "isAppUser";
    public static final String CODE_31 = "31";
    public static final String TEMP_YARD_ID = "tempYardId";
    public static final String CODE_32 = "32";
    /**
     * defaultHouse, defaultHouseData, noDefaultHouseData and REFRESH_DEFAULT_HOUSE_DATA are four
     * distinct strings despite the shared wording.
     */
    public static final String DEFAULT_HOUSE = "defaultHouse";
    public static final String CODE_33 = "33";
    public static final String DEFAULT_HOUSE_DATA = "defaultHouseData";
    public static final String CODE_34 = "34";
    public static final String NO_DEFAULT_HOUSE_DATA = "noDefaultHouseData";
    public static final String CODE_35 = "35";
    public static final String REFRESH_USER_HEAD_NAME = "REFRESH_USER_HEAD_NAME";
    public static final String CODE_36 = "36";
    public static final String REFRESH_VISITOR_RECORD = "REFRESH_VISITOR_RECORD";
    public static final String CODE_37 = "37";
    public static final String GET_YARD_NOTICE = "GET_YARD_NOTICE";
    public static final String CODE_38 = "38";
    /**
     * The value's spelling differs from the field name, so search for the value itself when
     * tracing its use.
     */
    public static final String SECOND_HAND_PRODUCT_ID = "ershouchanpin_id";
    public static final String CODE_39 = "39";
    public static final String REFRESH_USER_INFO = "REFRESH_USER_INFO";
    public static final String CODE_49 = "49";
    public static final String REFRESH_ADDRESS_LIST = "REFRESH_ADDRESS_LIST";
    public static final String CODE_50 = "50";
    public static final String REFRESH_NOTICE_TYPE_SETTING = "REFRESH_NOTICE_TYPE_SETTING";
    public static final String CODE_51 = "51";
    /**
     * Each _SERVICE_SETTING value equals its field name, that is "REFRESH_" + middle +
     * "_SERVICE_SETTING" for the nine middles SQFW, SYFW, WJAF, WJFW, WJCL, SY, WDZW, ZWFW and
     * LLZT. A startsWith("REFRESH_SY") test matches both REFRESH_SY_SERVICE_SETTING and
     * REFRESH_SYFW_SERVICE_SETTING, so match whole values.
     */
    public static final String REFRESH_SQFW_SERVICE_SETTING = "REFRESH_SQFW_SERVICE_SETTING";
    public static final String CODE_78 = "78";
    public static final String REFRESH_SYFW_SERVICE_SETTING = "REFRESH_SYFW_SERVICE_SETTING";
    public static final String CODE_79 = "79";
    public static final String REFRESH_WJAF_SERVICE_SETTING = "REFRESH_WJAF_SERVICE_SETTING";
    public static final String CODE_80 = "80";
    public static final String REFRESH_WJFW_SERVICE_SETTING = "REFRESH_WJFW_SERVICE_SETTING";
    public static final String CODE_81 = "81";
    public static final String REFRESH_WJCL_SERVICE_SETTING = "REFRESH_WJCL_SERVICE_SETTING";
    public static final String CODE_82 = "82";
    public static final String REFRESH_SY_SERVICE_SETTING = "REFRESH_SY_SERVICE_SETTING";
    public static final String CODE_83 = "83";
    public static final String REFRESH_WDZW_SERVICE_SETTING = "REFRESH_WDZW_SERVICE_SETTING";
    public static final String CODE_84 = "84";
    public static final String REFRESH_ZWFW_SERVICE_SETTING = "REFRESH_ZWFW_SERVICE_SETTING";
    public static final String CODE_85 = "85";
    public static final String REFRESH_LLZT_SERVICE_SETTING = "REFRESH_LLZT_SERVICE_SETTING";
    public static final String CODE_86 = "86";
    public static final String REFRESH_FAMILY_BANNER = "REFRESH_FAMILY_BANNER";
    public static final String CODE_87 = "87";
    public static final String REFRESH_LEAVE_MSG = "REFRESH_LEAVE_MSG";
    public static final String CODE_88 = "88";
    public static final String REFRESH_SPACE_ARTICLE = "REFRESH_SPACE_ARTICLE";
    public static final String CODE_89 = "89";
    public static final String REFRESH_DEFAULT_HOUSE_DATA = "REFRESH_DEFAULT_HOUSE_DATA";
    public static final String CODE_90 = "90";
    public static final String REFRESH_MY_HOME_NOTICE_LIST = "REFRESH_MY_HOME_NOTICE_LIST";
    public static final String CODE_91 = "91";
}
