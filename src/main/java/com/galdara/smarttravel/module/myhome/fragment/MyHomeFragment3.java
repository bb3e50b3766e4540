/*
 * Drives a home dashboard screen. On view setup it reads the stored default house JSON and the
 * user id from SharedPreferences, fills the yard and house labels, and wires a horizontal member
 * list, three four-column service grids and a photo banner to click handlers that open other
 * screens. Loading fires separate HTTP requests for banner photos, members and each grid's
 * services, keyed by floorRoomId or userId, and each successful response replaces its adapter's
 * data. The fields floorRoomId, yardId and relationHousehole are shared state read both by those
 * requests and by the bundles the click handlers build. Visibility changes reload the unread
 * reminder flags and members, and string events delivered on the main thread reload single
 * sections or re-read the default house.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.MyFamilyMembersAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.MySecurityEquipmentActivity;
import com.galdara.smarttravel.module.home.activity.SecurityAlarmActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.myhome.activity.CarMaintenanceKnowledgeActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MyHomeNoticeActivity;
import com.galdara.smarttravel.module.myhome.activity.MyHouseListActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ImageLoader;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 我的家 Fragment
 */
public class MyHomeFragment3 extends BaseFragment {

    /**
     * Creates the fragment with an empty argument Bundle; nothing is read back from it here, so
     * all state comes from preferences and network responses.
     */
    public static MyHomeFragment3 newInstance() {
        MyHomeFragment3 fragment = new MyHomeFragment3();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_yard_name)
    public TextView tvYardName;
    @BindView(R.id.tv_home_name)
    public TextView tvHomeName;
    @BindView(R.id.iv_birthday_remind)
    public ImageView ivBirthdayRemind;
    @BindView(R.id.iv_health_remind)
    public ImageView ivHealthRemind;
    @BindView(R.id.tv_family_birthday)
    public TextView tvFamilyBirthday;
    @BindView(R.id.tv_family_health)
    public TextView tvFamilyHealth;
    @BindView(R.id.tv_family_position)
    public TextView tvFamilyPosition;

    @BindView(R.id.banner_my_home)
    public XBanner bannerMyHome;//轮播图
    @BindView(R.id.iv_no_banner)
    public ImageView ivNoBanner;

    @BindView(R.id.ll_my_family)
    public LinearLayout llMyFamily;
    @BindView(R.id.rv_my_family)
    public RecyclerView rvMyFamily;
    /**
     * Created in initView and filled by loadFamilyMembers, so it is null until initView has run.
     */
    public MyFamilyMembersAdapter familyMembersAdapter;

    @BindView(R.id.ll_my_security_service)
    public LinearLayout llMySecurityService;
    @BindView(R.id.rv_my_security_service)
    public RecyclerView rvMySecurityService;
    /**
     * Filled by loadSecurityServices with at most four items, matching the four grid columns.
     */
    public ServiceMenuAdapter securityServiceAdapter;

    @BindView(R.id.ll_my_house_service)
    public LinearLayout llMyHouseService;
    @BindView(R.id.rv_my_house_service)
    public RecyclerView rvMyHouseService;
    /**
     * Filled by loadHouseServices with at most four items.
     */
    public ServiceMenuAdapter houseServiceAdapter;

    @BindView(R.id.ll_my_car_service)
    public LinearLayout llMyCarService;
    @BindView(R.id.rv_my_car_service)
    public RecyclerView rvMyCarService;
    /**
     * Filled by loadCarServices with at most four items.
     */
    public ServiceMenuAdapter carServiceAdapter;

    public DefaultHouseBean defaultHouseBean;
    /**
     * Room id of the stored default house. It stays 0 until default house data is read, is sent
     * with the banner and member requests, and is passed to the album, tenant and family screens.
     */
    public int floorRoomId;
    /**
     * Yard id of the default house, forwarded as a string to the renting screen.
     */
    public int yardId;
    /**
     * Relation to the household taken from the default house; exactly "hz" shows the member
     * section, any other value hides it.
     */
    public String relationHousehole;
    /**
     * Set only by a successful unread-reminder response, so it is null before then; forwarded to
     * the notice screen on a birthday label click.
     */
    public String birthdayStatus;
    /**
     * Same lifecycle as birthdayStatus, forwarded when the health label is clicked.
     */
    public String healthStatus;

    /**
     * Read from the "appUserId" preference and sent with the three service requests and the
     * reminder request.
     */
    public String userId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_my_home3;
    }

    @Override
    public void setTitleBar(TitleBarView mTitleBar) {

    }

    /**
     * 初始化View
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Cached before any request is built, because every service query and the reminder query
        // send this value.
        userId = SPUtils.getInstance().getString("appUserId");

        // The default house is stored as a JSON string; when it is empty the labels keep their
        // layout text and floorRoomId and yardId remain 0.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            floorRoomId = defaultHouse.getFloorroomId();
            String yardName = defaultHouse.getYardName();
            String house = defaultHouse.getHouse();
            yardId = defaultHouse.getYardId();
            tvYardName.setText(yardName);
            // Keeps the text after the first hyphen, so "3-1201" becomes "1201"; with no hyphen
            // indexOf returns -1, the start index becomes 0 and the whole string is shown.
            String houseNumber = house.substring(house.indexOf("-") + 1);
            tvHomeName.setText(houseNumber);
            relationHousehole = defaultHouse.getRelationHousehole();
            // Hiding the section also removes the ll_my_family click target, so only "hz" users
            // can reach the family screen from here.
            if (relationHousehole.equals("hz")) {
                llMyFamily.setVisibility(View.VISIBLE);
            } else {
                llMyFamily.setVisibility(View.GONE);
            }
        }
        //-----------------------------我的家庭-------------------------------------
        LinearLayoutManager familyLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvMyFamily.setLayoutManager(familyLinearLayoutManager);
        familyMembersAdapter = new MyFamilyMembersAdapter();
        rvMyFamily.setAdapter(familyMembersAdapter);
        familyMembersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyFamilyBean familyBean = (MyFamilyBean) adapter.getData().get(position);
                familyBean.getId();

            }
        });
        //-----------------------------安防服务-------------------------------------
        GridLayoutManager securityGridLayoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        rvMySecurityService.setLayoutManager(securityGridLayoutManager);
        // 10 dp on one axis and 0 on the other, converted to pixels; the same spacing is added to
        // all three grids.
        rvMySecurityService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        securityServiceAdapter = new ServiceMenuAdapter();
        rvMySecurityService.setAdapter(securityServiceAdapter);
        // Routes by the server-side menu id rather than by position, so the order of the user's
        // chosen services does not change where an item leads; ids without a case do nothing.
        securityServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) adapter.getData().get(position);
                String id = serviceMenuBean.getId();
                switch (id) {
                    case "47"://我的安防设备
                        ActivityNavigator.startActivity(activity, MySecurityEquipmentActivity.class);
                        break;
                    case "48"://安防知识
                        ActivityNavigator.startActivity(activity, SafeKnowledgeActivity.class);
                        break;
                    case "49":
                        // Ids "49" and "55" show a short toast instead of opening a screen.
                        ToastHelper.showShortToastText("\u529f\u80fd\u5f85\u5f00\u53d1\uff01");
                        break;
                    case "50"://防盗报警
                        ActivityNavigator.startActivity(activity, SecurityAlarmActivity.class);
                        break;
                }
            }
        });
        //-----------------------------我的房产-------------------------------------
        GridLayoutManager houseGridLayoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        rvMyHouseService.setLayoutManager(houseGridLayoutManager);
        rvMyHouseService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        houseServiceAdapter = new ServiceMenuAdapter();
        rvMyHouseService.setAdapter(houseServiceAdapter);
        houseServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) adapter.getData().get(position);
                String id = serviceMenuBean.getId();
                switch (id) {
                    case "51"://我的房产
                        ActivityNavigator.startActivity(activity, MyHouseListActivity.class);
                        break;
                    case "52"://租客信息
                        // The tenant screen gets the room id as an int under "floorroomId" and the
                        // relation under "relationHouseHole"; the keys are case-sensitive and must
                        // match what that screen reads.
                        Bundle tenantBundle = new Bundle();
                        tenantBundle.putInt("floorroomId", floorRoomId);
                        tenantBundle.putString("relationHouseHole", relationHousehole);
                        ActivityNavigator.startActivityWithBundle(activity, TenantInfoActivity.class, tenantBundle);
                        break;
                    case "53"://来访记录
                        ActivityNavigator.startActivity(activity, VisitorRecordActivity.class);
                        break;
                    case "54"://我要出租

                        Bundle renthouseBundle = new Bundle();
                        // yardId is sent as a string, e.g. 12 becomes "12", unlike the int room id
                        // given to the tenant screen.
                        renthouseBundle.putString("yardId", yardId + "");
                        ActivityNavigator.startActivityWithBundle(activity, HouseRentingActivity.class, renthouseBundle);
                        break;
                    case "55":
                        ToastHelper.showShortToastText("\u529f\u80fd\u5f85\u5f00\u53d1\uff01");
                        break;
                }
            }
        });
        //-----------------------------我的车辆-------------------------------------
        GridLayoutManager carGridLayoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        rvMyCarService.setLayoutManager(carGridLayoutManager);
        rvMyCarService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        carServiceAdapter = new ServiceMenuAdapter();
        rvMyCarService.setAdapter(carServiceAdapter);
        carServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) adapter.getData().get(position);
                String id = serviceMenuBean.getId();
                // Routes car items by server id; only "56" and "59" open a screen.
                switch (id) {
                    case "56"://我的车辆
                        ActivityNavigator.startActivity(activity, MyCarListActivity.class);
                        break;
                    case "59"://车辆小知识
                        ActivityNavigator.startActivity(activity, CarMaintenanceKnowledgeActivity.class);
                        break;
                    case "60":
                        break;
                }
            }
        });
        // Every slide, whatever its position, opens the album for the room. floorRoomId is read
        // when the click happens, so a later default-house change is picked up.
        XBanner.OnItemClickListener itemClickListener = (banner, model, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("floorroomId", floorRoomId + "");
            ActivityNavigator.startActivityWithBundle(activity, FamilyPhotoAlbumActivity.class, bundle);
        };
        bannerMyHome.setOnItemClickListener(itemClickListener);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // The five loads are independent and their responses may arrive in any order. The banner
        // and member calls depend on floorRoomId and the service calls on userId, both set in
        // initView.
        loadBannerPhotos();

        loadFamilyMembers();

        loadSecurityServices();

        loadHouseServices();

        loadCarServices();
    }

    /**
     * 加载banner图片
     */
    private void loadBannerPhotos() {
        // Posts the room id as a form field and ties the subscription to the fragment's lifecycle
        // through RxLifecycleHelper.
        RxHttp.postForm(Url.GET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorRoomId", floorRoomId)
                .asResponseList(PhotoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<List<PhotoBean>>() {
                    @Override
                    public void accept(List<PhotoBean> bannerList) throws Exception {
                        // An empty list shows the placeholder image in place of the banner.
                        if (bannerList.size() > 0) {
                            ivNoBanner.setVisibility(View.GONE);
                            // Auto-play is on only for two or more photos: one photo gives false,
                            // three give true.
                            bannerMyHome.setAutoPlayAble(bannerList.size() > 1);
                            bannerMyHome.setBannerData(R.layout.item_banner_child, bannerList);
                        } else {
                            ivNoBanner.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        // Each slide's view is cast to ImageView and loaded from Url.imageIp plus the photo path,
        // with a placeholder shown while loading; the cast requires the view XBanner hands over
        // for item_banner_child to be an ImageView.
        bannerMyHome.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                PhotoBean bean = (PhotoBean) model;
                ImageLoader.loadWithPlaceholder(Url.imageIp + bean.getPhoto(), imageView, R.mipmap.picture_icon_placeholder);
            }
        });

    }


    /**
     * 加载车辆服务
     */
    private void loadCarServices() {
        // Requests the user's chosen services for classify "wjcl"; the house and security loads
        // send "wjfw" and "wjaf", the same values onViewClicked passes as "type" to the settings
        // screen.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "wjcl")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<List<ServiceMenuBean>>() {
                    @Override
                    public void accept(List<ServiceMenuBean> serviceList) throws Exception {
                        List<ServiceMenuBean> items = new ArrayList<>();
                        // Keeps at most the first four. A list of 6 yields items 0 to 3, a list of
                        // 3 is copied whole, and an empty list clears the grid.
                        if (serviceList.size() <= 4) {
                            items.addAll(serviceList);
                        } else {
                            for (int i = 0; i < 4; i++) {
                                items.add(serviceList.get(i));
                            }
                        }
                        // replaceData swaps the whole list, so repeated loads never append
                        // duplicates.
                        carServiceAdapter.replaceData(items);
                    }
                }, new Consumer<Throwable>() {
                    // A failed request leaves the grid showing its previous items.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    /**
     * 加载房屋服务
     */
    private void loadHouseServices() {
        // Same flow as loadCarServices with classify "wjfw": fetch, cut to four, replace the house
        // grid.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "wjfw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<List<ServiceMenuBean>>() {
                    @Override
                    public void accept(List<ServiceMenuBean> serviceList) throws Exception {
                        List<ServiceMenuBean> items = new ArrayList<>();
                        // Same four-item cap: 5 services give the first 4.
                        if (serviceList.size() <= 4) {
                            items.addAll(serviceList);
                        } else {
                            for (int i = 0; i < 4; i++) {
                                items.add(serviceList.get(i));
                            }
                        }
                        houseServiceAdapter.replaceData(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    /**
     * 加载安防服务
     */
    private void loadSecurityServices() {
        // Same flow with classify "wjaf", feeding the security grid whose click handler expects
        // ids "47" to "50".
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "wjaf")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<List<ServiceMenuBean>>() {
                    @Override
                    public void accept(List<ServiceMenuBean> serviceList) throws Exception {
                        List<ServiceMenuBean> items = new ArrayList<>();
                        // Same four-item cap as the other grids.
                        if (serviceList.size() <= 4) {
                            items.addAll(serviceList);
                        } else {
                            for (int i = 0; i < 4; i++) {
                                items.add(serviceList.get(i));
                            }
                        }
                        securityServiceAdapter.replaceData(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 加载用户所在家庭成员
     */
    private void loadFamilyMembers() {
        // Sends the "userId" preference as UID, which is read separately from the "appUserId"
        // value held in the userId field, together with the room id and a fixed "audited" status.
        RxHttp.postForm(Url.MINE_FAMILY_AND_ZK_NEW)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .add("floorroomId", floorRoomId)
                .add("auditstatus", "audited")
                .asResponseList(MyFamilyBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<List<MyFamilyBean>>() {
                    @Override
                    public void accept(List<MyFamilyBean> familyList) throws Exception {
                        // The whole list is replaced, even by an empty one, so reloads from
                        // visibility changes and events do not stack entries.
                        familyMembersAdapter.replaceData(familyList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * One handler serves every bound view and dispatches on view id. Section headers open the
     * family or settings screens, the reminder labels open the notice screen, and the yard and
     * house labels open the house list.
     */
    @OnClick({R.id.ll_my_family, R.id.ll_my_security_service, R.id.ll_my_house_service, R.id.ll_my_car_service,
            R.id.tv_family_birthday, R.id.tv_family_health, R.id.tv_yard_name, R.id.tv_home_name, R.id.rl_header,
            2131299795})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The outer case groups the four section headers and the inner switch picks the
            // destination.
            case R.id.ll_my_family:
            case R.id.ll_my_security_service:
            case R.id.ll_my_house_service:
            case R.id.ll_my_car_service:
                switch (view.getId()) {
                    case R.id.ll_my_family:
                        bundle = new Bundle();
                        // Uses the same keys and types as the tenant item: int "floorroomId" and
                        // string "relationHouseHole".
                        bundle.putInt("floorroomId", floorRoomId);
                        bundle.putString("relationHouseHole", relationHousehole);
                        ActivityNavigator.startActivityWithBundle(activity, MyFamilyActivity3.class, bundle);
                        break;
                    case R.id.ll_my_security_service:
                        // The three service headers open the same settings screen and differ only
                        // in "type", which equals the classify used by the matching load method.
                        bundle = new Bundle();
                        bundle.putString("type", "wjaf");
                        ActivityNavigator.startActivityWithBundle(activity, MoreServiceSettingActivity.class, bundle);
                        break;
                    case R.id.ll_my_house_service:
                        bundle = new Bundle();
                        bundle.putString("type", "wjfw");
                        ActivityNavigator.startActivityWithBundle(activity, MoreServiceSettingActivity.class, bundle);
                        break;
                    case R.id.ll_my_car_service:
                        bundle = new Bundle();
                        bundle.putString("type", "wjcl");
                        ActivityNavigator.startActivityWithBundle(activity, MoreServiceSettingActivity.class, bundle);
                        break;
                }

                break;
            case R.id.tv_family_birthday:
            case R.id.tv_family_health:
                switch (view.getId()) {
                    case R.id.tv_family_birthday:
                        bundle = new Bundle();
                        bundle.putString("type", "birthday");
                        // Forwards the current flag, which is still null if no reminder response
                        // has arrived yet.
                        bundle.putString("birthdayStatus", birthdayStatus);
                        ActivityNavigator.startActivityWithBundle(activity, MyHomeNoticeActivity.class, bundle);

                        break;
                    case R.id.tv_family_health:
                        bundle = new Bundle();
                        // The notice screen is told which list to show by "type" and gets the
                        // matching status flag.
                        bundle.putString("type", "healthy");
                        bundle.putString("healthStatus", healthStatus);
                        ActivityNavigator.startActivityWithBundle(activity, MyHomeNoticeActivity.class, bundle);
                        break;
                    default:
                        break;
                }
                break;
            // Both labels lead to the house list, where the default house can be changed.
            case R.id.tv_yard_name:
            case R.id.tv_home_name:
                ActivityNavigator.startActivity(activity, MyHouseListActivity.class);
                break;
            case R.id.rl_header:
                // Opens the album with the room id as a string, the same as a banner click.
                bundle = new Bundle();
                bundle.putString("floorroomId", floorRoomId + "");
                ActivityNavigator.startActivityWithBundle(activity, FamilyPhotoAlbumActivity.class, bundle);
                break;
        }
    }

    /**
     * 加载未读提醒信息
     */
    private void loadUnreadRemind() {
        // Posts the user id under "rappuserId" and parses the raw string body itself; only a code
        // of 0 updates state, and any other code leaves the flags and icons unchanged.
        RxHttp.postForm(Url.GET_UNREAD_REMIND)
                .add("rappuserId", userId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A body or key that is missing makes the JSON calls throw JSONException;
                        // RxJava routes an exception thrown in this consumer to the error
                        // consumer, which ignores it.
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 0) {

                            JSONObject data = jsonObject.getJSONObject("data");
                            String birthday = data.getString("birthday");
                            String healthy = data.getString("healthy");
                            // Kept in fields so the next label click can tell the notice screen
                            // the current status.
                            birthdayStatus = birthday;
                            healthStatus = healthy;
                            // Only exactly "N" hides the icon; any other value, e.g. "Y", shows
                            // it.
                            if (birthdayStatus.equals("N")) {
                                ivBirthdayRemind.setVisibility(View.GONE);
                            } else {
                                ivBirthdayRemind.setVisibility(View.VISIBLE);
                            }
                            if (healthStatus.equals("N")) {
                                ivHealthRemind.setVisibility(View.GONE);
                            } else {
                                ivHealthRemind.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Fragment可见状态变化
     *
     * @param isVisible
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        // Each time the fragment becomes visible, the reminder flags and member list are fetched
        // again. The reminder is loaded only here and on its refresh event, not in loadData.
        super.onVisibleChanged(isVisible);
        if (isVisible) {//代表当前Fragment可见
            loadUnreadRemind();

            loadFamilyMembers();
        }
    }

    /**
     * EventBus handler run on the main thread, so it may touch views directly. The String payload
     * is a command name, and names without a case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        switch (msg) {
            case "REFRESH_USER_INFO":
                // Only a non-empty stored icon path is loaded, prefixed with Url.imageIp;
                // otherwise the current image stays.
                String userHeadIcon = SPUtils.getInstance().getString("userHeadIcon");
                if (!TextUtils.isEmpty(userHeadIcon)) {
                    ImageLoader.load(Url.imageIp + userHeadIcon, rivHeader);
                }
                break;
            case "REFRESH_FAMILY_BANNER":
                loadBannerPhotos();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                // Repeats initView's default-house parsing so a new default house updates the
                // labels, the ids and the member section's visibility.
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    yardId = defaultHouse.getYardId();
                    floorRoomId = defaultHouse.getFloorroomId();
                    String yardName = defaultHouse.getYardName();
                    String house = defaultHouse.getHouse();
                    tvYardName.setText(yardName);
                    String houseNumber = house.substring(house.indexOf("-") + 1);
                    tvHomeName.setText(houseNumber);
                    relationHousehole = defaultHouse.getRelationHousehole();
                    if (relationHousehole.equals("hz")) {
                        llMyFamily.setVisibility(View.VISIBLE);
                    } else {
                        llMyFamily.setVisibility(View.GONE);
                    }
                }
                // Reloads the banner and members for the new room id. These run even when the
                // preference is empty, using the previous ids, and the service grids, keyed by
                // user rather than house, are not reloaded.
                loadBannerPhotos();
                loadFamilyMembers();
                break;

            case "REFRESH_HEALTH_AND_BIRTHDAY_REMIND":
                // Re-fetches the reminder flags, updating both icons and the stored statuses.
                loadUnreadRemind();
                break;
            case "REFRESH_FAMILY_MEMBER":
                loadFamilyMembers();
                break;
        }
    }

}
