package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 地图导航工具类，用于调用第三方导航
 * <p>
 * 支持高德地图、百度地图和腾讯地图的导航功能
 * </p>
 */
public class MapNavigator {

    // 地图应用的包名
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    /**
     * BD-09 (百度坐标系) 转换为 GCJ-02 (火星坐标系)
     *
     * @param bdLat BD-09 纬度
     * @param bdLng BD-09 经度
     * @return 包含转换后火星坐标系的数组 [lng, lat]
     */
    public static double[] bdToGcj(double bdLat, double bdLng) {
        // This removes the 0.0065/0.006 offsets that gcjToBd adds, then reverses its small radius
        // and angle adjustments. The result is ordered [lng, lat], although the parameters come
        // latitude first.
        double x = bdLng - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gcjLng = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new double[]{gcjLng, gcjLat};
    }

    /**
     * GCJ-02 (火星坐标系) 转换为 BD-09 (百度坐标系)
     *
     * @param gcjLng GCJ-02 经度
     * @param gcjLat GCJ-02 纬度
     * @return 包含转换后百度坐标系的数组 [lng, lat]
     */
    public static double[] gcjToBd(double gcjLng, double gcjLat) {
        double x = gcjLng, y = gcjLat;
        // This applies the opposite adjustments to bdToGcj and then adds the offsets, so the two
        // conversions are approximate inverses.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLng, bdLat};
    }

    /**
     * 是否安装百度地图
     */
    public static boolean isBaiduMapInstalled() {
        return isAppInstalled(BAIDU_PACKAGE);
    }

    /**
     * 是否安装高德地图
     */
    public static boolean isAmapInstalled() {
        return isAppInstalled(AMAP_PACKAGE);
    }

    /**
     * 检查指定包名的应用是否已安装
     *
     * @param packageName 目标应用的包名
     * @return {@code true} 表示已安装，{@code false} 表示未安装
     */
    public static boolean isAppInstalled(String packageName) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName);
    }

    /**
     * 是否安装腾讯地图
     */
    public static boolean isTencentMapInstalled() {
        return isAppInstalled(TENCENT_PACKAGE);
    }


    /**
     * 打开百度地图导航
     *
     * @param context         当前上下文
     * @param startLatitude   起点纬度
     * @param startLongitude  起点经度
     * @param startTitle      起点标题
     * @param latitude        目的地纬度
     * @param longitude       目的地经度
     * @param title           目的地标题
     */
    public static void openBaiduNavigation(Context context, double startLatitude, double startLongitude, String startTitle,
                                           double latitude, double longitude, String title) {
        double[] us = MapNavigator.gcjToBd(longitude, latitude);
        latitude = us[1];
        longitude = us[0];
        // 构造导航URL
        StringBuilder urlBuilder = new StringBuilder("baidumap://map/direction?mode=driving&");
        // A zero latitude means there is no origin. navigateTo passes 0, and a real origin exactly
        // on the equator is also dropped.
        if (startLatitude != 0) {
            double[] start = MapNavigator.gcjToBd(startLongitude, startLatitude);
            startLatitude = start[1];
            startLongitude = start[0];
            urlBuilder.append("origin=latlng:")
                    .append(startLatitude).append(",").append(startLongitude)
                    .append("|name:").append(Uri.encode(startTitle));
        }
        urlBuilder.append("&destination=latlng:")
                .append(latitude).append(",").append(longitude)
                .append("|name:").append(Uri.encode(title));
        String url = urlBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(BAIDU_PACKAGE);
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException if that package cannot handle this URI.
        // The installed check never looks at the URI.
        context.startActivity(intent);
    }

    /**
     * 打开高德地图导航
     *
     * @param context         当前上下文
     * @param startLatitude   起点纬度
     * @param startLongitude  起点经度
     * @param startTitle      起点标题
     * @param latitude        目的地纬度
     * @param longitude       目的地经度
     * @param title           目的地标题
     */
    public static void openAmapNavigation(Context context, double startLatitude, double startLongitude, String startTitle,
                                          double latitude, double longitude, String title) {
        // 构造导航URL
        StringBuilder urlBuilder = new StringBuilder("amapuri://route/plan?");
        // This uses the same zero-latitude rule as the Baidu method. Without an origin, the query
        // begins with &dlat.
        if (startLatitude != 0) {
            urlBuilder.append("sname=").append(Uri.encode(startTitle))
                    .append("&slat=").append(startLatitude)
                    .append("&slon=").append(startLongitude);
        }
        // Coordinates go into this URL unconverted; only the Baidu method converts them.
        urlBuilder.append("&dlat=").append(latitude)
                .append("&dlon=").append(longitude)
                .append("&dname=").append(Uri.encode(title))
                .append("&dev=0")
                .append("&t=0");
        String url = urlBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AMAP_PACKAGE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图导航
     *
     * @param context         当前上下文
     * @param startLatitude   起点纬度
     * @param startLongitude  起点经度
     * @param startTitle      起点标题
     * @param latitude        目的地纬度
     * @param longitude       目的地经度
     * @param title           目的地标题
     */
    public static void openTencentNavigation(Context context, double startLatitude, double startLongitude, String startTitle,
                                             double latitude, double longitude, String title) {

        // 构造导航URL
        StringBuilder urlBuilder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=APP_REFERER");
        if (startLatitude != 0) {
            urlBuilder.append("&from=").append(Uri.encode(startTitle))
                    .append("&fromcoord=").append(startLatitude).append(",").append(startLongitude);
        }
        urlBuilder.append("&to=").append(Uri.encode(title))
                .append("&tocoord=").append(latitude).append(",").append(longitude);
        String url = urlBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(TENCENT_PACKAGE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 调用第三方导航
     *
     * @param context         当前上下文
     * @param latitude        目的地纬度
     * @param longitude       目的地经度
     * @param title           目的地标题
     */
    public static void navigateTo(Context context, double latitude, double longitude, String title) {
        // The preference order is fixed: Amap, then Baidu, then Tencent. The first one found is
        // used, with no chooser. The 0 origin means no origin parameters are added.
        if (isAmapInstalled()) {
            openAmapNavigation(context, 0, 0, null, latitude, longitude, title);
        } else if (isBaiduMapInstalled()) {
            openBaiduNavigation(context, 0, 0, null, latitude, longitude, title);
        } else if (isTencentMapInstalled()) {
            openTencentNavigation(context, 0, 0, null, latitude, longitude, title);
        } else ToastHelper.showShortToastText("未获取到支持的导航软件");
    }
}
