/*
 * Application entry point: onCreate stores the singleton, starts networking, push, crash and
 * init-chain setup, and gates sharing and push data collection on a stored privacy-consent flag.
 * Chat (RongIM) and analytics setup run only when other code calls initRongIM and
 * initAnalyticsAndPush. After initRongIM, the chat listeners write into shared fields:
 * connectionStatus tracks the latest connection state and senderUserIds collects message senders.
 * Helper methods read local IP and MAC addresses in three different ways, load circular avatars
 * with Glide, and keep system font scaling in check.
 */
package com.galdara.smarttravel;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galdara.smarttravel.bean.BuriedPointBaseInfo;
import com.galdara.smarttravel.module.chat.config.CommodityCustomMessages;
import com.galdara.smarttravel.module.rongim.MyConversationActivity;
import com.galdara.smarttravel.rxconfig.RxHttpManager;
import com.galdara.smarttravel.rxconfig.Url;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.GroupEventListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInfoKeys;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.common.base.chain.ChainBuilder;
import m.c.a.a.p.ActivityNavigator;
import app.permission.core.PermissionRequester;
import app.util.ShareHelper;
import app.util.FontScaleUtils;
import app.smart.main.util.SdkCallback;
import app.smart.main.util.AppInitConfig;
import app.smart.main.util.ActivityLifecycleTracker;
import app.smart.main.util.DeviceInfoUtils;
import app.crash.CrashHandler;
import app.chat.extension.CommodityMessageProvider;
import app.chat.extension.CustomExtensionConfig;
import app.sdk.init.SdkInitializer;

/**
 * Besides the lifecycle hooks, the class supplies CameraX with its config and serves as a
 * process-wide holder of state reached through getInstance.
 */
public class App extends MultiDexApplication implements CameraXConfig.Provider {
    public static App instance;
    /**
     * LinkedHashSet, so a repeated sender is stored once and first-arrival order is kept; it only
     * grows, filled by the receive listener that initRongIM adds.
     */
    public Set<String> senderUserIds = new LinkedHashSet<>();
    /**
     * Built once in onCreate by initBuriedPointInfo; null until then.
     */
    public BuriedPointBaseInfo buriedPointInfo;
    public static App getInstance() {
        return instance;
    }
    /**
     * Copied from the stored "agreePrivate" preference during onCreate; it does not change when
     * the preference changes later.
     */
    public boolean agreedPrivacy = false;
    /**
     * Guard flag for initAnalyticsAndPush so repeat calls return without initializing again.
     */
    public boolean analyticsInitialized = false;

    /**
     * Plain flag that only setReady changes; nothing in this class reads it.
     */
    public boolean ready = false;
    public static boolean isDisabled() {
        return false;
    }
    public boolean isReady() {
        return ready;
    }
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files as soon as the base context is attached, before onCreate
        // touches classes that may live in them.
        MultiDex.install(this);
    }

    // 获取本地IP地址
    public static InetAddress getLocalInetAddress() {
        // Walks every network interface and returns the first address that is not loopback and has
        // no ':' in its text form, which in practice excludes IPv6; returns null if none match or
        // listing fails.
        InetAddress ip = null;
        try {//列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    // A rejected address is reset to null, so after the inner loop ip is non-null
                    // only if a match was found.
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }
                // Stops at the first interface with a match, so the result depends on the order
                // the system lists interfaces.
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 获取本机的 MAC 地址
     */
    public static String getHardwareAddressString() {
        String strMacAddr = null;
        try {
            InetAddress ip = getLocalInetAddress();
            // If no local address was found, the lookup or getHardwareAddress fails, the empty
            // catch below swallows it, and the method returns null.
            byte[] b = NetworkInterface.getByInetAddress(ip)
                    .getHardwareAddress();

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                String str = Integer.toHexString(b[i] & 0xFF);
                // Pads single hex digits: byte 0x0A gives "a", and 0 + "a" is "0a"; bytes {0x0A,
                // 0xFF} end up as "0A:FF" after the uppercase step.
                buffer.append(str.length() == 1 ? 0 + str : str);
            }
            strMacAddr = buffer.toString().toUpperCase();
        } catch (Exception e) {

        }
        return strMacAddr;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because AppInitConfig and the refresh-layout creators below read
        // getInstance().
        instance = this;
        RxHttpManager.init(this);
        SdkInitializer.init(this);
        SdkInitializer.setDebugMode(true);
        initSmartRefresh();
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","umeng");

        // Reads the consent flag with a false default, so on a fresh install sharing is skipped
        // and push collection is switched off below.
        boolean agreePrivate = SPUtils.getInstance().getBoolean("agreePrivate");
        if (agreePrivate) {
            //初始化分享
            ShareHelper.initShare();
        }
        // The same AppInitConfig object is passed as chain step, config and registered target, and
        // one SdkCallback is both callback and listener.
        AppInitConfig appInitConfig = new AppInitConfig(getInstance());
        SdkCallback sdkCallback = new SdkCallback();
        ChainBuilder.getInstance()
                .add(appInitConfig)
                .setCallback(sdkCallback)
                .setListener(sdkCallback)
                .setConfig(appInitConfig)
                .register(appInitConfig);

        agreedPrivacy = agreePrivate;
        // Without consent, data collection is turned off before JPushInterface.init runs on the
        // next lines.
        if (!agreePrivate) {
            JCollectionAuth.setAuth(this, false);
        }

        JPushInterface.init(this);
        CrashHandler.getInstance().init(this);
        // Collects brand, model, app version and traffic source once per process for tracking
        // payloads.
        initBuriedPointInfo();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        PermissionRequester.setLogEnabled(true);
    }

    public String getWifiMacAddress() {
        WifiManager mWifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info.getMacAddress();
    }

    public void readTelephonyManager() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    private void initBuriedPointInfo() {
        buriedPointInfo = new BuriedPointBaseInfo();
        buriedPointInfo.setPhoneBrand(DeviceInfoUtils.getPhoneBrand());
        buriedPointInfo.setPhoneModel(DeviceInfoUtils.getPhoneModel());
        buriedPointInfo.setAppVersion(ActivityNavigator.getAppVersion(this));
        buriedPointInfo.setTrafficSourceId(DeviceInfoUtils.getTrafficSourceId(this));
    }

    public void initAnalyticsAndPush() {
        // Because of this check, JAnalytics and JPush init run once per process even if callers
        // repeat the call.
        if (analyticsInitialized) {
            return;
        }
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.setDebugMode(true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        analyticsInitialized = true;
    }

    public void initRongIM() {
        List<Class<? extends MessageContent>> messges = new ArrayList<Class<? extends MessageContent>>();
        // The custom commodity message class is registered with the client before IMCenter.init.
        messges.add(CommodityCustomMessages.class);
        RongIMClient.registerMessageType(messges);
        IMCenter.init(this, "YOUR_RONG_APP_KEY", true);
        // Conversations then open MyConversationActivity instead of the library's default screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity,
                MyConversationActivity.class);
        //监听融云的连接状态
        registerConnectionStatusListener();
        //注册商品消息展示
        RongConfigCenter.conversationConfig().addMessageProvider(new CommodityMessageProvider());
        //注册商品消息输入框扩展
        RongExtensionManager.getInstance().setExtensionConfig(new CustomExtensionConfig());
        //设置可变的用户信息
        RongUserInfoManager.getInstance().setDataSourceType(RongUserInfoManager.DataSourceType.INFO_MANAGEMENT);
        //可变的群组信息
        registerGroupEventListener();
        //设置头像
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationListPortrait(@NonNull Context context, @NonNull String s, @NonNull ImageView imageView, Conversation conversation) {
                loadPortrait(context, s, imageView);
            }

            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String s, @NonNull ImageView imageView, Message message) {
                loadPortrait(context, s, imageView);
            }


        });
        //消息监听，记录发送者
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean offline, boolean hasPackage) {
                // Every incoming message adds its sender id to senderUserIds; returning false does
                // not mark the message as handled.
                Log.e("test632", message.getSenderUserId());
                String userId = message.getSenderUserId();
                senderUserIds.add(userId);
                return false;
            }
        });
    }

    public String getTrimmedWifiMacAddress() {
        WifiManager mWifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        // Returns the trimmed MAC from the current Wi-Fi connection, or null when there is no
        // info, no MAC, or the MAC equals the fixed value tested below.
        WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        if (info == null || info.getMacAddress() == null) {
            return null;
        } else {
            if ("02:00:00:00:00:00".equals(info.getMacAddress().trim())) {
                return null;
            }
            return info.getMacAddress().trim();
        }
    }

    public String getWlan0MacAddress() {
        try {
            // Only the interface named "wlan0" (any case) is used; with no such interface, or on
            // an exception, the method returns null.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return null;
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits plus ':'; {0x0A, 0xFF} builds
                        // "0A:FF:" and the trailing colon is then dropped to give "0A:FF".
                        res1.append(String.format("%02X:", b));
                    }
                    // An empty hardware address produces an empty string; this check keeps
                    // deleteCharAt from being called on an empty buffer.
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Starts as UNCONNECTED and holds whatever status the listener below last reported.
     */
    public RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /**订阅融云连接状态监听*/
    public void registerConnectionStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }
    /**
     * This field is set when the App object is created, so it is already non-null when
     * registerConnectionStatusListener passes it to RongIM.
     */
    public RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus status) {
            connectionStatus = status;
        }
    };

    private void initSmartRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Applies to every SmartRefreshLayout: content stays still while the header is pulled.
            layout.setEnableHeaderTranslationContent(false);
            return new MaterialHeader(App.getInstance()).h(R.color.color_red, R.color.color_green, R.color.color_blue);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ex, layout) -> {
            // The footer is built with the application context, not the context the creator is
            // given.
            ClassicsFooter classicsFooter = new ClassicsFooter(App.getInstance());
            classicsFooter.y(14.0F);
            return classicsFooter;
        });
    }


    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies the default Camera2 backend whenever CameraX asks this Application for its
        // config.
        return Camera2Config.defaultConfig();
    }

    @Override
    public Resources getResources() {
        // Every resource lookup through the application goes through
        // FontScaleUtils.normalizeFontScale.
        return FontScaleUtils.normalizeFontScale(super.getResources());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // When the new configuration has a large font scale, getResources is called so
        // normalizeFontScale runs again; its return value is not used.
        if (FontScaleUtils.isLargeFontScale(newConfig)) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void loadPortrait(Context context, String mUrl, ImageView imageView) {
        // An empty or null URL shows the default header icon; otherwise the URL is loaded,
        // circle-cropped, with the same icon on error.
        if (TextUtils.isEmpty(mUrl)) {
            Glide.with(context).load(R.mipmap.icon_default_header_new).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_default_header_new).into(imageView);
        } else {
            Glide.with(context).load(mUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_default_header_new).into(imageView);
        }
    }

    /**设置极光角标*/
    public void setBadgeCount(int count) {
        // A count of zero makes no call, so only non-zero counts reach setBadgeNumber.
        if (count == 0) return;
        JPushInterface.setBadgeNumber(this, count);
    }

    /**刷新群组信息*/
    public void registerGroupEventListener() {

        GroupEventListener groupEventListener = new GroupEventListener() {
            @Override
            public void onGroupApplicationEvent(GroupApplicationInfo groupApplicationInfo) {
                //群申请事件
            }

            @Override
            public void onGroupOperation(String s, GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, GroupOperation groupOperation, List<GroupMemberInfo> list, long l) {
                //群组操作事件
            }

            @Override
            public void onGroupInfoChanged(GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, List<GroupInfoKeys> list, long l) {
                Log.e("666", "群组变更通知");
                //群组资料变更时回调此方法
                String imgUrl = groupInfo.getPortraitUri();
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = "";
                } else {
                    if (!imgUrl.startsWith("http")) {
                        imgUrl = Url.imageIp + imgUrl;
                    }
                }
                // An empty path gives a null portrait Uri, not one parsed from "".
                Group newGroupInfo = new Group(groupInfo.getGroupId(), groupInfo.getGroupName(), imgUrl.isEmpty() ? null : Uri.parse(imgUrl));
                // Pushes the rebuilt group into the chat kit's cache so views showing this group
                // can pick up the new name and portrait.
                RongUserInfoManager.getInstance().refreshGroupInfoCache(newGroupInfo);
                Log.e("666", "更新群组 =" + groupInfo.getGroupName());
            }

            @Override
            public void onGroupFollowsChangedSync(String s, GroupOperationType groupOperationType, List<String> list, long l) {
                //关注状态发生变化
            }

            @Override
            public void onGroupMemberInfoChanged(String s, GroupMemberInfo groupMemberInfo, GroupMemberInfo groupMemberInfo1, long l) {
                Log.e("666", "群成员信息资料变更");
                //群成员信息资料变更
            }

            @Override
            public void onGroupRemarkChangedSync(String s, GroupOperationType groupOperationType, String s1, long l) {
                //修改群备注时回调此方法
            }
        };
        // Only one group listener is set here; of its callbacks, only group-info changes do work
        // beyond logging.
        RongCoreClient.getInstance().setGroupEventListener(groupEventListener);


    }


}
