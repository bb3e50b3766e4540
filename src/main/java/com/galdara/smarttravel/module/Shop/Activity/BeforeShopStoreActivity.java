package com.galdara.smarttravel.module.Shop.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsSeckillBean;
import com.galdara.smarttravel.bean.GroupBuyListBean;
import com.galdara.smarttravel.module.Shop.adapter.ShopGroupAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShopSecondAdapter;
import com.galdara.smarttravel.module.Shop.bean.ShopDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreRefreshEvent;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreGoodsFragment;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityGroupBuyActivity;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.GlideImageEngine;
import app.util.PromptDialogs;
import app.util.ShareHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.CustomViewPager;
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

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

/**
 * Registered as item-click listener on both grid adapters, so onItemClick must tell the two lists
 * apart by adapter type; it also implements d, whose U method is shown below.
 */
public class BeforeShopStoreActivity extends FastTitleActivity implements UnReadMessageManager.IUnReadMessageObserver,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, d {

    @BindView(R.id.iv_change_shop_type)
    public ImageView mChangeShopType;
    @BindView(R.id.statusBar)
    public RelativeLayout statusBar;
    @BindView(R.id.aivBack)
    public AppCompatImageView ivBack;
    @BindView(R.id.aivSearch)
    public AppCompatImageView aivSearch;
    @BindView(R.id.aivShare)
    public AppCompatImageView aivShare;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rivShopImage)
    public RadiusImageView rivShopImage;
    @BindView(R.id.atvShopName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvFollowNum)
    public AppCompatTextView atvFollowNum;
    @BindView(R.id.atvFocus)
    public AppCompatTextView atvFocus;
    @BindView(R.id.atvFocused)
    public AppCompatTextView atvFocused;
    @BindView(R.id.atvSaleNum)
    public AppCompatTextView atvSaleNum;
    @BindView(R.id.rvShopSecond)
    public RecyclerView rvShopSecond;
    @BindView(R.id.rvShopGroup)
    public RecyclerView rvShopGroup;
    @BindView(R.id.tv_shop_second_more)
    public AppCompatTextView tvShopSecondMore;
    @BindView(R.id.tv_shop_group_more)
    public AppCompatTextView tvShopGroupMore;
    @BindView(R.id.ll_shop_second_empty)
    public LinearLayout llShopSecondEmpty;
    @BindView(R.id.ll_shop_group_empty)
    public LinearLayout llShopGroupEmpty;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public CustomViewPager vpDetail;

    /**
     * Comes from the intent extra with default 0. When it stays 0, both list requests send an
     * empty string as shopId instead of a number.
     */
    public int shopId;
    /**
     * appUserId builds the sign header of most requests here, so it must be read before they are
     * issued; userId is only compared with "-1" in the click handler.
     */
    public String appUserId, userId;
    /**
     * Read on every click; when false, the "more" links for a verified user do nothing.
     */
    public boolean defaultHouse;
    /**
     * Filled by loadShopInfo; shopName and shopCover become the title and thumbnail of the share
     * card, and shopCover is also the preview image.
     */
    public String shopName, shopCover;
    /**
     * Set from shop info; while empty, the chat button only shows a toast.
     */
    public String rongCloudUserId;
    /**
     * Starts as the intent extra (null if absent) and is overwritten by loadShopInfo before the
     * tabs are built from it.
     */
    public String shopTypeName;
    /**
     * 1 when the shop type is the service type, otherwise 0; the change icon flips it and
     * broadcasts the new value.
     */
    public int shopListType;
    /**
     * Empty until loadShareUrl returns; the share button refetches and asks the user to retry
     * while it is empty.
     */
    public String shareUrl;
    /**
     * Seeded from the server's collect count, then adjusted by one on each successful follow or
     * unfollow, so the label changes without reloading shop info.
     */
    public int collectCount;
    public String lat;
    public String lng;
    public static final String SPLASH_ACTIVITY_URL = "splashactivity://app.example/open";

    /**
     * Parallel to tabFragments: title at index n labels fragment n, so both lists must be rebuilt
     * together.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    public ShopSecondAdapter secondAdapter;
    public ShopGroupAdapter groupAdapter;

    /* 绑定ui */
    @Override
    public int B() {
        return R.layout.activity_shop_store_before;
    }

    /* 绑定初始数据 */
    @Override
    public void C() {
        Intent intent = getIntent();
        // Missing extra gives 0, which the list requests treat as "no shop" (see shopId).
        shopId = intent.getIntExtra("shopId", 0);
        shopTypeName = intent.getStringExtra("shopTypeName");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle savedInstanceState) {

        // The spacer view statusBar is given the height returned by StatusBarUtil.d(), matching
        // the system status bar space at the top of the layout.
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        // Must precede loadShopInfo, which signs its request with appUserId.
        appUserId = SPUtils.getInstance().getString("appUserId");

        // Adapters have to exist before any list response arrives, because those callbacks call
        // replaceData on them.
        initAdapters();

        loadShopInfo();

        // Tracking record: the event type key, an operation string tagged with this shopId, and
        // the current time formatted by TimeUtils as the start time.
        HashMap buriedPoints = new HashMap<>();
        buriedPoints.put("type", EventTypeEnum.BUSINESS_DETAIL.getKey());
        buriedPoints.put("operation", "商家详情-" + shopId);
        buriedPoints.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, buriedPoints);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }


    @Override
    public void loadData() {

        // Three independent requests with no ordering between them; each updates its own views
        // when it returns, and either list callback may end the refresh animation first.
        loadSeckillGoods();
        loadGroupBuyGoods();
        loadShareUrl();
    }

    @Override
    public void U(@NonNull j_2 layout) {
        // Reloads the two lists and the share link, but not the shop header, then posts a
        // ShopStoreRefreshEvent on the default EventBus for any subscriber of that type.
        loadData();

        ShopStoreRefreshEvent shopStoreRefreshEvent = new ShopStoreRefreshEvent();
        EventBus.getDefault().post(shopStoreRefreshEvent);
    }

    /* adapter item点击 */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both grids report here; the adapter's class decides which bean type the item is cast to.
        if (adapter instanceof ShopSecondAdapter) { //秒杀
            GoodsSeckillBean.ListDTO buyBean = (GoodsSeckillBean.ListDTO) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Item state picks the "state" extra: 0, 2 or 3 give "off"; 1 gives "on" unless stock
            // number is 0. Example: state 1 with number 5 passes "on"; state 1 with number 0
            // passes "off". requireNonNull throws if the adapter returns no item at that position.
            switch (Objects.requireNonNull(buyBean).getState()) {
                case 0:
                case 3:
                    bundle.putInt("shopSeckillId", buyBean.getShopSeckillId());
                    bundle.putString("state", "off");
                    m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                case 1:
                    bundle.putInt("shopSeckillId", buyBean.getShopSeckillId());
                    if (buyBean.getNumber() == 0) {
                        bundle.putString("state", "off");
                    } else {
                        bundle.putString("state", "on");
                    }
                    m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                case 2:
                    bundle.putInt("shopSeckillId", buyBean.getShopSeckillId());
                    bundle.putString("state", "off");
                    m.c.a.a.p.d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                // Any other state passes nothing on, so the tap is ignored.
                default:
                    break;
            }
        } else if (adapter instanceof ShopGroupAdapter) { //团购
            // Group-buy items only carry their shopGroupWorkId; there is no state check as for
            // flash sales.
            GroupBuyListBean.ListDTO buyBean = (GroupBuyListBean.ListDTO) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("shopGroupWorkId", buyBean.getShopGroupWorkId());
            m.c.a.a.p.d.u(b_4, GroupBuyDetailActivity.class, bundle);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({2131296406, 2131296444, 2131296449, 2131297531, 2131296450, 2131296526, 2131296524, 2131298722,
            2131296455, 2131296528, 2131296626, 2131300171, 2131300166, 2131296634})
    public void onViewClick(View view) {
        // Login values are reread from SPUtils on every click so each branch sees what is stored
        // now, not what was stored when the screen was built.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.aivBack:
                this.finish();
                break;
            case R.id.aivSearch:
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", shopTypeName);
                m.c.a.a.p.d.u(b_4, ShopStoreSearchActivity.class, bundle);
                break;
            case R.id.aivShare:
                // While the link has not arrived, the tap starts a new fetch and returns; the user
                // has to tap again after it completes.
                if (TextUtils.isEmpty(shareUrl)) {
                    loadShareUrl();
                    ToastHelper.showShortToastText("分享链接获取中，请稍后再试");
                    return;
                }
                // shopCover and shopName may still be null if shop info has not loaded yet.
                String url = buildShareUrl(shareUrl);
                ShareHelper.shareWebToWeixin(b_4, url, "智城我家", shopCover, shopName);
                break;
            case R.id.aivShoppingCar:
                m.c.a.a.p.d.t(b_4, ShoppingCartActivity.class);
                break;
            case R.id.aivTalk:
                // Without the merchant's chat id there is no conversation target, so only a toast
                // is shown.
                if (TextUtils.isEmpty(rongCloudUserId)) {
                    ToastHelper.showShortToastText("当前商家id为空, 无法聊天!");
                    return;
                }
                // Drops this merchant from the app-wide senderUserIds before the private
                // conversation is routed to, with the title passed in the bundle.
                App.getInstance().senderUserIds.remove(rongCloudUserId);
                bundle.putString("title", "提问商家");
                RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, rongCloudUserId, bundle);
                break;
            case R.id.atvFocus:
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                // Any non-empty appUserId passes here; toggleCollect repeats the check and also
                // rejects "-1".
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                toggleCollect(0);
                break;
            case R.id.atvFocused:
                // Uses the appUserId read at the top of this method.
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                toggleCollect(1);
                break;
            case R.id.iv_change_shop_type:
                // Toggles between 0 and 1; the new value is broadcast with this activity's local
                // class name and the icon is switched to match.
                if (shopListType == 1) {
                    shopListType = 0;
                } else {
                    shopListType = 1;
                }

                ShopStoreListTypeEvent shopStoreListTypeEvent = new ShopStoreListTypeEvent();
                shopStoreListTypeEvent.setShopListType(shopListType);
                shopStoreListTypeEvent.setActivityClassName(getLocalClassName());
                EventBus.getDefault().post(shopStoreListTypeEvent);

                // Same icon mapping as loadShopInfo: 1 shows change1, 0 shows change2.
                mChangeShopType.setImageResource(
                        (shopListType == 1) ? R.mipmap.icon_shop_store_shop_change1 : R.mipmap.icon_shop_store_shop_change2);

                break;
            case R.id.atvShopName:
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", shopTypeName);
                m.c.a.a.p.d.u(b_4, ShopStoreDetailActivity.class, bundle);
                break;
            case R.id.rivShopImage:
                previewImage(shopCover);
                break;
            case R.id.tv_shop_second_more: //秒杀 更多
                // Order of checks for both "more" links: not logged in goes to NewLoginActivity1;
                // userId "-1" shows the house-authentication dialog; otherwise a false
                // defaultHouse returns silently, and only then are shopId and the title passed on.
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if(!defaultHouse){
                        return;
                    }
                    bundle.putInt("shopId",shopId);
                    bundle.putString("title","特价秒杀");
                    m.c.a.a.p.d.u(b_4, GoodsSeckillActivity.class, bundle);
                }
                break;
            case R.id.tv_shop_group_more:   //团购 更多
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if(!defaultHouse){
                        return;
                    }
                    bundle.putInt("shopId",shopId);
                    bundle.putString("title","限时团购");
                    m.c.a.a.p.d.u(b_4, CommunityGroupBuyActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onCountChanged(int totalUnreadCount) {

    }

    private void previewImage(String shopCoverUrl) {
        // No cover URL means nothing to preview, so the tap does nothing.
        if (TextUtils.isEmpty(shopCoverUrl)) {
            return;
        }
        List<LocalMedia> selectList = new ArrayList<>();
        // The single cover image is wrapped as a one-item list and previewed from index 0 with the
        // Glide image engine.
        selectList.add(new LocalMedia(shopCoverUrl, 0L, 1, "image"));
        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, selectList);
    }

    private void toggleCollect(int type) {
        // Reads the stored id fresh instead of the field, and treats both empty and "-1" as not
        // logged in.
        String savedAppUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(savedAppUserId) || TextUtils.equals("-1", savedAppUserId)) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        // type 0 posts to the insert-collect endpoint (follow), 1 to the delete-collect endpoint
        // (unfollow); shopId and collectType 5 go in the JSON body.
        String url = Url.baseMerchantUrl + (type == 0 ? Url.SHOP_DETAIL_INSERT_COLLECT : Url.SHOP_DETAIL_DELETE_COLLECT);
        RxHttp.postJson(url)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .add("collectType", 5)
                .asString()
                .to(RxLife.v(this))
                .e((result) -> {
                    JSONObject object = new JSONObject(result);
                    // Only code 0 changes the UI. Example: collectCount 10, follow succeeds, so
                    // the followed button shows and the label becomes "关注 11"; unfollow from 10
                    // shows the focus button and "关注 9".
                    if (object.optInt("code") == 0) {
                        if (type == 1) {
                            atvFocus.setActivated(false);
                            atvFocus.setText("关注");
                            atvFocus.setVisibility(View.VISIBLE);
                            atvFocused.setVisibility(View.INVISIBLE);
                            collectCount--;
                            atvFollowNum.setText("关注 " + collectCount);
                        } else {
                            atvFocus.setVisibility(View.INVISIBLE);
                            atvFocused.setVisibility(View.VISIBLE);
                            collectCount++;
                            atvFollowNum.setText("关注 " + collectCount);
                        }

                    } else {
                        // On a non-zero code the server's msg is shown and the buttons and count
                        // stay as they were.
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                }, (OnError) BeforeShopStoreActivity::showError);
    }

    private void collectShop() {
        // Follows via collect/collect without a collectType; on code 0 shows the followed state,
        // adds one to collectCount and writes the label with the count first. Errors are only
        // logged.
        String url = Url.baseMerchantUrl + "collect/collect";
        RxHttp.postJson(url)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e((result) -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        atvFocus.setVisibility(View.INVISIBLE);
                        atvFocused.setVisibility(View.VISIBLE);
                        collectCount++;
                        atvFollowNum.setText(collectCount + " 关注");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (error) -> {
                    LogUtils.e(error.getMessage());
                });
    }

    private void cancelCollect() {
        // Unfollows via collect/cancelByShop; on code 0 resets the focus button, subtracts one
        // from collectCount and writes the label with the count first. Errors are only logged.
        String url = Url.baseMerchantUrl + "collect/cancelByShop";
        RxHttp.postJson(url)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e((result) -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        atvFocus.setActivated(false);
                        atvFocus.setText("关注");
                        atvFocus.setVisibility(View.VISIBLE);
                        atvFocused.setVisibility(View.INVISIBLE);
                        collectCount--;
                        atvFollowNum.setText(collectCount + " 关注");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (error) -> {
                    LogUtils.e(error.getMessage());
                });
    }

    private void loadSeckillGoods() {
        // Falls back to currentLids when communityLids is empty, so the request always sends one
        // of the two stored values.
        String communityLids = SPUtils.getInstance().getString("communityLids");
        if (TextUtils.isEmpty(communityLids)) {
            communityLids = SPUtils.getInstance().getString("currentLids");
        }
        // Page 1 of 6 is requested, signed with the stored appUserId and scoped to the stored
        // communityId, though at most three items are shown below.
        RxHttpJsonParam param = RxHttp
                .postJson(Url.baseMerchantUrl + Url.GET_GOODS_FLASH_SEAL_LIST)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("communityId", SPUtils.getInstance().getString("communityId"))
                .add("activitySpot", "")
                .add("lids", communityLids)
                .add("page", 1)
                .add("pageSize", 6);

        // A shopId of 0 is sent as an empty string rather than the number.
        if (shopId != 0) {
            param.add("shopId", shopId);
        } else {
            param.add("shopId", "");
        }

        param.asResponse(GoodsSeckillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e((goodsSeckillBean) -> {
                    // Ends the refresh animation on success; on failure onRefreshError does the
                    // same.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }

                    List<GoodsSeckillBean.ListDTO> seckillList = goodsSeckillBean.getList();
                    // A null or empty list shows the empty placeholder. An empty list is still passed
                    // to the adapter, so items from an earlier load are cleared.
                    if (seckillList == null || seckillList.size() == 0) {
                        llShopSecondEmpty.setVisibility(View.VISIBLE);
                        secondAdapter.replaceData(new ArrayList<>());
                        rvShopSecond.setVisibility(View.GONE);
                    } else {
                        llShopSecondEmpty.setVisibility(View.GONE);
                        rvShopSecond.setVisibility(View.VISIBLE);
                        // Caps the grid at one row of three. Example: 6 items returned shows items
                        // 0 to 2; 2 items returned shows both.
                        if (seckillList.size() > 3){
                            secondAdapter.replaceData(seckillList.subList(0, 3));
                        }else {
                            secondAdapter.replaceData(seckillList);
                        }
                    }
                }, (OnError) this::onRefreshError);
    }

    private void loadGroupBuyGoods() {
        // Same page and size as the flash-sale request, but without a sign header, community or
        // lids; failures only toast through showError and do not end the refresh animation.
        RxHttpJsonParam param = RxHttp
                .postJson(Url.baseMerchantUrl + Url.GET_GROUP_BUY_GOODS_LIST)
                .add("classifyOne", "")
                .add("page", 1)
                .add("pageSize", 6);

        if (shopId != 0) {
            param.add("shopId", shopId);
        } else {
            param.add("shopId", "");
        }

        param.asResponse(GroupBuyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e((groupBuyListBean) -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }

                    List<GroupBuyListBean.ListDTO> groupBuyList = groupBuyListBean.getList();
                    // Same empty handling as the flash-sale list: placeholder shown, grid hidden,
                    // adapter cleared.
                    if (groupBuyList == null || groupBuyList.size() == 0) {
                        llShopGroupEmpty.setVisibility(View.VISIBLE);
                        groupAdapter.replaceData(new ArrayList<>());
                        rvShopGroup.setVisibility(View.GONE);
                    } else {
                        llShopGroupEmpty.setVisibility(View.GONE);
                        rvShopGroup.setVisibility(View.VISIBLE);
                        // Same three-item cap as the flash-sale grid.
                        if (groupBuyList.size() > 3){
                            groupAdapter.replaceData(groupBuyList.subList(0, 3));
                        }else {
                            groupAdapter.replaceData(groupBuyList);
                        }
                    }
                }, (OnError) BeforeShopStoreActivity::showError);
    }

    private String buildShareUrl(String url) {
        // Example: a shareUrl of U gives U followed by "?front_url=", SPLASH_ACTIVITY_URL,
        // "&id=0&hideStoreName=0"; id and hideStoreName are always 0 here.
        String url1 = url + "?front_url=" + SPLASH_ACTIVITY_URL + "&id=" + 0 + "&hideStoreName=" + 0;
        return url1;
    }

    private void loadShareUrl() {
        RxHttp
                .get(Url.baseMerchantUrl + Url.SHOP_DETAIL_COMMON_SHARE_URL)
                .addHeader("sign", TextUtils.isEmpty(appUserId) ? "" : SignHelper.buildSignJson(appUserId))
                .add("type", 1)
                .asString()
                .to(RxLife.v(this))
                .e((result) -> {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString gives an empty string when "data" is missing, which keeps the
                    // share button on its refetch path.
                    shareUrl = jsonObject.optString("data");
                }, (error) -> {
                    LogUtils.e(error.getMessage());
                });
    }

    @SuppressLint("SetTextI18n")
    private void loadShopInfo() {
        RxHttp
                .get(Url.baseMerchantUrl + "shop/getShopInfo")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asResponse(ShopDetailBean.class)
                .to(RxLife.v(this))
                .e((shopDetailBean) -> {
                    // Location and type are taken from the server and replace any intent value of
                    // shopTypeName.
                    lat = shopDetailBean.getLat();
                    lng = shopDetailBean.getLng();
                    shopTypeName = shopDetailBean.getShopTypeName();

                    // Only the exact type string "服务型" selects list type 1; any other value,
                    // including null, gives 0.
                    if (TextUtils.equals(shopTypeName, "服务型")) {
                        shopListType = 1;
                    } else {
                        shopListType = 0;
                    }

                    mChangeShopType.setImageResource(
                            (shopListType == 1) ? R.mipmap.icon_shop_store_shop_change1 : R.mipmap.icon_shop_store_shop_change2);

                    // Runs after shopTypeName is updated so every tab fragment receives the
                    // server's type.
                    setupTabs();

                    // isCollect 0 shows the focus button; any other value shows the followed
                    // button.
                    if (shopDetailBean.getIsCollect() == 0) {
                        atvFocus.setVisibility(View.VISIBLE);
                        atvFocused.setVisibility(View.INVISIBLE);
                    } else {
                        atvFocus.setVisibility(View.INVISIBLE);
                        atvFocused.setVisibility(View.VISIBLE);
                    }

                    shopCover = shopDetailBean.getShopCover();
                    a.t().q(rivShopImage, shopCover, i.i(R.mipmap.picture_icon_placeholder),
                            DiskCacheStrategyEnum.ALL);
                    atvFollowNum.setText("关注 " + shopDetailBean.getCollect());
                    // Seeds the local counter that toggleCollect adjusts, so the label stays
                    // consistent with follow and unfollow taps.
                    collectCount = shopDetailBean.getCollect();
                    atvSaleNum.setText("月售 " + shopDetailBean.getSales());
                    shopName = shopDetailBean.getShopName();
                    atvShopName.setText(shopName);
                    // Enables the chat button once set.
                    rongCloudUserId = shopDetailBean.getRongCloudUserId();
                }, (OnError) this::onTabsLoadError);
    }


    private void setupTabs() {
        // Cleared before filling so a second call, from success or from the error path, does not
        // duplicate tabs.
        tabTitles.clear();
        tabTitles.add(0, "全部");
        tabTitles.add(1, "新品");
        tabTitles.add(2, "推荐");
        tabTitles.add(3, "爆品");

        tabFragments.clear();
        // Each fragment gets the shop, its tab index 0 to 3 matching the title at the same index,
        // and the current shopTypeName.
        tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 0, shopTypeName));
        tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 1, shopTypeName));
        tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 2, shopTypeName));
        tabFragments.add(ShopStoreGoodsFragment.newInstance(shopId, 3, shopTypeName));

        m.c.a.a.m.d.b().m(this, stLayout, vpDetail, tabTitles, tabFragments);
        stLayout.k(0);
    }


    private void initAdapters(){

        // Both grids use three columns, matching the three-item cap applied to each list.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvShopSecond.setLayoutManager(gridLayoutManager1);
        secondAdapter = new ShopSecondAdapter();
        // This activity handles item and child clicks for both adapters; onItemClick distinguishes
        // them by adapter class.
        secondAdapter.setOnItemClickListener(this);
        secondAdapter.setOnItemChildClickListener(this);
        rvShopSecond.setAdapter(secondAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvShopGroup.setLayoutManager(gridLayoutManager2);
        groupAdapter = new ShopGroupAdapter();
        groupAdapter.setOnItemClickListener(this);
        groupAdapter.setOnItemChildClickListener(this);
        rvShopGroup.setAdapter(groupAdapter);

        refreshLayout.j(this);
        // Only pull-to-refresh is used; the lists are fixed to three items, so load-more is turned
        // off.
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Static so it can be passed as a method reference to error callbacks; shows the error message
     * as a toast.
     */
    public static void showError(ErrorInfo error) throws  Exception{
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    /**
     * Builds the tabs even when shop info fails, using shopTypeName from the intent, so the pager
     * still gets its four lists; the error is only logged.
     */
    public void onTabsLoadError(ErrorInfo error) throws Exception{
        setupTabs();
        LogUtils.e(error.getErrorMsg());
    }

    /**
     * Ends any running refresh animation before showing the error, since the success path that
     * normally ends it did not run.
     */
    public void onRefreshError(ErrorInfo error) throws Exception{
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }

        ToastHelper.showShortToastText(error.getErrorMsg());
    }

}
