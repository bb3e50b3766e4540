/*
 * Wraps the Umeng share SDK for web-link shares to Weixin. initShare configures the SDK once. Each
 * share method builds a UMWeb with a title, thumbnail and description, then either shares straight
 * to WEIXIN or opens a board limited to WEIXIN and WEIXIN_CIRCLE. ShareResultListener receives the
 * results: only success shows a toast, and the other outcomes are logged.
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galdara.smarttravel.App;
import com.galdara.smarttravel.module.neighbour.activity.ShareToGroupActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import m.c.a.a.p.d;

public class ShareHelper {
    public static final String LOG_TAG = "ShareUtilLog";

    /**
     * 初始化分享
     */
    public static void initShare() {
        // Returns early once UMConfigure reports it is initialized, so repeat calls do not
        // configure the SDK again.
        if (UMConfigure.getInitStatus()) {
            return;
        }
        UMConfigure.init(App.getInstance(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.galdara.smarttravel.fileprovider");
    }


    /**
     * 直接的方式
     *
     * @param title
     * @param imageUrl
     * @param desc
     */
    public static void shareWebDirect(Activity activity, String title, String imageUrl, String desc) {
        // Uses the fixed link string "Defaultcontent.url" instead of a parameter, and shares to
        // WEIXIN at once with no board and no result callback.
        UMWeb web = new UMWeb("Defaultcontent.url");

        web.setTitle(title);//标题
        UMImage image = new UMImage(activity, imageUrl);
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
    }

    /**
     * 分享到微信
     *
     * @param url
     * @param title
     * @param imageUrl
     * @param desc
     */
    public static void shareWebToWeixin(Activity activity, String url, String title, String imageUrl, String desc) {
        // An empty or null url is replaced by a fixed fallback link before the UMWeb is built.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
        }
        UMWeb web = new UMWeb(url);

        web.setTitle(title);//标题
        UMImage image = new UMImage(activity, imageUrl);
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new ShareResultListener()).open();
    }


    /**
     * 分享到朋友或者群组
     *
     * @param url
     * @param title
     * @param imageUrl
     * @param desc
     */
    public static void shareWebToGroup(Activity activity, String url, String title, String imageUrl, String desc, int goodsId) {
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
        }
        UMWeb web = new UMWeb(url);

        web.setTitle(title);//标题
        UMImage thumb = new UMImage(activity, imageUrl);
        web.setThumb(thumb);  //缩略图
        web.setDescription(desc);//描述

        // The extra button is identified by its keyword "umeng_share_im_custom"; the board
        // callback below compares against that same string, so both must change together.
        new ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("分享到群", "umeng_share_im_custom", "rc_cs_group_check", "rc_cs_group_check")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The custom button passes goodsId to d.u with ShareToGroupActivity. Any
                        // other choice starts a new share to that platform, using the same UMWeb
                        // and its own ShareResultListener.
                        if (TextUtils.equals(snsPlatform.mKeyword, "umeng_share_im_custom")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodsId", goodsId);
                            d.u(activity, ShareToGroupActivity.class, bundle);
                        } else {
                            new ShareAction(activity).setPlatform(share_media).setCallback(new ShareResultListener()).withMedia(web).share();
                        }
                    }
                })
                .setCallback(new ShareResultListener()).open();
    }


    /**
     * Result callback shared by all the board shares. Only onResult shows the "分享成功" toast;
     * onStart, onError and onCancel log the platform name under the same tag, and onError does not
     * log the Throwable.
     */
    public static class ShareResultListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) { //分享开始回调
            Log.e("test分享onStart", share_media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastHelper.showShortToastText("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("test分享onStart", share_media.getName());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("test分享onStart", share_media.getName());
        }
    }
}
