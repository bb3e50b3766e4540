/*
 * Builds a home screen for the user's household: a photo banner for the default house, a grid of
 * menu entries and four image shortcuts, each gated by a state value computed from stored
 * preferences. loadHouseState reads appUserId, userId and defaultHouseData from SPUtils and sets
 * houseAuthState. When a default house is stored, it also copies that house's room, yard and
 * relation fields and calls loadFamilyBanner. Menu and shortcut clicks check houseAuthState, and
 * sometimes relationHouse, to choose between the login screen, a feature screen given room or yard
 * ids, and a toast. EventBus events on the main thread rerun the state load, the banner request or
 * the menu setup, and the scan icon starts a scanner whose result onActivityResult handles.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.adapter.MyFamilyMembersAdapter;
import com.galdara.smarttravel.module.adapter.MyHome5Adapter;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.myhome.activity.HomeSecurityEquipsActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendVolunteerTaskActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerTaskCenterActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.ToastHelper;
import app.util.PermissionHelper;
import ui.transform.RoundedCornerTransform;
import m.s.d.h.n_2;
import m.s.e.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Extends c and serves as the item-click listener of the menu adapter; the fields below are shared
 * between setup, the event handlers and the click handlers.
 */
public class MyHomeFragment5 extends c implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These view fields are assigned by MyHomeFragment5_ViewBinding from the layout ids in the
     * annotations and set back to null by its unbind.
     */
    @BindView(R.id.banner_my_home)
    public XBanner bannerMyHome;
    @BindView(R.id.iv_no_banner)
    public RadiusImageView ivNoBanner;
    @BindView(R.id.rvMyHomeMenu)
    public RecyclerView rvMyHomeMenul;

    public MyFamilyMembersAdapter familyMembersAdapter;
    public List<MyHomeMenusBean> menus = new ArrayList<>();
    public String[] menuTitles;
    /**
     * Icon for each menu position; menuTitles is paired with it by index, so the title array must
     * have no more than these seven entries.
     */
    public final int[] menuIcons = {
            R.mipmap.icon_my_home_new,
            R.mipmap.icon_my_family_new,
            R.mipmap.icon_face_key_new,
            R.mipmap.icon_tenant_manage_new,
            R.mipmap.icon_phone_key_new,
            R.mipmap.icon_visitor_key_new,
            R.mipmap.icon_my_equips_new,
    };

    /**
     * Set only by loadHouseState: 98 with no appUserId, 99 when userId is "-1", 101 when
     * defaultHouseData is stored, otherwise 100. The click handlers open feature screens only at
     * 101.
     */
    public int houseAuthState = 0;
    public String appUserId;
    public String userId;
    /**
     * Request code given to startActivityForResult for the scanner and matched again in
     * onActivityResult.
     */
    public int scanRequestCode = 666;
    public MyHome5Adapter menuAdapter;
    public RequestOptions bannerOptions;

    public TextView familyTitleView;

    public DefaultHouseBean defaultHouse;
    /**
     * floorRoomId, yardId and relationHouse are copied from the stored default house by
     * loadHouseState or the ChangeAreaEvent handler, then passed to the screens the click handlers
     * open. They keep their old values when no house is stored.
     */
    public int floorRoomId;
    public int yardId;
    public String relationHouse;
    public ImageView scanIcon;
    public ImageView topIcon;


    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static MyHomeFragment5 newInstance() {
        MyHomeFragment5 fragment = new MyHomeFragment5();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns the layout resource id fragment_myhome5.
     */
    @Override
    public int B() {
        return R.layout.fragment_myhome5;
    }

    /**
     * Prepares shared state and the menu grid, then loads the house state; the banner options
     * built here are read later by the banner loader through getBannerOptions.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // The radius 8 is passed through e.c into the rounded-corner transform used for banner
        // images; all four corners are kept rounded.
        float round = 8f;
        //Bitmap的圆角设置
        RoundedCornerTransform transform =
                new RoundedCornerTransform(b_4, e.c(round));
        //是否保留右上角角度
        boolean diameterTopRight = true;
        //是否保留左上角角度
        boolean diameterTopLeft = true;
        //是否保留右下角角度
        boolean diameterBottomRight = true;
        //是否保留左下角角度
        boolean diameterBottomLeft = true;
        //设置对应角是否保留角度
        transform.setCorners(diameterTopLeft,
                diameterTopRight,
                diameterBottomRight,
                diameterBottomLeft);

        // Center-crop runs first and the rounded corners second, so the corners are cut on the
        // cropped bitmap.
        bannerOptions = new RequestOptions();
        bannerOptions.transform(new CenterCrop(), transform);

        menuTitles = getResources().getStringArray(R.array.arrays_my_family_menu);

        // One menu entry per title, with the icon at the same index.
        for (int i = 0; i < menuTitles.length; i++) {
            menus.add(new MyHomeMenusBean(menuTitles[i], menuIcons[i]));
        }

        // A stored changeStyle of 0 or -1 gives n_2.m the value 5 for the menu list, and any other
        // value gives 4, the same values the commonMode and oldMode branches of refreshData use.
        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1)
            n_2.m(rvMyHomeMenul, 5);
        else
            n_2.m(rvMyHomeMenul, 4);

        // The adapter receives the stored changeStyle in its constructor, then the shared menus
        // list and this fragment as item-click listener.
        menuAdapter = new MyHome5Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvMyHomeMenul.setAdapter(menuAdapter);
        menuAdapter.replaceData(menus);
        menuAdapter.setOnItemClickListener(this);
        // Computes houseAuthState and, when a default house is stored, requests the banner.
        loadHouseState();
    }

    /**
     * Replaces the title bar content with a custom layout of height m.c.a.a.p.h.a(56f) on white
     * and wires the scan icon. familyTitleView is assigned only here.
     */
    @Override
    public void R(TitleBarView mTitleBar) {
        View customView = View.inflate(b_4, R.layout.layout_myhome_title_bar5, null);
        customView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                m.c.a.a.p.h.a(56f)));
        mTitleBar.e(mTitleBar.new ViewAction(customView))
                .G0(0);
        mTitleBar.e1(m.s.d.h.i.c(R.color.white));
        mTitleBar.setBackgroundColor(m.s.d.h.i.c(R.color.white));
        mTitleBar.b0(0);
        scanIcon = customView.findViewById(R.id.iv_scan);
        familyTitleView = customView.findViewById(R.id.tv1);
        // Needed here as well because updateFamilyTitle returns early while familyTitleView is
        // still null.
        updateFamilyTitle();
        scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the static callStartScan helper to reach startScanActivity.
                callStartScan(MyHomeFragment5.this);
            }
        });

    }


    /**
     * The checks run in order, so a missing appUserId gives 98 whatever userId holds. Example:
     * appUserId "5", userId "7" and a non-empty defaultHouseData give 101 and copy floorroomId,
     * yardId and relationHousehole from the parsed DefaultHouseBean before the banner request.
     */
    private void loadHouseState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        if (TextUtils.isEmpty(appUserId)) {
            houseAuthState = 98;
        } else {
            if (userId.equals("-1")) {
                houseAuthState = 99;
            } else {
                // The title refreshes for any logged-in user whose userId is not "-1", whether or
                // not a house is stored.
                updateFamilyTitle();
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    houseAuthState = 101;
                    DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    floorRoomId = houseBean.getFloorroomId();
                    houseBean.getYardName();
                    houseBean.getHouse();
                    yardId = houseBean.getYardId();
                    relationHouse = houseBean.getRelationHousehole();
                    // The banner is requested only when a default house exists, since the request
                    // sends its floorRoomId.
                    loadFamilyBanner();
                } else {
                    houseAuthState = 100;
                }
            }
        }
    }

    /**
     * Empty nickName gives "我家·"; a name longer than three characters is cut to its first three
     * plus "...的家·"; a shorter name gets "的家·". Example: a five-character name shows its first
     * three characters followed by "...的家·".
     */
    private void updateFamilyTitle() {
        String nickName = SPUtils.getInstance().getString("nickName");
        if (familyTitleView == null) return;
        if (TextUtils.isEmpty(nickName)) {
            familyTitleView.setText("我家·");
        } else {
            if (nickName.length() > 3) {
                nickName = nickName.substring(0, 3);
                familyTitleView.setText(nickName + "...的家·");
            } else {
                familyTitleView.setText(nickName + "的家·");
            }
        }
    }

    /**
     * Auth-success and login events both rerun loadHouseState on the main thread, so later menu
     * clicks see the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(AuthSuccessEvent event) {
        loadHouseState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent event) {
        loadHouseState();
    }

    /**
     * Posts floorRoomId as a form field and expects a PhotoBean list. A non-empty list hides the
     * placeholder and fills the banner, with autoplay only for two or more photos; an empty list
     * shows the placeholder. A failed request leaves both views as they were.
     */
    private void loadFamilyBanner() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorRoomId", floorRoomId)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(bannerList -> {
                    if (bannerList.size() > 0) {
                        ivNoBanner.setVisibility(View.GONE);
                        bannerMyHome.setAutoPlayAble(bannerList.size() > 1);
                        bannerMyHome.setBannerData(R.layout.item_banner_child, bannerList);

                    } else {
                        ivNoBanner.setVisibility(View.VISIBLE);
                    }


                }, e -> {
                });


        // The callback given to bannerMyHome.r loads Url.imageIp plus each photo path into the
        // page view with Glide, using the shared bannerOptions.
        bannerMyHome.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                // The casts require the page view to be an ImageView and the banner data to be the
                // PhotoBean list set above.
                ImageView imageView = (ImageView) view;
                PhotoBean bean = (PhotoBean) model;
                Glide.with(getHostActivity(MyHomeFragment5.this))
                        .load(Url.imageIp + bean.getPhoto())
                        .apply(getBannerOptions(MyHomeFragment5.this))
                        .into(imageView);
            }
        });
    }

    /**
     * Static entry point used by the title bar's scan click listener.
     */
    public static void callStartScan(MyHomeFragment5 fragment) {
        fragment.startScanActivity();
    }

    /**
     * Starts ScaningActivity1 for a result, with scanRequestCode, from the onAction callback given
     * to PermissionHelper.requestStorageAndCameraPermission.
     */
    private void startScanActivity() {
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                startActivityForResult(new Intent(getActivityOf(MyHomeFragment5.this), ScaningActivity1.class), getScanRequestCode(MyHomeFragment5.this));
            }
        });
    }

    /**
     * Returns the fragment's b_4 field, which serves as the Context for the scanner Intent.
     */
    public static Activity getActivityOf(MyHomeFragment5 fragment) {
        return fragment.b_4;
    }

    public static int getScanRequestCode(MyHomeFragment5 fragment) {
        return fragment.scanRequestCode;
    }


    /**
     * Returns the same b_4 field; the banner loader passes it to Glide.with.
     */
    public static Activity getHostActivity(MyHomeFragment5 fragment) {
        return fragment.b_4;
    }

    public static RequestOptions getBannerOptions(MyHomeFragment5 fragment) {
        return fragment.bannerOptions;
    }

    public int pendingFlag = 0;

    /**
     * Handles only results for scanRequestCode, and j0 is called for any result code. An OK result
     * with extras is routed by result_type: 1 passes result_data to handleScanResult, 2 shows a
     * parse-failure toast, and other types do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode) {
            j0();
            //处理扫描结果
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    handleScanResult(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastHelper.showShortToastText("解析二维码失败");
                }
            }
        }
    }

    /**
     * Dispatches on the menu title, so the case labels must match the strings in
     * arrays_my_family_menu; titles matching no label do nothing. Each entry opens the login
     * screen at state 98 and its feature screen at 101, while states 99 and 100 get the
     * not-authenticated toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyHomeMenusBean bean = (MyHomeMenusBean) adapter.getItem(position);
        String name = bean.getName();
        switch (name) {

            case "家人管理":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {

                    // The family screen gets floorroomId as an int and relationHouseHole from the
                    // stored house.
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorRoomId);
                    bundle.putString("relationHouseHole", relationHouse);
                    d.u(b_4, MyFamilyActivity3.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "我的房屋":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseAuthState == 101) {
                    d.t(b_4, MyHouseListActivity4.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;

            case "租客管理":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {
                    // A relation of "zk" is refused here and in the visitor entry before any
                    // screen opens.
                    if ("zk".equals(relationHouse)) {
                        ToastHelper.showShortToastText("暂无权限");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorRoomId);
                    bundle.putString("relationHouseHole", relationHouse);
                    d.u(b_4, TenantInfoActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "人脸钥匙":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {
                    d.t(b_4, FaceKeyActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "手机开门":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {
                    d.t(b_4, PhoneOpenDoorActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "访客开门":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {
                    if ("zk".equals(relationHouse)) {
                        ToastHelper.showShortToastText("暂无权限");
                        return;
                    }
                    d.t(b_4, VisitorRecordActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "我家设备":

                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {
                    d.t(b_4, HomeSecurityEquipsActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;

        }
    }

    /**
     * Handles the four image shortcuts wired by the binding class. The album has no login branch,
     * so state 98 also gets the toast, and renting follows the menu pattern. The two volunteer
     * shortcuts test appUserId directly and, at 101, also check that defaultHouseData is still
     * stored.
     */
    @OnClick({R.id.iv_photo_album, R.id.iv_house_renting, R.id.iv_resident_for_help, R.id.iv_volunteer_rescue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_album:

                if (houseAuthState == 101) {
                    Bundle bundle = new Bundle();
                    // The room id is passed as a string here and the yard id as a string for
                    // renting, but both go as ints to the family and volunteer-center screens.
                    bundle.putString("floorroomId", floorRoomId + "");
                    d.u(b_4, FamilyPhotoAlbumActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.iv_house_renting:


                if (houseAuthState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else if (houseAuthState == 101) {
                    Bundle bundle = new Bundle();
                    bundle.putString("yardId", yardId + "");
                    d.u(b_4, HouseRentingActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.iv_resident_for_help:

                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (houseAuthState == 101) {
                    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(defaultHouseData)) {
                        ToastHelper.showShortToastText("请完善房屋信息！");
                        return;
                    }
                    d.t(b_4, SendVolunteerTaskActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.iv_volunteer_rescue:

                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (houseAuthState == 101) {
                    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(defaultHouseData)) {
                        ToastHelper.showShortToastText("请完善房屋信息！");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("yardId", yardId);
                    d.u(b_4, VolunteerTaskCenterActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
        }
    }

    /**
     * Handles string events. The two REFRESH_ values rerun the banner request or the state load.
     * commonMode and oldMode call n_2.m with 5 or 4 and rebuild the menu adapter, keeping the same
     * menus list and click listener; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        switch (event) {
            case "REFRESH_FAMILY_BANNER":
                loadFamilyBanner();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                loadHouseState();
                break;
            case "commonMode":
                n_2.m(rvMyHomeMenul, 5);
                // The style is read from SPUtils at this point, so changeStyle has to be stored
                // before the event is posted.
                menuAdapter = new MyHome5Adapter(SPUtils.getInstance().getInt("changeStyle"));
                rvMyHomeMenul.setAdapter(menuAdapter);
                menuAdapter.replaceData(menus);
                menuAdapter.setOnItemClickListener(this);
                break;
            case "oldMode":
                n_2.m(rvMyHomeMenul, 4);
                menuAdapter = new MyHome5Adapter(SPUtils.getInstance().getInt("changeStyle"));
                rvMyHomeMenul.setAdapter(menuAdapter);
                menuAdapter.replaceData(menus);
                menuAdapter.setOnItemClickListener(this);
                break;
        }
    }

    /**
     * Returns at once when diff is "1". Otherwise it copies the room, yard and relation from the
     * stored default house when one exists, reruns loadHouseState and requests the banner with the
     * current floorRoomId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        String diff = event.getDiff();
        if (diff.equals("1")) return;
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            floorRoomId = houseBean.getFloorroomId();
            String yardName = houseBean.getYardName();
            String house = houseBean.getHouse();
            yardId = houseBean.getYardId();
            String houseInfo = house.substring(house.indexOf("-") + 1);

            relationHouse = houseBean.getRelationHousehole();
        }
        loadHouseState();
        loadFamilyBanner();
    }

    /**
     * Results that pass UrlWarningActivity.isOwnLink and contain lids, communityName and
     * countyMarkId open EpidemicReportWebActivity with "&android=1" appended; any other result
     * goes to UrlWarningActivity unchanged. Example: a matching link ending in "countyMarkId=3"
     * opens as "...countyMarkId=3&android=1".
     */
    private void handleScanResult(String result) {
        //解析返回结果
        if (UrlWarningActivity.isOwnLink(result) && result.contains("lids") && result.contains("communityName") && result.contains("countyMarkId")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", result + "&android=1");
            d.u(b_4, EpidemicReportWebActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", result);
            d.u(b_4, UrlWarningActivity.class, bundle);
        }
    }
}
