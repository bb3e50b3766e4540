/*
 * Static helpers used across the app: opening a chat, converting between px, dp and sp, saving
 * bitmaps, Base64 images and WebView captures to the media store, switching the launcher icon
 * between three components, bottom sheets for map navigation and photo source, and small text,
 * list and click-throttle checks. All image saving ends in saveBitmapToAlbum, which does the
 * actual insert inside a storage-permission callback. Icon switching records the active icon under
 * the SPUtils key iconLocationType, and each switch method reads that key first to skip repeated
 * work. hasBaiduMap, hasAmapMap, hasTencentMap and lastClickTime are static state shared by every
 * caller.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.listener.ActionListener;
import app.listener.ThreeActionListener;
import m.s.d.i.f.f.a;
import m.s.e.c;

public class AppUtils2 {
    /**
     * Null-safe: a null list counts as empty, so this returns false for null.
     */
    public static <T> boolean isNotEmpty(List<T> listData) {
        return !isEmptyList(listData);
    }
    /**
     * Shows a toast and opens nothing when userId is null or empty. Otherwise it removes the id
     * from App.getInstance().senderUserIds and routes to a private conversation titled imName, or
     * 提问商家 when imName is empty.
     */
    public static void startChat(Context context, String userId, String imName) {
        if (TextUtils.isEmpty(userId)) {
            ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
            return;
        }
        Bundle bundle = new Bundle();
        App.getInstance().senderUserIds.remove(userId);
        bundle.putString("title", TextUtils.isEmpty(imName) ? "提问商家" : imName);
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, userId, bundle);
    }


    // 将px转换为dp
    public static int px2dp(Context context, float pxVal) {
        // Divides by the display density and adds 0.5 before the int cast, which rounds positive
        // values to the nearest integer: 45 px at density 2.0 gives 22.5 + 0.5 = 23.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxVal / scale + 0.5f);
    }

    // 将px转换为sp
    public static int px2sp(Context context, float pxVal) {
        // Same rounding, but with scaledDensity, which also follows the user's font size setting:
        // 30 px at 3.0 gives 10 + 0.5, cast to 10.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(pxVal / fontScale + 0.5f);
    }

    /**
     * Returns silently on a null bitmap, which also covers base64ToBitmap returning null for bytes
     * that are not an image. The insert is not done in this method's own body but in the
     * ActionListener handed to PermissionHelper.
     */
    public static void saveBitmapToAlbum(Context context, Bitmap imageToSave) throws Exception {
        if (imageToSave == null) {
            return;
        }

        PermissionHelper.requestReadWriteStoragePermission(context, new ActionListener() {
            @Override
            public void onAction() {
                // The current time in milliseconds serves as the image title.
                String fileName = "" + System.currentTimeMillis();
                String savedUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), imageToSave, fileName, null);
                // insertImage returns null when the media store insert fails, and only that case
                // gets the failure toast.
                if (savedUri == null) {
                    ToastHelper.showShortToastText("保存失败");
                    return;
                }

                //更新相册
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));

                ToastHelper.showShortToastText("保存成功");
            }
        });
    }

    /**
     * Accepts plain Base64 or a data URI, since base64ToBitmap drops everything up to the comma.
     */
    public static void saveBase64Image(Context context, String base64) throws Exception {
        saveBitmapToAlbum(context, base64ToBitmap(base64));
    }

    /**
     * Starts with isDelay false, so this call only schedules the real capture one second later.
     */
    public static void saveWebViewImage(Context context, WebView webView) throws Exception {
        captureWebView(context, webView, false);
    }

    /**
     * Two-pass capture keyed by isDelay. With false it builds the drawing cache only to check that
     * one exists, then posts captureWebViewDelayed with isDelay true after 1000 ms. That second
     * pass builds the cache again, crops the white border and passes the result straight to
     * saveBitmapToAlbum. When getDrawingCache returns null, nothing is saved or scheduled.
     */
    public static void captureWebView(Context context, WebView webView, boolean isDelay) throws Exception {
        // The WebView stays paused during the capture. The finally block resumes it and tears down
        // the drawing cache on every path, including exceptions thrown by the save.
        webView.onPause();
        try {
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache(true);

            Bitmap longImage = webView.getDrawingCache();
            if (longImage != null) {
                if (isDelay) {
                    saveBitmapToAlbum(context, cropWhiteBorder(longImage));
                } else {
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A Runnable cannot throw checked exceptions, so failures of the
                                // delayed pass are only printed.
                                captureWebViewDelayed(context, webView, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }
                longImage.recycle();
            }
        } finally {
            webView.onResume();
            // Because the cache is destroyed here, the delayed pass has to build a fresh one and
            // cannot reuse longImage.
            webView.destroyDrawingCache();
            // 关闭DrawingCache
            webView.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Enables SplashActivity6 and disables both IconGkActivity and IconLcActivity. It returns at
     * once when iconLocationType already holds "0"; an unset key reads as "" and goes ahead.
     */
    public static void restoreDefaultIcon(Context context) {
        try {
            String type = SPUtils.getInstance().getString("iconLocationType", "");
            if (TextUtils.equals(type, "0")) return;

            // DONT_KILL_APP applies each component change without killing the app's process.
            PackageManager packageManager = context.getPackageManager();
            // 启用任意一个别名
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.SplashActivity6"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // 禁用裸空
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.IconGkActivity"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // 禁用自定义
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.IconLcActivity"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // The preference is written only after all three component changes succeed. On any
            // exception the stored type stays unchanged and the error is swallowed.
            SPUtils.getInstance().put("iconLocationType", "0");
        } catch (Exception e) {

        }
    }
    /**
     * Same as restoreDefaultIcon.
     */
    public static void resetIcon(Context context) {
        restoreDefaultIcon(context);
    }
    /**
     * Stores "2" for this icon. The guard skips the switch while either "1" or "2" is stored, so
     * switching straight from the IconLcActivity icon does nothing. restoreDefaultIcon must run
     * first to reset the key to "0", and IconLcActivity is left untouched here on that basis.
     */
    public static void switchToGkIcon(Context context) {
        try {
            String type = SPUtils.getInstance().getString("iconLocationType", "");
            if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) return;

            PackageManager packageManager = context.getPackageManager();
            // 禁用任意一个别名
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.SplashActivity6"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // 启用裸空
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.IconGkActivity"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // Written only after both component changes succeed. A swallowed exception leaves the
            // previous value in place.
            SPUtils.getInstance().put("iconLocationType", "2");
        } catch (Exception e) {

        }
    }

    /**
     * Mirror of switchToGkIcon for IconLcActivity, storing "1". The same guard makes it do nothing
     * while either custom icon is recorded.
     */
    public static void switchToLcIcon(Context context) {
        try {
            String type = SPUtils.getInstance().getString("iconLocationType", "");
            if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) return;

            PackageManager packageManager = context.getPackageManager();
            // 禁用任意一个别名
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.SplashActivity6"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // 启用自定义
            packageManager.setComponentEnabledSetting(
                    new ComponentName(context, "com.galdara.smarttravel.module.home.activity.IconLcActivity"), // 别名的完整类名
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            SPUtils.getInstance().put("iconLocationType", "1");
        } catch (Exception e) {

        }
    }


    /**
     * 地图导航列表
     *
     * @param context
     * @param latitude
     * @param longitude
     */
    public static boolean hasBaiduMap = false;
    /**
     * These flags are static and reset by every showMapNavigation call. The click listeners read
     * them only when tapped, so a later call replaces the values seen by an earlier dialog that is
     * still open.
     */
    public static boolean hasAmapMap = false;
    public static boolean hasTencentMap = false;

    /**
     * Returns without a dialog when context is null. It checks three map packages, then shows the
     * bottom_map_pop layout. Each row launches its app's URI with latitude and longitude, or shows
     * the install toast when that package was not found.
     */
    public static void showMapNavigation(Context context, String latitude, String longitude) {
        if (context == null) return;
        hasBaiduMap = false;
        hasAmapMap = false;
        hasTencentMap = false;
        // If a package check throws, the flags not yet checked stay false from the reset above, so
        // their rows only show the install toast.
        try {
            hasBaiduMap = PackageUtils.isPackageInstalled(context, "com.baidu.BaiduMap");
            hasAmapMap = PackageUtils.isPackageInstalled(context, "com.autonavi.minimap");
            hasTencentMap = PackageUtils.isPackageInstalled(context, "com.tencent.map");
        } catch (Exception e) {
            e.printStackTrace();
        }


        a dialog = new a(context);
        dialog.setContentView(R.layout.bottom_map_pop);
        View contentView = dialog.f();

        LinearLayout lin_baidu = contentView.findViewById(R.id.lin_baidu);//百度地图
        LinearLayout lin_gaode = contentView.findViewById(R.id.lin_gaode);//高德地图
        LinearLayout lin_tencent = contentView.findViewById(R.id.lin_tencent);//腾讯地图
        TextView text_cancel = contentView.findViewById(R.id.text_cancel);


        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //百度地图
        lin_baidu.setOnClickListener(view -> {
            if (!hasBaiduMap) {// 判断是否安装百度地图
                ToastHelper.showShortToastText("请安装对应软件");
                return;
            }
            // Parsing goes through Float, so the values keep only float precision before widening
            // to double, and a null or non-numeric string throws inside the click handler. The
            // fixed offsets are then added, e.g. longitude "116.40" becomes about 116.4125, and
            // the URI lists the latitude value before the longitude one.
            double Xld = Float.parseFloat(longitude) + 0.0125;
            double Yld = Float.parseFloat(latitude) + 0.0077;

            // 唤起百度地图的导航功能
            String url = "baidumap://map/geocoder?location=" + Yld + "," + Xld + "&src=andr.baidu.openAPIdemo";

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            // dismiss runs only after startActivity returns, so an exception from startActivity
            // leaves the dialog open.
            dialog.dismiss();

        });
        //高德地图
        lin_gaode.setOnClickListener(view -> {
            if (!hasAmapMap) {
                ToastHelper.showShortToastText("请安装对应软件");
                return;
            }

            // The start coordinates are empty, and the destination takes the latitude and
            // longitude strings unchanged, with no offset applied.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "androidamap://route?" +
                            "sourceApplication=appName" + // appName是当前应用的名字
                            "&slat=" + "" + // 起点纬度
                            "&slon=" + "" + // 起点经度
                            "&sname=" + "我的位置" + // 起点名称
                            "&dlat=" + latitude + // 终点纬度
                            "&dlon=" + longitude + // 终点经度
                            "&dname=" + "目的地" + // 终点名称
                            "&dev=0" +
                            "&t=2"));

            context.startActivity(intent);
            dialog.dismiss();


        });
        //腾讯地图
        lin_tencent.setOnClickListener(view -> {
            if (!hasTencentMap) {
                ToastHelper.showShortToastText("请安装对应软件");
                return;
            }

            // The destination goes in as latitude,longitude, and the start fields are empty.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "qqmap://map/routeplan?type=drive" +
                            "&from=" + "" + // 起点名称
                            "&fromcoord=" + "" + // 起点纬度,经度
                            "&to=" + "目的地" + // 终点名称
                            "&tocoord=" + latitude + "," + longitude + // 终点纬度,经度
                            "&policy=0" +
                            "&referer=appName")); // appName是当前应用的名字

            context.startActivity(intent);

            dialog.dismiss();

        });


        dialog.show();
    }

    /**
     * 打开图片选择弹窗
     *
     * @param context
     * @param actionListener
     */
    public static void showPhotoSelector(Context context, ThreeActionListener actionListener) {
        // Returns without a dialog when context is null. The cancel text dismisses the dialog and
        // calls actionListener.cancel().
        if (context == null) return;

        a dialog = new a(context);
        dialog.setContentView(R.layout.bottom_photo_select);
        View contentView = dialog.f();


        LinearLayout m_select_take_photo = contentView.findViewById(R.id.ll_camera);//拍照
        LinearLayout m_select_photo = contentView.findViewById(R.id.ll_photo);//相册
        TextView text_cancel = contentView.findViewById(R.id.text_cancel);//取消


        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                actionListener.cancel();
            }
        });
        //照相
        m_select_take_photo.setOnClickListener(view -> {
            // Both rows dismiss first and call their listener method only inside the
            // PermissionHelper callback. The camera row asks for storage and camera permission,
            // the album row for storage only.
            dialog.dismiss();
            PermissionHelper.requestStorageAndCameraPermission(context, () -> {
                actionListener.onFirstAction();
            });
        });
        //相册
        m_select_photo.setOnClickListener(view -> {
            dialog.dismiss();
            PermissionHelper.requestReadWriteStoragePermission(context, () -> {
                actionListener.onSecondAction();
            });
        });

        // Reports cancellations that do not go through the cancel text to the same
        // actionListener.cancel().
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                actionListener.cancel();
            }
        });

        dialog.show();
    }

    /**
     * sp转px的方法。
     */
    public static float sp2px(Context context, float spValue) {
        // No rounding, unlike the px and dp helpers: 14 sp at scaledDensity 3.0 gives 42.0.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }


    /**
     * Returns null, not an empty array, for null or empty input. Each entry holds one UTF-16 char,
     * so "ab" gives {"a", "b"} and a character outside the Basic Multilingual Plane becomes two
     * entries.
     */
    public static String[] splitString(String input) {
        if (TextUtils.isEmpty(input)) return null;
        int length = input.length();
        String[] charArray = new String[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = String.valueOf(input.charAt(i)); // 直接赋值
        }
        return charArray;
    }

    /**
     * 弹窗保存图片到相册
     *
     * @param activity
     * @param imgUrl
     */
    public static void showSaveImageDialog(Context activity, String imgUrl) {
        // Of the two callbacks in this chain, the first dismisses the dialog and saves imgUrl; the
        // second only dismisses it.
        new MaterialDialog.g(activity)
                .C("保存图片到相册？")
                .Z0("是")
                .B0(c.k().getColor(R.color.color_999999))
                .T0(c.k().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    dialog.dismiss();
                    // The "http" prefix also matches "https". Remote images load through Glide as
                    // a Bitmap and reach saveBitmapToAlbum in onResourceReady, and save errors are
                    // only printed.
                    if (imgUrl.startsWith("http")) {
                        Glide.with(activity).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    AppUtils2.saveBitmapToAlbum(activity, resource);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    } else {
                        // Only PNG data URIs are accepted. Their prefix and comma are removed
                        // before decoding, and any other scheme or format gets the 图片路径非法 toast.
                        if (imgUrl.startsWith("data:image/png;base64")) {
                            String base64 = imgUrl.replace("data:image/png;base64,", "");
                            try {
                                AppUtils2.saveBitmapToAlbum(activity, base64ToBitmap(base64));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastHelper.showShortToastText("图片路径非法");
                        }
                    }
                })
                .H0("否")
                .Q0((dialog, which) -> {
                    dialog.dismiss();

                })
                .f1();
    }

    /**
     * Forwards to captureWebView. The Runnable posted by captureWebView calls it with isDelay true
     * for the second pass.
     */
    public static void captureWebViewDelayed(Context context, WebView webView, boolean isDelay) throws Exception {
        captureWebView(context, webView, isDelay);
    }

    /**
     * When base contains a comma, only the text between the first and second comma is kept:
     * "data:image/png;base64,AAAA" becomes "AAAA". A null base throws at contains. Base64.decode
     * throws IllegalArgumentException on malformed input, and decodeByteArray returns null when
     * the bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base) throws Exception {
        if (base.contains(",")) {
            base = base.split(",")[1];
        }
        byte[] bytes = Base64.decode(base, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        return bitmap;
    }

    /**
     * Opaque white yields exactly "ARGB(255, 255, 255, 255)", the string cropWhiteBorder compares
     * against. String.format uses the default locale.
     */
    public static String argbToString(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return String.format("ARGB(%d, %d, %d, %d)", alpha, red, green, blue);
    }

    /**
     * rect must lie inside original and have positive width and height, or Bitmap.createBitmap
     * throws IllegalArgumentException.
     */
    public static Bitmap cropBitmap(Bitmap original, Rect rect) {
        return Bitmap.createBitmap(original, rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * Rounds the same way as px2dp: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Adds 0.5 but does not truncate, so the result is 0.5 above the exact product: 10 dp at
     * density 3.0 gives 30.5.
     */
    public static float dpToPxFloat(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Uses the default time zone at one-second resolution, so two calls within the same second
     * return the same name.
     */
    public static String createImageFileName() {
        long timeStamp = System.currentTimeMillis();
        Date timeStampDate = new Date(timeStamp);

        String strTimeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(timeStampDate);
        return "IMG_" + strTimeStamp;
    }

    /**
     * Valid coordinates run from 0 to width - 1 and from 0 to height - 1. Anything else throws
     * IllegalArgumentException before getPixel is reached.
     */
    public static int getPixelSafe(Bitmap bitmap, int x, int y) {
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            throw new IllegalArgumentException("坐标超出Bitmap的边界");
        }
        return bitmap.getPixel(x, y);
    }

    /**
     * Trims white margins with three single-line scans, where white means opaque white. top is the
     * first white row in the centre column, or 0 if there is none. left is the last white pixel in
     * the first eighth of row top, or 0 if there is none, because that loop has no break. Example:
     * in an 800x2000 bitmap whose centre column turns white at y 100, with row 100 white only for
     * x 0 to 39, top is 100 and left is 39, giving a crop 722 pixels wide.
     */
    public static Bitmap cropWhiteBorder(Bitmap bitmap) {
        // 获取bitmap的宽高
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        int left = 0, top = 0, bottom = height;
        // num counts iterations across all three scans and is only logged.
        int num = 0;

        //纵向
        for (int y = 0; y < height; y++) {
            num++;
            int pixel = getPixelSafe(bitmap, width / 2, y);
            if (argbToString(pixel).equals("ARGB(255, 255, 255, 255)")) {
                top = y;
                break;
            }
        }
        for (int x = 0; x < width / 8; x++) {
            num++;
            int pixel = getPixelSafe(bitmap, x, top);
            if (argbToString(pixel).equals("ARGB(255, 255, 255, 255)")) {
                left = x;
            }
        }
        // bottom is the first non-white row at or below top in column left. It stays height if
        // there is none.
        for (int y = top; y < height; y++) {
            num++;
            int pixel = getPixelSafe(bitmap, left, y);
            if (!argbToString(pixel).equals("ARGB(255, 255, 255, 255)")) {
                bottom = y;
                break;
            }
        }

        Log.e("循环计数=", num + "");
        Log.e("宽高=", width + " " + height);
        // Rect takes right and bottom edges, not sizes, and cropBitmap turns them into width() and
        // height(). The right edge width - left trims the same amount on both sides.
        Rect rect = new Rect(left, top, width - left, bottom);
        return cropBitmap(bitmap, rect);
    }

    /**
     * 获取屏幕高度
     *
     * @param activity Context
     * @return 屏幕高度
     */
    public static int getScreenHeight(Activity activity) {
        // heightPixels and widthPixels are read from the default display's metrics, in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * True for any char in seven Unicode blocks that include CJK punctuation, general punctuation
     * and halfwidth/fullwidth forms, so a fullwidth comma '，' or an em dash '—' also counts.
     */
    public static boolean isChineseChar(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /**
     * text must not be null. An empty string returns false, and the scan stops at the first char
     * isChineseChar accepts.
     */
    public static boolean containsChinese(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (isChineseChar(chars[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断集合是否为空
     */
    public static <T> boolean isEmptyList(List<T> listData) {
        return listData == null || listData.size() == 0;
    }

    /**
     * Shared by every isFastClick caller, so a click on one view can throttle a click on another.
     */
    public static long lastClickTime;

    /**
     * Returns true when less than mills ms have passed since the previous call, and stores the
     * current time either way. With mills 500, calls at 1000, 1300 and 1700 ms return false, true,
     * true, because the throttled call at 1300 also moved lastClickTime.
     */
    public static boolean isFastClick(long mills) {
        long time = System.currentTimeMillis();
        boolean flag = false;
        if (time - lastClickTime < mills) {
            flag = true;
        }
        lastClickTime = time;
        return flag;
    }


}
