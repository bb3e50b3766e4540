/*
 * Drives the home tab of the personal page. On setup and on auth, login, default-house and refresh
 * events, it reads the stored appUserId, userId, nickName and defaultHouseData, sets houseState to
 * a value from 98 to 101, and shows or hides the house card, family rows and help entries to
 * match. When a default house exists, it posts form requests for audited family members and for
 * banner photos, then fills the adapter and the XBanner from the replies. Click handlers branch on
 * houseState and relationHouseHole. QR scans go out under scanRequestCode and come back through
 * onActivityResult into handleScanResult. The click handlers read houseState, userId, floorroomId
 * and yardId, so refreshHouseState must have run first.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.adapter.MyFamilyMembersAdapter;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.mine.activity.CheckIdcardActivity;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.MineActivity5;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.myhome.fragment.MyFamilyActivity3;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendVolunteerTaskActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerTaskCenterActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;

import java.util.Date;
import java.util.HashMap;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * <pre>
 *     desc   :我的
 * </pre>
 */
public class MineFragment5 extends c {

    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.tv_home_name)
    public TextView tvHomeName;
    @BindView(R.id.tv_yard_name)
    public TextView tvYardName;
    @BindView(R.id.tv_no_house)
    public TextView tvNoHouse;
    @BindView(R.id.ll_to_complete_info)
    public LinearLayout llToCompleteInfo;
    @BindView(R.id.ll_to_auth_house)
    public LinearLayout llToAuthHouse;
    @BindView(R.id.rv_my_family)
    public RecyclerView rvMyFamily;
    @BindView(R.id.ll_help_and_rescue)
    public LinearLayout llHelpAndRescue;
    @BindView(R.id.iv_resident_for_help)
    public ImageView ivResidentForHelp;
    @BindView(R.id.iv_voluteer_rescue)
    public ImageView ivVoluteerRescue;

    /**
     * Request code for the scan screen; onActivityResult reacts only to results carrying this
     * value.
     */
    public int scanRequestCode = 666;

    /**
     * Stays null until the override R inflates the custom title layout, which is why
     * refreshTitleName checks it before writing.
     */
    public TextView titleHomeText;

    /**
     * An empty appUserId leads to state 98, and a userId of "-1" leads to state 99; both are
     * reread from storage by refreshHouseState.
     */
    public String userId;
    public String appUserId;
    public ImageView userCenterIcon;
    public ImageView scanIcon;
    public MyFamilyMembersAdapter membersAdapter;
    // 98 未登录 99 未完善个人信息 100 未认证房屋 101 已有默认房屋
    public int houseState;
    public DefaultHouseBean defaultHouse;
    /**
     * Both values are copied from the stored default house. floorroomId keys the family and banner
     * requests, and yardId is passed to the volunteer task screen.
     */
    public int yardId;
    public int floorroomId;
    /**
     * Relation to the house as stored. "zk" hides the family section and blocks tenant and visitor
     * entries, and only "hz" shows the family entry row.
     */
    public String relationHouseHole;

    public int pageIndex = 0;

    @BindView(R.id.banner_my_home)
    public XBanner bannerMyHome;
    @BindView(R.id.iv_no_banner)
    public ImageView ivNoBanner;

    @BindView(R.id.cl_my_family)  //我的家人
    public ConstraintLayout clMyFamily;
    @BindView(R.id.cl_house_card)
    public ConstraintLayout clHouseCard;
    @BindView(R.id.ll_my_family)
    public LinearLayout llMyFamily;

    public MineFragment5() {
    }

    public static MineFragment5 newInstance() {
        // Attaches an empty argument Bundle; nothing in this class reads arguments back.
        MineFragment5 fragment = new MineFragment5();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_mine5;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The placeholder view is given the status bar height so the content below it starts under
        // the system bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        //获取当前控件的布局对象
        int height = m.s.d.h.k_2.n(getContext());//获取状态栏高度
        lp.height = height;
        statusBar.setLayoutParams(lp);
        //家庭成员
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvMyFamily.setLayoutManager(layoutManager);
        membersAdapter = new MyFamilyMembersAdapter();
        rvMyFamily.setAdapter(membersAdapter);
        // Sets the initial state from storage. If the title bar is not inflated yet, the title
        // part is skipped here, and R repeats it after inflating.
        refreshHouseState();
    }


    @Override
    public void R(TitleBarView titleBar) {
        // Replaces the title bar content with a custom full-width view whose height comes from
        // h.a(56.0F).
        View rightView = View.inflate(b_4, R.layout.layout_mine_title_bar5, null);
        rightView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(56.0F)));
        titleBar.e(titleBar.new ViewAction(rightView)).G0(0);
        titleBar.e1(m.s.d.h.i.c(R.color.white));
        titleBar.setBackgroundColor(m.s.d.h.i.c(R.color.white));
        titleBar.b0(0);
        //标题栏的两个按钮和标题内容
        userCenterIcon = rightView.findViewById(R.id.iv_user_center);
        scanIcon = rightView.findViewById(R.id.iv_scan);
        titleHomeText = rightView.findViewById(R.id.tv1);
        refreshTitleName();

        Log.e("titleBar", "===============1111111111111");
        // Decided at click time from the appUserId last read by refreshHouseState: empty picks
        // NewLoginActivity1, otherwise MineActivity5.
        userCenterIcon.setOnClickListener(view -> {
            if (TextUtils.isEmpty(appUserId)) {
                d.t(b_4, NewLoginActivity1.class);
            } else {
                d.t(b_4, MineActivity5.class);
            }
        });

        scanIcon.setOnClickListener(view -> startScan());
    }

    //管理个人信息事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(AuthSuccessEvent event) {
        // Delivered on the main thread, so refreshHouseState can change view visibility directly.
        refreshHouseState();
    }

    //登录状态事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent event) {
        refreshHouseState();
    }

    /**
     * 根据个人信息的填写状态刷新
     */
    private void refreshHouseState() {
        // Both ids are reread on every call so that events after login or logout see current
        // values. SPUtils returns an empty string for a missing key, which counts as not logged
        // in.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // State 98 shows the login prompt and the no-house text, and hides the house card, help
        // area, family list and auth-house entry.
        if (TextUtils.isEmpty(appUserId)) {
            houseState = 98;
            llNoLogin.setVisibility(View.VISIBLE);
            tvHomeName.setVisibility(View.INVISIBLE);
            tvYardName.setVisibility(View.INVISIBLE);
            tvNoHouse.setVisibility(View.VISIBLE);
            llToCompleteInfo.setVisibility(View.GONE);
            llHelpAndRescue.setVisibility(View.GONE);
            rvMyFamily.setVisibility(View.GONE);
            llToAuthHouse.setVisibility(View.GONE);
            clHouseCard.setVisibility(View.GONE);
            llMyFamily.setVisibility(View.INVISIBLE);
            clMyFamily.setVisibility(View.VISIBLE);
        } else {
            llNoLogin.setVisibility(View.GONE);
            // userId is checked only once appUserId is non-empty. "-1" gives state 99, which
            // differs from state 98 by hiding the login prompt and showing the auth-house entry.
            if (userId.equals("-1")) {
                houseState = 99;
                tvHomeName.setVisibility(View.INVISIBLE);
                tvYardName.setVisibility(View.INVISIBLE);
                tvNoHouse.setVisibility(View.VISIBLE);
                llToCompleteInfo.setVisibility(View.GONE);
                llHelpAndRescue.setVisibility(View.GONE);
                rvMyFamily.setVisibility(View.GONE);
                llToAuthHouse.setVisibility(View.VISIBLE);
                clHouseCard.setVisibility(View.GONE);
                llMyFamily.setVisibility(View.INVISIBLE);
                clMyFamily.setVisibility(View.VISIBLE);
            } else {
                // The nickName-based title is only refreshed for users past state 99.
                refreshTitleName();//更新标题
                String defaultHouseString = SPUtils.getInstance().getString("defaultHouseData");
                // A non-empty defaultHouseData JSON string means state 101; an empty one falls
                // through to state 100.
                if (!TextUtils.isEmpty(defaultHouseString)) {
                    houseState = 101;
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseString, DefaultHouseBean.class);

                    floorroomId = defaultHouseBean.getFloorroomId();
                    String yardName = defaultHouseBean.getYardName();
                    String house = defaultHouseBean.getHouse();
                    yardId = defaultHouseBean.getYardId();
                    tvYardName.setText(yardName);

                    // Keeps the text after the first dash, so "3-1201" shows "1201". With no dash,
                    // indexOf gives -1 and substring(0) keeps the whole string.
                    String houseNum = house.substring(house.indexOf("-") + 1);
                    tvHomeName.setText(houseNum);
                    tvHomeName.setVisibility(View.VISIBLE);
                    tvYardName.setVisibility(View.VISIBLE);
                    tvNoHouse.setVisibility(View.GONE);
                    llToCompleteInfo.setVisibility(View.GONE);
                    llHelpAndRescue.setVisibility(View.VISIBLE);
                    rvMyFamily.setVisibility(View.VISIBLE);
                    llToAuthHouse.setVisibility(View.GONE);
                    clHouseCard.setVisibility(View.VISIBLE);

                    relationHouseHole = defaultHouseBean.getRelationHousehole();
                    Log.e("=============", "" + relationHouseHole);
                    // "zk" hides the whole family section and skips the member request. "hz" shows
                    // the family entry row. Any other value keeps the section and the member list
                    // but hides that row.
                    if (relationHouseHole.equals("zk")) {
                        clMyFamily.setVisibility(View.GONE);
                    } else {
                        clMyFamily.setVisibility(View.VISIBLE);
                        if (relationHouseHole.equals("hz")) {
                            llMyFamily.setVisibility(View.VISIBLE);
                        } else {
                            llMyFamily.setVisibility(View.INVISIBLE);
                        }

                        loadFamilyMembers();
                    }
                    // Banner photos are requested for every relation, including "zk".
                    loadFamilyBanner();
                } else {
                    // State 100 is logged in with personal info done but no default house stored;
                    // only the auth-house entry offers a way forward.
                    houseState = 100;
                    tvHomeName.setVisibility(View.INVISIBLE);
                    tvYardName.setVisibility(View.INVISIBLE);
                    tvNoHouse.setVisibility(View.VISIBLE);
                    llToCompleteInfo.setVisibility(View.GONE);
                    llHelpAndRescue.setVisibility(View.GONE);
                    rvMyFamily.setVisibility(View.GONE);
                    llToAuthHouse.setVisibility(View.VISIBLE);
                    clHouseCard.setVisibility(View.GONE);
                    llMyFamily.setVisibility(View.INVISIBLE);
                    clMyFamily.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 刷新标题栏名称
     */
    private void refreshTitleName() {
        String displayName = SPUtils.getInstance().getString("nickName");
        // Before the title bar is inflated, this call changes nothing; R calls it again once the
        // view exists.
        if (titleHomeText != null) {
            if (TextUtils.isEmpty(displayName)) {
                titleHomeText.setText("我家·");
            } else {
                // Names longer than three characters are cut: "ABCDE" shows "ABC...的家·", "AB"
                // shows "AB的家·", and an empty name shows "我家·".
                if (displayName.length() > 3) {
                    String s = displayName.substring(0, 3);
                    titleHomeText.setText(s + "...的家·");
                } else {
                    titleHomeText.setText(displayName + "的家·");
                }
            }
        }
    }

    /**
     * 加载家庭成员列表
     * params: auditstatus：  //已审核  audited             floorroomId：房屋id
     */
    private void loadFamilyMembers() {
        // Reads userId fresh from storage, shadowing the field, and uses floorroomId from the last
        // parsed default house; only audited members with relation "jr" are requested.
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.MINE_FAMILY_AND_ZK)
                .add("relationHousehole", "jr")
                .add("UID", userId)
                .add("floorroomId", floorroomId)
                .add("auditstatus", "audited")
                .asResponseList(MyFamilyBean.class)
                .to(RxLife.v(this))
                .e(
                        membersBeans -> membersAdapter.replaceData(membersBeans),
                        throwable -> {
                        });
    }


    /**
     * 扫描二维码
     */
    private void startScan() {
        // The scan screen starts only inside the permission callback, so nothing opens until
        // PermissionHelper calls onAction.
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(b_4, ScaningActivity1.class);
                // Starting for a result under scanRequestCode routes the outcome back to
                // onActivityResult in this fragment.
                startActivityForResult(intent, scanRequestCode);
            }
        });
    }

    /**
     * 处理扫码结果
     */
    private void handleScanResult(String result) {
        // isOwnLink is tested first. The three contains checks are plain substring tests, so the
        // markers may sit anywhere in the scanned text.
        if (UrlWarningActivity.isOwnLink(result) && result.contains("lids") && result.contains("communityName") && result.contains("countyMarkId")) {
            Bundle bundle = new Bundle();
            // The parameter is appended with "&", so the scanned URL is expected to carry a query
            // string already: "...?lids=1" becomes "...?lids=1&android=1". Only links on the app's
            // own host (UrlWarningActivity.isOwnLink) containing all three markers get this.
            // Everything else goes to the warning screen unchanged.
            bundle.putString("url", result + "&android=1");
            d.u(b_4, EpidemicReportWebActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", result);
            d.u(b_4, UrlWarningActivity.class, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code only reach super.
        if (requestCode == scanRequestCode) {
            j0();
            //处理扫描结果
            if (resultCode == Activity.RESULT_OK) {
                // Extras are read only for RESULT_OK. result_type 1 carries the scanned text in
                // result_data, 2 shows a decode-failure toast, and any other value does nothing.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_data");
                        handleScanResult(result);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                }
            }
        }
    }

    /**
     * 加载家庭相册Banner图片
     * params:  floorRoomId：房屋id
     */
    private void loadFamilyBanner() {
        // Unlike the member request, this URL is prefixed with Url.baseSystemUrl, and the house id
        // is sent as floorRoomId, spelled with a capital R.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorRoomId", floorroomId)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(
                        photoBeans -> {
                            // An empty list shows the placeholder image. One photo gives a banner
                            // without autoplay, and two or more turn autoplay on, so a size of 3
                            // gives true.
                            if (photoBeans.size() > 0) {
                                ivNoBanner.setVisibility(View.GONE);
                                bannerMyHome.setAutoPlayAble(photoBeans.size() > 1);

                                //加载数据调用
                                bannerMyHome.setBannerData(R.layout.item_banner_child, photoBeans);
                            } else {
                                ivNoBanner.setVisibility(View.VISIBLE);
                            }
                        },
                        throwable -> {
                        });
        // Binds each banner item by casting the view to ImageView and the model to PhotoBean, then
        // appends the photo path to Url.imageIp and hands it to a.h with a placeholder resource.
        bannerMyHome.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {

                ImageView ibg = (ImageView) view;
                PhotoBean photoBean = (PhotoBean) model;
                String picture = photoBean.getPhoto();

                a.h(Url.imageIp + picture, ibg, R.mipmap.picture_icon_placeholder);
            }
        });
    }

    @OnClick({R.id.ll_my_family, R.id.iv_voluteer_rescue,
            R.id.iv_resident_for_help,
            R.id.ll_to_auth_house, R.id.iv_photo_album, R.id.ll_my_home,
            R.id.ll_tenants_manage, R.id.ll_visitor_record, R.id.ll_family_protect,
            R.id.ll_no_login,
            R.id.ll_to_complete_info})
    public void onViewClicked(View view) {
        // The cases read houseState as last set by refreshHouseState. State 98 sends the family,
        // home, tenant and visitor entries to login, and only state 101 unlocks album, home,
        // tenant and visitor screens.
        switch (view.getId()) {
            case R.id.ll_to_complete_info:
                d.t(b_4, CheckIdcardActivity.class);
                break;
            case R.id.ll_no_login:
                d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.ll_to_auth_house:
                d.t(b_4, AddHouseActivity5.class);
                break;
            case R.id.ll_my_family:
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // The family screen opens only while the row is visible, which refreshHouseState
                // and refreshData allow only for relation "hz".
                if (llMyFamily.getVisibility() == View.VISIBLE) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    bundle.putString("relationHouseHole", relationHouseHole);
                    d.u(b_4, MyFamilyActivity3.class, bundle);
                }
                break;
            case R.id.iv_photo_album:    //家庭相册
                if (houseState == 101) {
                    Bundle bundle = new Bundle();
                    // floorroomId travels as a String to the album screen but as an int to the
                    // family and tenant screens.
                    bundle.putString("floorroomId", "" + floorroomId);
                    d.u(b_4, FamilyPhotoAlbumActivity.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.ll_my_home:    //我的房屋
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (houseState == 101) {
                    d.t(b_4, MyHouseListActivity4.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.ll_tenants_manage:    //租客管理
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (houseState == 101) {
                    // Relation "zk" is refused before the tenant screen. The constant-first equals
                    // also tolerates a null relation.
                    if ("zk".equals(relationHouseHole)) {
                        ToastHelper.showShortToastText("暂无权限");
                        return;
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("floorroomId", floorroomId);
                    bundle2.putString("relationHouseHole", relationHouseHole);
                    d.u(b_4, TenantInfoActivity.class, bundle2);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.ll_visitor_record:    //访客记录
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (houseState == 101) {
                    if ("zk".equals(relationHouseHole)) {
                        ToastHelper.showShortToastText("暂无权限");
                        return;
                    }
                    d.t(b_4, VisitorRecordActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case R.id.ll_family_protect:     //家庭守护
                ToastHelper.showShortToastText("功能待开发！");
                //埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("type", EventTypeEnum.FAMILY_GUARD.getKey());
                map.put("operation", EventTypeEnum.FAMILY_GUARD.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map);
                break;
            case R.id.iv_voluteer_rescue:
                // Uses the userId field from the last refreshHouseState but rereads
                // defaultHouseData from storage; yardId comes from the last parsed default house.
                if (userId.equals("-1")) {
                    ToastHelper.showShortToastText("请完善个人信息！");
                    return;
                }
                String defaultHouseString = SPUtils.getInstance().getString("defaultHouseData");

                if (TextUtils.isEmpty(defaultHouseString)) {
                    ToastHelper.showShortToastText("请完善房屋信息！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("yardId", yardId);
                d.u(b_4, VolunteerTaskCenterActivity.class, bundle);
                break;
            case R.id.iv_resident_for_help:
                if (userId.equals("-1")) {
                    ToastHelper.showShortToastText("请完善个人信息！");
                    return;
                }

                // Reuses the variable declared in the previous case, since all cases share one
                // switch scope; it is assigned afresh here.
                defaultHouseString = SPUtils.getInstance().getString("defaultHouseData");

                if (TextUtils.isEmpty(defaultHouseString)) {
                    ToastHelper.showShortToastText("请完善房屋信息！");
                    return;
                }
                d.t(b_4, SendVolunteerTaskActivity.class);
                break;
        }

    }

    /***
     * 修改默认房屋事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        // An event whose diff is "1" is ignored entirely, with no reload and no banner request.
        if (event.getDiff().equals("1")) {
            return;
        }
        // Copies ids, labels and the family row state from the stored house; refreshHouseState
        // then rereads storage and sets the final visibility of every view.
        String defaultHouseString = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseString)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseString, DefaultHouseBean.class);

            floorroomId = defaultHouseBean.getFloorroomId();
            String yardName = defaultHouseBean.getYardName();
            String house = defaultHouseBean.getHouse();
            yardId = defaultHouseBean.getYardId();
            tvYardName.setText(yardName);

            String houseNum = house.substring(house.indexOf("-") + 1);
            tvHomeName.setText(houseNum);

            relationHouseHole = defaultHouseBean.getRelationHousehole();
            if (relationHouseHole.equals("hz")) {
                llMyFamily.setVisibility(View.VISIBLE);
            } else {
                llMyFamily.setVisibility(View.INVISIBLE);
            }
        }

        refreshHouseState();
        //加载相册
        loadFamilyBanner();
    }

    /***
     * 刷新事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String action) {
        // Subscribes to every String posted on the bus; each known action triggers one reload, and
        // unknown strings are ignored.
        switch (action) {
            case "REFRESH_FAMILY_BANNER":
                loadFamilyBanner();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                refreshHouseState();
                break;
            case "REFRESH_FAMILY_MEMBER":
                loadFamilyMembers();
                break;
        }

    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);

        if (isVisibleToUser) {
            // When isVisibleToUser is true, members reload only in state 101 for relations other
            // than "zk". The && order keeps relationHouseHole from being read in other states,
            // where it may still be null.
            if (houseState == 101 && !relationHouseHole.equals("zk")) {
                loadFamilyMembers();
            }
        }
    }
}
