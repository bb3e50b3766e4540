/*
 * Builds the personal home page: a household menu grid, a personal menu grid, a family photo
 * banner and a custom title bar with a personal-page icon and a scan icon. refreshDefaultHouse
 * reads login and house-verification data from SPUtils into authStatus, floorroomId, yardId and
 * relationHouseHold. The click handlers read those fields to pick a destination or show the
 * verify-house dialog. EventBus subscribers re-run that refresh when login, verification,
 * area-change or string events arrive. Scan results come back through onActivityResult and go to a
 * web report, a group-join request or a URL warning screen. The membership menus post to the
 * server and choose a screen from the returned isAudit value.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ApplyTaldalinFailStatusActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ApplyTaldalinMemberActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.adapter.MyFamilyMembersAdapter;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.JobContactListActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.mine.activity.MyEventReportListActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.mine.activity.MyPetListActivity;
import com.galdara.smarttravel.module.mine.activity.MyPublishActivity;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.myhome.activity.HelpActivity;
import com.galdara.smarttravel.module.myhome.activity.HomeSecurityEquipsActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MoreFamilyThingsActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MySecurityAlarmActivity;
import com.galdara.smarttravel.module.myhome.activity.OwnThingsActivity;
import com.galdara.smarttravel.module.myhome.adapter.MyHome6Adapter;
import com.galdara.smarttravel.module.myhome.adapter.MyHome7Adapter;
import com.galdara.smarttravel.module.neighbour.activity.CommunityActiveListActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.module.neighbour.activity.MyDemandActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendVolunteerTaskActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerTaskCenterActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.ToastHelper;
import app.util.PromptDialogs;
import app.util.PermissionHelper;
import ui.transform.RoundedCornerTransform;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.e.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/*
 *    我的主界面Fragment v6
 * */
public class MyHomeFragment6 extends c implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Used twice: openScanner passes it to startActivityForResult, and onActivityResult compares
     * against it. Changing it in one place only would drop every scan result.
     */
    public int requestCode = 666;
    /**
     * Stays null until R inflates the title bar, so refreshNickName must check for null when an
     * event arrives before that.
     */
    public TextView nickNameView;
    /**
     * Assigned in R, so refreshLoginState guards against null for the same reason as nickNameView.
     */
    public ImageView personalHomeIcon;
    public ImageView scanIcon;

    /**
     * Only refreshDefaultHouse writes this. Only 101 unlocks the house features; most handlers
     * treat 99 and 100 alike and show the verify-house dialog.
     */
    public int authStatus; // 认证状态 98 : 未登录  99: 已登录未认证  100 : 已认证但无默认房屋信息  101: 已有默认房屋信息
    /**
     * An empty value means logged out. Some handlers test this field instead of authStatus, so it
     * must be refreshed with it.
     */
    public String appUserId; // 登录用户id
    @BindView(R.id.banner_my_home)
    public XBanner bannerMyHome;
    @BindView(R.id.iv_no_banner)
    public RadiusImageView ivNoBanner;
    public RequestOptions requestOptions;
    @BindView(R.id.rvMyHomeMenu)
    public RecyclerView rvMyHomeMenul;
    @BindView(R.id.rvMeMenu)
    public RecyclerView rvMeMenu;
    public MyHome6Adapter menuAdapter6;
    public MyHome7Adapter menuAdapter7;
    /**
     * These strings are also the switch labels in onItemClick, so the array resource text must
     * match those labels exactly or a tap falls to the default branch and does nothing.
     */
    public String[] menuNames1;
    public String[] menuNames;

    @BindView(R.id.tv_family_more)
    public AppCompatTextView tv_family_more;
    @BindView(R.id.tv_me_more)
    public AppCompatTextView tv_me_more;

    public final int[] menuIcons1 = new int[]{
            R.mipmap.icon_my_home_home,
            R.mipmap.icon_my_home_home_member,
            R.mipmap.icon_my_home_home_device,
            R.mipmap.icon_my_home_home_zk};
    public List<MyHomeMenusBean> menuItems1 = new ArrayList<>();

    /**
     * Paired by index with arrays_my_family_me_menu. initMeMenu loops over the string array, so
     * that array must not be longer than these seven icons.
     */
    public final int[] menuIcons = new int[]{
            R.mipmap.ic_mine_order,
            R.mipmap.icon_me_demand,
            R.mipmap.ic_mine_manager_one,
            R.mipmap.ic_mine_manager_five,
            R.mipmap.icon_mine_shopping_car,
            R.mipmap.ic_mine_manager_seven,
            R.mipmap.ic_mine_manager_ten
    };
    public List<MyHomeMenusBean> menuItems = new ArrayList<>();

    /**
     * The value "-1" means logged in but not verified. Several handlers re-read it from
     * preferences before testing it instead of trusting this copy.
     */
    public String userId;  // 默认房屋对应的住户id

    public DefaultHouseBean defaultHouse;
    /**
     * Taken from the default house. It is sent as floorRoomId for the banner, passed as an int to
     * the member and tenant screens, and passed as a string to the photo album.
     */
    public int floorroomId;
    /**
     * Passed as an int to the volunteer task centre and as a string to house renting.
     */
    public int yardId; // 小区id

    public MyFamilyMembersAdapter familyMembersAdapter;
    /**
     * Holding "zk" blocks the tenant and visitor-door menus with a no-permission toast.
     */
    public String relationHouseHold; // 租客: zk

    @Override
    public void I(Bundle savedInstanceState) {

        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(b_4, e.c(8));
        roundedCornerTransform.setCorners(true, true, true, true);

        // CenterCrop runs before the rounded-corner transform, so the corners are cut from the
        // already cropped image rather than from the source.
        requestOptions = new RequestOptions();
        requestOptions.transform(new CenterCrop(), roundedCornerTransform);

        // 文字数组
        menuNames1 = getResources().getStringArray(R.array.arrays_my_family_menu1);
        // The bound is fixed at four to match menuIcons1. The string array therefore needs at
        // least four entries.
        for (int i = 0; i < 4; i++) {
            menuItems1.add(new MyHomeMenusBean(menuNames1[i], menuIcons1[i]));
        }

        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            n_2.m(rvMyHomeMenul, 5);
        } else {
            n_2.m(rvMyHomeMenul, 5);
        }

        // The changeStyle preference goes straight into the adapter. Both grids read the same key,
        // so they stay in the same style.
        menuAdapter6 = new MyHome6Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvMyHomeMenul.setAdapter(menuAdapter6);
        menuAdapter6.replaceData(menuItems1);
        // Both adapters report to this fragment. onItemClick tells items apart by their name, not
        // by which grid was tapped.
        menuAdapter6.setOnItemClickListener(this);


        // The personal menu is built first. The house refresh runs last so that requestOptions and
        // the banner views are ready if it loads the banner.
        initMeMenu();
        refreshDefaultHouse();
    }

    /**
     * Fills the personal menu from a string array and menuIcons by index, then binds it to
     * rvMeMenu with its own adapter and the same click listener.
     */
    private void initMeMenu() {
        // 文字数组
        menuNames = getResources().getStringArray(R.array.arrays_my_family_me_menu);
        for (int i = 0; i < menuNames.length; i++) {
            menuItems.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
        }
        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            n_2.m(rvMeMenu, 4);
        } else {
            n_2.m(rvMeMenu, 4);
        }

        menuAdapter7 = new MyHome7Adapter(SPUtils.getInstance().getInt("changeStyle"));
        menuAdapter7.setSelected(1);
        rvMeMenu.setAdapter(menuAdapter7);
        menuAdapter7.replaceData(menuItems);
        menuAdapter7.setOnItemClickListener(this);
    }

    /**
     * Derives authStatus from preferences. For example, an empty appUserId gives 98; a non-empty
     * appUserId with userId "-1" gives 99; a verified user with no defaultHouseData gives 100;
     * stored JSON gives 101, fills the house fields and loads the banner. For 98 and 99 the house
     * fields keep their earlier values, so handlers must gate on authStatus before using them.
     */
    private void refreshDefaultHouse() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {  // 未登录
            authStatus = 98;
        } else if (userId.equals("-1")) { // 已登录  未认证
            authStatus = 99;
        } else {
            // Only this branch refreshes the name here. Callers that also need it for other states
            // call refreshLoginState.
            refreshNickName();
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData"); // 认证户信息
            if (!TextUtils.isEmpty(defaultHouseData)) {
                authStatus = 101;
                // The stored JSON is parsed into DefaultHouseBean. Only the room id, yard id and
                // household relation are kept in fields.
                DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                floorroomId = houseBean.getFloorroomId();
                String useName = houseBean.getYardName();
                String nickName = houseBean.getHouse();
                yardId = houseBean.getYardId();
                relationHouseHold = houseBean.getRelationHousehole();
                loadFamilyBanner();
            } else {
                authStatus = 100;
            }

        }
    }

    // 加载家庭相册
    private void loadFamilyBanner() {
        // Posts the room id as a form field and expects a list of PhotoBean. The banner and its
        // placeholder image are switched based on the size of that list.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorRoomId", floorroomId)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(photoBeans -> {
                    if (photoBeans.size() > 0) {
                        ivNoBanner.setVisibility(View.GONE);
                        // Auto-play is on only with more than one photo, so a single photo stays
                        // still.
                        bannerMyHome.setAutoPlayAble(photoBeans.size() > 1);
                        bannerMyHome.setBannerData(R.layout.item_banner_child, photoBeans);
                    } else {
                        // With an empty list, only the placeholder is made visible.
                        ivNoBanner.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {

                });

        // The callback passed to r casts the view to ImageView and the model to PhotoBean. The
        // item_banner_child layout must therefore have an ImageView as its root. Each photo path
        // is prefixed with Url.imageIp and loaded with the rounded options.
        bannerMyHome.r((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            PhotoBean photoBean = (PhotoBean) model;
            Glide.with(b_4).load(Url.imageIp + photoBean.getPhoto()).apply(requestOptions).into(imageView);
        });

    }

    /**
     * 初始化 TitleBar
     */
    @Override
    public void R(TitleBarView titleBar) {
        // The title bar content comes from its own layout. Its views are looked up from this
        // inflated view, not from the fragment layout.
        View titleBarView = View.inflate(b_4, R.layout.layout_myhome_title_bar6, null);
        titleBarView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                m.c.a.a.p.h.a(56)));
        titleBar.e(titleBar.new ViewAction(titleBarView)).G0(0);
        titleBar.e1(i.c(R.color.white));
        titleBar.setBackgroundColor(i.c(R.color.white));
        titleBar.b0(0);
        personalHomeIcon = titleBarView.findViewById(R.id.atvPersonalHome);
        scanIcon = titleBarView.findViewById(R.id.iv_scan);

        // nickNameView is assigned before refreshNickName is called, so the name appears as soon
        // as the bar is built.
        nickNameView = titleBarView.findViewById(R.id.tv1);
        refreshNickName();
        personalHomeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is re-read from preferences at tap time, so a login made after the bar was
                // built is still honoured.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("personId", SPUtils.getInstance().getString("appUserId"));
                    d.u(b_4, PersonHomePageActivity6.class, bundle);
                }

            }
        });
        scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // Logged-in users go through openScanner, which asks for permissions before
                    // the scan screen opens.
                    openScanner();
                }


            }
        });

        // Sets the first visibility of the personal icon. refreshLoginState keeps it in step
        // afterwards.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            personalHomeIcon.setVisibility(View.GONE);
        } else {
            personalHomeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repeats R's visibility rule for later changes, then re-renders the name. It is reached from
     * events, string messages and the visibility callback.
     */
    private void refreshLoginState() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            if (personalHomeIcon != null) {
                personalHomeIcon.setVisibility(View.GONE);
            }
        } else {
            if (personalHomeIcon != null) {
                personalHomeIcon.setVisibility(View.VISIBLE);
            }
        }
        refreshNickName();
    }

    /**
     * Builds the title prefix from the stored nickname. For example, "Alexander" (nine characters)
     * becomes "Alexa...的·", "Tom" becomes "Tom的·", and an empty name gives "我的·". Nothing happens
     * before the title bar exists.
     */
    private void refreshNickName() {
        String nickName = SPUtils.getInstance().getString("nickName");
        if (nickNameView != null) {
            if (TextUtils.isEmpty(nickName)) {
                nickNameView.setText("我的·");
            } else {
                if (nickName.length() > 5) {
                    String nickNameFit = nickName.substring(0, 5);
                    nickNameView.setText(nickNameFit + "...的·");
                } else {
                    nickNameView.setText(nickName + "的·");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(AuthSuccessEvent authSuccessEvent) {
        // Runs on the main thread, so the recomputed status is visible to the next click.
        refreshDefaultHouse();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent event) {
        // refreshDefaultHouse renames only verified users, so refreshLoginState follows to update
        // the icon and name for every state.
        refreshDefaultHouse();
        refreshLoginState();
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it.
     */
    public static MyHomeFragment6 newInstance() {
        Bundle args = new Bundle();
        MyHomeFragment6 fragment = new MyHomeFragment6();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the field of the same name, hence the comparison with
        // this.requestCode.
        if (requestCode == this.requestCode) {
            j0();
            // Extras are read only on RESULT_OK. result_type 1 with non-empty result_data is
            // handled, 2 shows a parse-failure toast, and any other type is ignored.
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                // 显示扫描到的内容
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String resultString = bundle.getString("result_data");
                        if (!TextUtils.isEmpty(resultString)) {
                            handleScanResult(resultString);
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                }
            }
        }
    }

    /**
     * The scan screen is started only from the permission callback, so denying camera or storage
     * access means no scan and no result.
     */
    private void openScanner() {
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(b_4, ScaningActivity1.class);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Checks in order. An own link carrying lids, communityName and countyMarkId opens the
     * epidemic report page with "&android=1" appended. Text with group_flag and groupId is treated
     * as a group invitation. Anything else, including plain text, goes to the URL warning screen.
     */
    private void handleScanResult(String resultString) {
        if (UrlWarningActivity.isOwnLink(resultString) && resultString.contains("lids") && resultString.contains("communityName")
                && resultString.contains("countyMarkId")) {
            Bundle epidemicBundle = new Bundle();
            epidemicBundle.putString("url", resultString + "&android=1");
            d.u(b_4, EpidemicReportWebActivity.class, epidemicBundle);
        } else if (resultString.contains("group_flag") && resultString.contains("groupId")) {
            joinGroupFromUrl(resultString);
        } else {
            Bundle urlBundle = new Bundle();
            urlBundle.putString("url", resultString);
            d.u(b_4, UrlWarningActivity.class, urlBundle);
        }
    }

    private void joinGroupFromUrl(String resultString) {
        try {
            // The invitation is read as a JSON object. If the text does not parse, a toast
            // reports that the code could not be read. optString returns an empty string for a
            // missing key.
            JSONObject jsonObject = new JSONObject(resultString);
            String groupId = jsonObject.optString("groupId");
            String teamUserId = jsonObject.optString("teamUserId");
            String group_name = jsonObject.optString("group_name");
            // Missing keys arrive here as empty strings. openGroupChat later refuses an empty
            // group id.
            joinImGroup(groupId, teamUserId, group_name);
        } catch (Exception e) {
            ToastHelper.showShortToastText("解析二维码失败");
        }
    }

    /**
     * Returns silently when appUserId is empty or "-1". This uses the field, so it relies on
     * refreshDefaultHouse or R having loaded it. The request also carries the chat user id stored
     * under IMSmartcityUserId.
     */
    private void joinImGroup(String groupId, String teamUserId, String groupName) {
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals(appUserId, "-1")) {
            return;
        }
        String imUserId = SPUtils.getInstance().getString("IMSmartcityUserId");
        RxHttp.postJson(Url.baseUrl + Url.ADD_IM_GROUP_JOIN)
                .add("groupId", groupId)
                .add("teamUserId", teamUserId)
                .add("groupName", groupName)
                .add("userId", appUserId)
                .add("rongCloundUserId", imUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    // A code of 0 opens the chat and then shows the success toast. Any other code
                    // shows the server's msg text.
                    if (code == 0) {
                        openGroupChat(groupId, teamUserId, groupName);
                        ToastHelper.showShortToastText("加入成功");
                    } else {
                        String msg = jsonObject.optString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    ToastHelper.showShortToastText("加入失败");
                });
    }

    /**
     * Opens the chat only when a group id exists. The group name is used as the screen title, or
     * "群聊" when it is empty.
     */
    private void openGroupChat(String groupId, String teamUserId, String groupName) {
        if (TextUtils.isEmpty(groupId)) {
            ToastHelper.showShortToastText("当前群聊id为空, 无法聊天!");
        } else {
            App.getInstance().senderUserIds.remove(groupId);
            Bundle bundle = new Bundle();
            bundle.putString("title", TextUtils.isEmpty(groupName) ? "群聊" : groupName);
            // RouteUtils opens a group-type conversation for groupId, with the title in the
            // bundle.
            RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.GROUP, groupId, bundle);
        }
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        Log.e("test", "onVisibleChanged");
        // Only a true flag refreshes the login state. A false flag does nothing beyond the
        // superclass call.
        if (isVisible) {
            refreshLoginState();
        }
    }

    @Override
    public int B() {
        return R.layout.fragment_myhome6;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-out users are sent to login before the item is even read, whichever menu was
        // tapped.
        if (authStatus == 98) {  // 未登录
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        MyHomeMenusBean myHomeMenusBean = (MyHomeMenusBean) adapter.getItem(position);
        Bundle bundle = new Bundle();

        // Items are matched by their displayed name. Names not listed reach the default branch and
        // are ignored.
        switch (myHomeMenusBean.getName()) {
            case "我家房屋":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // This item needs only userId other than "-1", so status 100 users without a
                // default house can still open their house list.
                userId = SPUtils.getInstance().getString("userId");
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    d.t(b_4, MyHouseListActivity4.class);
                }
                break;
            case "我家成员":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Needs status 101. The relation is passed under the key "relationHouseHole",
                // which the receiving screen must read with that spelling.
                if (authStatus == 101) {
                    bundle.putInt("floorroomId", floorroomId);
                    bundle.putString("relationHouseHole", relationHouseHold);
                    d.u(b_4, MyFamilyActivity3.class, bundle);
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;

            case "人脸钥匙":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (authStatus == 101) {
                    d.t(b_4, FaceKeyActivity.class);
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;
            case "我家租客":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Tenants ("zk") get a no-permission toast even when verified. Only owners and
                // other relations reach the tenant screen.
                if (authStatus == 101) {
                    //如果用户为租客，则无我家租客权限
                    if ("zk".equals(relationHouseHold)) {
                        ToastHelper.showShortToastText("暂无权限");
                    } else {
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("relationHouseHole", relationHouseHold);
                        d.u(b_4, TenantInfoActivity.class, bundle);
                    }
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;
            case "手机开门":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (authStatus == 101) {
                    d.t(b_4, PhoneOpenDoorActivity.class);
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;
            case "访客开门":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (authStatus == 101) {
                    //如果用户为租客，则无访客开门权限
                    if ("zk".equals(relationHouseHold)) {
                        ToastHelper.showShortToastText("暂无权限");
                    } else {
                        d.t(b_4, VisitorRecordActivity.class);
                    }
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;
            case "我家设备":
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (authStatus == 101) {
                    d.t(b_4, HomeSecurityEquipsActivity.class);
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;
            case "求助救助":
                // Login is tested through appUserId here, then defaultHouseData is checked again.
                // A status 101 whose stored JSON has since been removed gets a toast instead of
                // the screen.
                if (TextUtils.isEmpty(appUserId)) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (authStatus == 101) {
                    String defaultHousejson = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(defaultHousejson)) {
                        ToastHelper.showShortToastText("请完善房屋信息！");
                    } else {
                        d.t(b_4, HelpActivity.class);
                    }
                } else {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;

            case "随手拍":
                userId = SPUtils.getInstance().getString("userId");
                // TextUtils.equals also accepts a null userId. Only "-1" blocks this item; house
                // data is not needed.
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    d.t(b_4, MyEventReportListActivity.class);
                }
                break;

            case "我的车辆":
                // This local variable hides the userId field within the switch, so the field is
                // not updated here.
                String userId = SPUtils.getInstance().getString("userId");
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    // Verified users without a default house get the same dialog as unverified
                    // ones.
                    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    if (TextUtils.isEmpty(defaultHouseData)) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        d.t(b_4, MyCarListActivity.class);
                    }
                }
                break;

            case "待发货":
                // Each order tab passes a type to the same orders screen: 0 all, 1 awaiting
                // payment, 2 awaiting shipping, 3 awaiting receipt, 4 completed.
                bundle.putInt("type", 2);
                d.u(b_4, MyOrdersActivity.class, bundle);
                break;
            case "待收货":
                bundle.putInt("type", 3);
                d.u(b_4, MyOrdersActivity.class, bundle);
                break;
            case "已完成":
                bundle.putInt("type", 4);
                d.u(b_4, MyOrdersActivity.class, bundle);
                break;
            case "待付款":
                bundle.putInt("type", 1);
                d.u(b_4, MyOrdersActivity.class, bundle);
                break;

            case "我的订单":
                bundle.putInt("type", 0);
                d.u(b_4, MyOrdersActivity.class, bundle);
                break;

            case "我的预警":
                d.t(b_4, MySecurityAlarmActivity.class);
                break;

            case "我的发布":
                d.t(b_4, MyPublishActivity.class);
                break;

            case "我的咨询":
                d.t(b_4, MyConsultingListActivity.class);
                break;

            case "我的谏言":
                d.t(b_4, MyLeaveMsgListActivity.class);
                break;


            case "商家互动":
                d.t(b_4, JobContactListActivity.class);
                break;
            case "相关职位":
                d.t(b_4, JobRecommendListActivity.class);
                break;


            case "我的宠物":
                d.t(b_4, MyPetListActivity.class);
                break;

            case "购物车":
                d.t(b_4, ShoppingCartActivity.class);
                break;

            case "设置":
                d.t(b_4, SettingActivity.class);
                break;

            case "我要开店":
                // The shop item only shows a "not yet open" toast.
                ToastHelper.showShortToastText("暂未开放");
                break;

            case "我的需求":
                d.t(b_4, MyDemandActivity.class);
                break;

            case "社区活动":
                // Same gate as the vehicle item: both a verified userId and stored default-house
                // data are required.
                String userId1 = SPUtils.getInstance().getString("userId");
                if (userId1.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
                    if (TextUtils.isEmpty(defaultHouseData)) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        d.t(b_4, CommunityActiveListActivity.class);
                    }
                }
                break;

            case "我的党建":
                // Both membership items wait for a server response before any screen opens.
                checkPartyStatus();
                break;

            case "我的政协":
                checkZxStatus();
                break;

            default:
                break;
        }

    }

    /**
     * Butter Knife binds all six views to this method, and the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_volunteer_rescue, R.id.iv_photo_album, R.id.iv_resident_for_help, R.id.iv_house_renting,
            R.id.tv_family_more, R.id.tv_me_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 志愿者救助
            case R.id.iv_volunteer_rescue:
                if (TextUtils.isEmpty(appUserId)) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Checks login through appUserId, then status 101, then the stored house JSON. The
                // yard id is passed as an int.
                if (authStatus == 101) {
                    String defaultHouse = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(defaultHouse)) {
                        ToastHelper.showShortToastText("请完善房屋信息！");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", yardId);
                        d.u(b_4, VolunteerTaskCenterActivity.class, bundle);
                    }

                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.iv_photo_album:

                // Has no separate login check. A logged-out user has status 98 and so gets the
                // not-verified toast. The room id is passed as a string.
                if (authStatus == 101) {
                    Bundle bundle = new Bundle();
                    bundle.putString("floorroomId", floorroomId + "");
                    d.u(b_4, FamilyPhotoAlbumActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }

                break;
            case R.id.iv_resident_for_help:
                if (TextUtils.isEmpty(appUserId)) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (authStatus == 101) {
                    String defaultHouse = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(defaultHouse)) {
                        ToastHelper.showShortToastText("请完善房屋信息！");
                    } else {
                        d.t(b_4, SendVolunteerTaskActivity.class);
                    }
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            // 房屋出租
            case R.id.iv_house_renting:
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }

                // Needs status 101. The yard id is passed as a string, unlike the int passed to
                // the volunteer centre.
                if (authStatus == 101) {
                    Bundle bundle = new Bundle();
                    bundle.putString("yardId", yardId + "");
                    d.u(b_4, HouseRentingActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;

            case R.id.tv_family_more:
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Re-reads userId from preferences, so a verification made since the last refresh
                // counts.
                userId = SPUtils.getInstance().getString("userId");
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    d.t(b_4, MoreFamilyThingsActivity.class);
                }
                break;
            case R.id.tv_me_more:
                if (authStatus == 98) {  // 未登录
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Only login is required for the personal "more" screen.
                d.t(b_4, OwnThingsActivity.class);
                break;
        }
    }
    /**
     * Sends the app user id and the resident id, with "-1" sent as an empty string. When code is
     * 0, isPartyMember is first reset to false and set true only when isAudit is 2. isAudit 0
     * opens the waiting screen, 1 the rejection screen with cause, 2 the member page marked
     * pageFrom "mine", and 3 the application form. Any other code does nothing.
     */
    private void checkPartyStatus() {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt and getJSONObject throw when a key is missing, unlike the optInt used
                    // for group joins.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        SPUtils.getInstance().put("isPartyMember", false);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        int isAudit = jsonObject1.getInt("isAudit");
                        if (isAudit == 0) {
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String msg = jsonObject1.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", msg);
                            d.u(b_4, ApplyPartyFailStatusActivity.class,bundle);
                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isPartyMember",true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, PartyConstructionActivity2.class, bundle);
                        } else if (isAudit == 3) {
                            d.t(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }

                }, throwable -> {
                    ToastHelper.showShortToastText("获取党员状态失败");
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Follows the same isAudit mapping as checkPartyStatus, but writes isZxMember inside each
     * branch. Only isAudit 2 sets it true. The failure branch only logs and shows no toast.
     */
    private void checkZxStatus() {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        int isAudit = jsonObject1.getInt("isAudit");
                        if (isAudit == 0) {
                            SPUtils.getInstance().put("isZxMember",false);
                            // isAudit 0 opens the same waiting screen as the party check.
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);


                        } else if (isAudit == 1) {
                            SPUtils.getInstance().put("isZxMember",false);
                            String msg = jsonObject1.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", msg);
                            d.u(b_4, ApplyTaldalinFailStatusActivity.class,bundle);

                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isZxMember",true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, SmartTALDALINActivity.class, bundle);

                        } else if (isAudit == 3) {
                            SPUtils.getInstance().put("isZxMember",false);
                            d.t(b_4, ApplyTaldalinMemberActivity.class);

                        }
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String content) {
        switch (content) {
            case "REFRESH_FAMILY_BANNER":
                loadFamilyBanner();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                // 刷新默认房屋信息
                refreshDefaultHouse();
                break;
            case "commonMode":
                break;
            case "oldMode":
                break;
            case "REFRESH_USER_HEAD_NAME":
                refreshLoginState();
                break;
            case "REFRESH_USER_INFO":
                refreshLoginState();
                break;

        }
    }

    public int menuIndex = 0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent changeAreaEvent) {
        // Events with diff "1" are ignored.
        if (changeAreaEvent.getDiff().equals("1")) {
            return;
        }
        // Reloads the house fields from stored JSON. refreshDefaultHouse then recomputes
        // authStatus, and the banner is reloaded afterwards whatever the resulting status is.
        String defaultHouse = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouse)) {
            DefaultHouseBean defaultHouse1 = GsonUtil.fromJson(defaultHouse, DefaultHouseBean.class);
            floorroomId = defaultHouse1.getFloorroomId();
            String useName = defaultHouse1.getYardName();
            String nickName = defaultHouse1.getHouse();
            yardId = defaultHouse1.getYardId();

            String userId = nickName.substring(nickName.indexOf("-") + 1);
            relationHouseHold = defaultHouse1.getRelationHousehole();
        }

        refreshDefaultHouse();
        loadFamilyBanner();
    }

}
