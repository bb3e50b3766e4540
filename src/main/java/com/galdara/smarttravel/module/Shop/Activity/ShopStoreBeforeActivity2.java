/*
 * Shows one shop's storefront page, identified by the shopId intent extra. It fetches the shop's
 * details and a share link, then fills the header, a horizontal strip of shop photos and two goods
 * tabs, each backed by a fragment. The success callback of loadShopInfo fills fields such as
 * servicePhone, lat, lng, shopCover, shopName, rongCloudUserId and collectState. The click
 * handlers read those fields later, so before the response arrives they still hold null or 0.
 * initImageList must run before that response is handled, because the callback fills
 * shopImagesAdapter, which initImageList creates. A refresh reloads both requests and posts a
 * ShopStoreRefreshEvent on EventBus.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsSeckillBean;
import com.galdara.smarttravel.bean.GroupBuyListBean;
import com.galdara.smarttravel.module.Shop.adapter.ShopGroupAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShopSecondAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShopStoreTopImagesAdapter;
import com.galdara.smarttravel.module.Shop.bean.ShopDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreRefreshEvent;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreAllGoodsFragment;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSaleGoodsFragment;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.listener.ActionListener;
import app.shop.listener.StoreBeforeErrorHandler;
import app.shop.listener.StoreBeforePicturePreviewClickListener;
import app.ui.GlideImageEngine;
import app.util.AppUtils2;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.ShareHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShopStoreBeforeActivity2 extends FastTitleActivity implements UnReadMessageManager.IUnReadMessageObserver, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, d {
    @BindView(R.id.aivBack)
    public AppCompatImageView ivBack;
    @BindView(R.id.statusBar)
    public RelativeLayout statusBar;
    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;
    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvFocus)
    public AppCompatImageView atvFocus;
    @BindView(R.id.aivShare)
    public AppCompatImageView aivShare;
    @BindView(R.id.rivShopImages)
    public RecyclerView rivShopImages;
    @BindView(R.id.atvWorkTime)
    public AppCompatTextView atvWorkTime;
    @BindView(R.id.atvShopAddress)
    public AppCompatTextView atvShopAddress;
    @BindView(R.id.atvDistance)
    public AppCompatTextView atvDistance;
    @BindView(R.id.aivTalk)
    public AppCompatImageView aivTalk;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager vpDetail;
    @BindView(R.id.aivShoppingCar)
    public AppCompatImageView aivShoppingCar;
    /**
     * Created in initImageList and refilled with photo URLs each time loadShopInfo succeeds.
     */
    public ShopStoreTopImagesAdapter shopImagesAdapter;
    public int shopId;
    public String shopTypeName;
    public String servicePhone;
    /**
     * Read from SPUtils on every view click but not used by any branch shown here.
     */
    public boolean defaultHouse;
    public String appUserId;
    public String userId;
    public String lat;
    public String lng;
    /**
     * Set from the server's isCollect value and flipped by toggleCollect only after the server
     * replies with code 0, so the icon and this value stay in step.
     */
    public int collectState; // 0:未收藏  1:已收藏
    public String shopCover;
    public int collectCount;
    public String shopName;
    /**
     * Stays null or empty until loadShareUrl succeeds; the share click checks this before sharing.
     */
    public String shareUrl;
    public String rongCloudUserId; //融云用户Id
    /**
     * tabTitles and fragments are parallel lists: index 0 is the goods tab and index 1 the
     * discount tab, both built in setupTabs.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int B() {
        // Layout resource that holds every @BindView target above.
        return R.layout.activity_shop_store_before2;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no shopId, and that 0 is then sent to the server as
        // is.
        shopId = intent.getIntExtra("shopId", 0);
        shopTypeName = intent.getStringExtra("shopTypeName");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle savedInstanceState) {
        // Sizes the statusBar view to full width and to the height returned by StatusBarUtil.d().
        int statusH = StatusBarUtil.d();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusH);
        statusBar.setLayoutParams(params);
        appUserId = SPUtils.getInstance().getString("appUserId");
        // Creates the image adapter and the tabs before any request result needs them.
        initImageList();

        // 添加埋点
        HashMap bmap = new HashMap<>();
        bmap.put("type", EventTypeEnum.BUSINESS_DETAIL.getKey());
        bmap.put("operation", "商家详情-" + shopId);
        bmap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, bmap);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @OnClick({R.id.aivTalk, R.id.aivBack, R.id.aivShare, R.id.atvFocus, R.id.aivLocation, R.id.aivPhone,R.id.rivShopImage, R.id.atvShopName,R.id.aivShoppingCar})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // Login values are reread from SPUtils on every click, so a login or logout since the page
        // opened is picked up.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.aivBack: //返回
                finish();
                break;
            case R.id.aivShare: //分享
                // With no share link yet, the tap only shows a toast and starts a new fetch, so
                // the user has to tap again once it arrives.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastHelper.showShortToastText("分享链接获取中, 请稍后重试");
                    loadShareUrl();
                    return;
                }
                // buildShareUrl adds the fixed query parameters to the stored link before it is
                // handed to the share helper.
                ShareHelper.shareWebToWeixin(b_4, buildShareUrl(shareUrl), "智城我家", shopCover, shopName);
                break;
            case R.id.atvFocus: //收藏
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Maps the current state to the action: collectState 0 gives i = 0 (add to
                // favourites); any other value gives i = 1 (remove).
                toggleCollect(collectState == 0 ? 0 : 1);
                break;
            case R.id.aivLocation: //地图
                AppUtils2.showMapNavigation(b_4, lat, lng);
                break;
            case R.id.aivPhone:
                showCallDialog();
                break;
            case R.id.aivTalk:
                // rongCloudUserId comes only from the shop info response, so chat is blocked until
                // that request has succeeded.
                if (TextUtils.isEmpty(rongCloudUserId)) {
                    ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
                    return;
                }
                // Removes this shop's chat id from the app-wide senderUserIds collection before
                // opening the private conversation, with a title passed in the bundle.
                App.getInstance().senderUserIds.remove(rongCloudUserId);
                bundle.putString("title", "提问商家");
                RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, rongCloudUserId, bundle);
                break;
            case R.id.rivShopImage:  // 点击商家图片跳转预览
                previewImage(shopCover);
                break;
            case R.id.atvShopName:
                // Passes the same shopId and the latest shopTypeName, which loadShopInfo may have
                // replaced with the server's value.
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", shopTypeName);
                m.c.a.a.p.d.u(b_4, ShopStoreDetailActivity.class, bundle);
                break;
            case R.id.aivShoppingCar:
                m.c.a.a.p.d.t(b_4,ShoppingCartActivity.class);
                break;
        }
    }

    /**
     * Adds the shop to favourites when i is 0 and removes it otherwise, posting shopId with
     * collectType 5 to the matching endpoint.
     */
    private void toggleCollect(final int i) {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // Besides the empty check made by the caller, an appUserId of "-1" also counts as not
        // logged in here.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) { // 未登录  需要跳转到登录界面
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        int collectId = shopId;//要操作的id
        int collectType = 5;
        String url = i == 0 ? Url.SHOP_DETAIL_INSERT_COLLECT : Url.SHOP_DETAIL_DELETE_COLLECT; // i =0 添加收藏  i!=0 取消收藏
        RxHttp.postJson(Url.baseMerchantUrl + url)
                .addHeader("sign", SignHelper.buildSignJson(this.appUserId))
                .add("shopId", collectId)
                .add("collectType", collectType)
                .asString()
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.optInt("code");
                    // Icon and collectState change only after the server returns code 0. A
                    // non-zero code shows the server's msg and leaves the state alone. A failed
                    // request is logged and shows a short message.
                    if (code == 0) {
                        // For example, with collectState 1 the caller passes i = 1, and a code 0
                        // reply here resets collectState to 0 and shows the uncollected icon.
                        if (i == 1) {
                            atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collect);
                            collectState = 0; // 设置为未收藏
                            ToastHelper.showShortToastText("取消收藏");
                        } else {
                            atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collected);
                            collectState = 1; // 设置为已收藏
                            ToastHelper.showShortToastText("收藏成功");
                        }
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                    ToastHelper.showShortToastText("操作失败, 请稍后重试");
                });
    }

    @Override
    public void loadData() {
        loadShopInfo();
        loadShareUrl(); // 获取分享链接地址
    }

    /**
     * Fetches the share link with type 1; the sign header is an empty string when no appUserId is
     * stored.
     */
    private void loadShareUrl() {
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_DETAIL_COMMON_SHARE_URL)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("type", 1)
                .asString()
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject jsonObject = new JSONObject(res);
                    // optString gives an empty string when data is missing, which the share click
                    // treats as not loaded. A failed request leaves shareUrl as it was.
                    shareUrl = jsonObject.optString("data");
                }, error -> {
                    LogUtils.e(error.getMessage());
                });

    }

    private void setupTabs() {
        // Both lists are cleared first, so calling this again rebuilds the two tabs instead of
        // adding duplicates.
        tabTitles.clear();
        tabTitles.add(0, "商品");
        tabTitles.add(1, "优惠");
        fragments.clear();
        // Both fragments get the same arguments (0, shopId); their order must match the titles
        // above.
        fragments.add(ShopStoreAllGoodsFragment.newInstance(0, shopId));
        fragments.add(ShopStoreSaleGoodsFragment.newInstance(0, shopId));
        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, fragments);
        stLayout.k(0);
    }

    @SuppressLint("SetTextI18n")
    private void loadShopInfo() {
        // Sends shopId plus a position. When ProgressDialogHelper's target latitude or longitude
        // is 0, fixed coordinate strings are sent instead.
        RxHttp.get(Url.baseMerchantUrl + "shop/getShopInfo")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .add("lat", ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponse(ShopDetailBean.class)
                .to(RxLife.v(this))
                .e(res -> {
                    List<String> shopImageList = res.getShopImageList();
                    // Each photo URL is wrapped as a LocalMedia in the same order as the adapter
                    // data, so the position the preview listener receives matches its image.
                    List<LocalMedia> images = new ArrayList<>();
                    for (String shopImage : shopImageList) {
                        images.add(new LocalMedia(shopImage, 0, 1, "image"));
                    }
                    shopImagesAdapter.replaceData(shopImageList);
                    shopImagesAdapter.setOnItemClickListener(new StoreBeforePicturePreviewClickListener(this, images)); // 点击商家周边图片跳转预览

                    atvWorkTime.setText("营业时间：" + res.getShopServiceTime());
                    // Falls back to a placeholder text when the address is null or empty.
                    atvShopAddress.setText(TextUtils.isEmpty(res.getShopAdress()) ? "暂无地址" : res.getShopAdress());
                    servicePhone = res.getServicePhone();
                    // The distance text is left blank whenever no target latitude was set, because
                    // the server's distance was then measured from the fallback coordinates.
                    atvDistance.setText(ProgressDialogHelper.targetLatitude == 0 ? "" : "距您" + res.getDistanceName());
                    lat = res.getLat();
                    lng = res.getLng();
                    shopTypeName = res.getShopTypeName();
                    collectState = res.getIsCollect();
                    // 0 shows the uncollected icon; any other value shows the collected icon,
                    // matching the rule in onViewClick.
                    if (collectState == 0) {
                        atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collect);
                    } else {
                        atvFocus.setImageResource(R.mipmap.icon_shop_store_new_collected);
                    }
                    shopCover = res.getShopCover();
                    m.s.d.i.i.a.t().q(rivShopImage, shopCover,
                            m.s.d.h.i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    collectCount = res.getCollect();
                    shopName = res.getShopName();
                    atvShopName.setText(shopName);
                    rongCloudUserId = res.getRongCloudUserId();
                }, StoreBeforeErrorHandler.INSTANCE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picks the target by adapter type: flash-sale items and group-buy items each open their
        // own detail page with their own id.
        if (adapter instanceof ShopSecondAdapter) {
            GoodsSeckillBean.ListDTO item = (GoodsSeckillBean.ListDTO) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // requireNonNull throws if the adapter has no item at this position. States 0, 2 and 3
            // always open the page as "off"; other states do nothing.
            switch (Objects.requireNonNull(item).getState()) {
                case 0:
                case 2:
                case 3:
                    bundle.putInt("shopSeckillId", item.getShopSeckillId());
                    bundle.putString("state", "off");
                    m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                case 1:
                    bundle.putInt("shopSeckillId", item.getShopSeckillId());
                    // In state 1 the stock count decides the mode: number 0 gives "off", number 5
                    // gives "on".
                    if (item.getNumber() == 0) {
                        bundle.putString("state", "off");
                    } else {
                        bundle.putString("state", "on");
                    }
                    m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
            }
        } else if (adapter instanceof ShopGroupAdapter) {
            GroupBuyListBean.ListDTO item = (GroupBuyListBean.ListDTO) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("shopGroupWorkId", item.getShopGroupWorkId());
            m.c.a.a.p.d.u(b_4, GroupBuyDetailActivity.class, bundle);
        } else if (adapter instanceof ShopStoreTopImagesAdapter) {

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A pull-to-refresh reloads shop info and the share link, then posts a
        // ShopStoreRefreshEvent on the default EventBus for any subscriber.
        loadData();
        ShopStoreRefreshEvent event = new ShopStoreRefreshEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCountChanged(int i) {
    }

    // 定义跳转路径
    public static final String SPLASH_ACTIVITY_URL = "splashactivity://app.example/open";

    // 拼接分享地址
    private String buildShareUrl(String url) {
        // For a link X this returns X?front_url= followed by SPLASH_ACTIVITY_URL, then
        // &id=0&hideStoreName=0. The id and hideStoreName values are always 0.
        return url + "?front_url=" + SPLASH_ACTIVITY_URL + "&id=" + 0 + "&hideStoreName=" + 0;
    }

    private void initImageList() {
        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        // Horizontal layout so the shop photos scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rivShopImages.setLayoutManager(manager);
        shopImagesAdapter = new ShopStoreTopImagesAdapter();
        rivShopImages.setAdapter(shopImagesAdapter);
        setupTabs();
    }

    private void previewImage(String currentShopImage) {
        // Does nothing while shopCover is still null or empty, for example before loadShopInfo has
        // succeeded.
        if (TextUtils.isEmpty(currentShopImage)) return;
        List<LocalMedia> resultListList = new ArrayList<>();
        resultListList.add(new LocalMedia(currentShopImage, 0, 1, "image"));
        // Opens a one-item preview starting at index 0, loading images through GlideImageEngine.
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, resultListList);
    }


    public static void handleError(ErrorInfo error) throws Exception {
        LogUtils.e(error.getErrorMsg());
    }

    private void showCallDialog() {
        // The phone button does not dismiss the dialog; only the cancel button does.
        final m.s.d.i.f.f.a dialog = new m.s.d.i.f.f.a(b_4);
        dialog.setContentView(R.layout.dialog_call_phone);
        View inflate = dialog.f();
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        Button btnPhoneNum = inflate.findViewById(R.id.btn_phone_num);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing waits for the call-phone permission; dialPhone runs only from the
                // listener passed to the permission helper.
                requestCallPermission();
            }
        });
        dialog.show();
    }

    private void requestCallPermission() {
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                dialPhone();
            }
        });
    }

    private void dialPhone() {
        // ACTION_CALL places the call directly to the servicePhone number loaded from the shop
        // info response.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone)));
    }

    /**
     * Static accessor that returns the given activity's b_4 field.
     */
    public static Activity getActivity(ShopStoreBeforeActivity2 activity) {
        return activity.b_4;
    }
}
