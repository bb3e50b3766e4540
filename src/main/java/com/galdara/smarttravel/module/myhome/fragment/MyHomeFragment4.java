/*
 * Shows the user's default house on a home screen: the yard and house names, a photo banner and a
 * horizontal list of family members, plus buttons that open related screens. Setup reads the
 * stored default-house JSON into floorRoomId, relationHousehold and the name views, then attaches
 * the member adapter. Loading fetches the banner photos and the audited family members for
 * floorRoomId over HTTP. Event-bus handlers re-read the stored house and reload either or both
 * lists, so floorRoomId is updated before the requests are sent. Only a relation of "hz" makes the
 * family entry visible.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.module.adapter.MyFamilyMembersAdapter;
import com.galdara.smarttravel.module.home.activity.MySecurityEquipmentActivity;
import com.galdara.smarttravel.module.home.activity.SecurityAlarmActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyHomeFragment4 extends c {

    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.rv_my_family)
    public RecyclerView rvMyFamily;
    @BindView(R.id.ll_my_family)
    public LinearLayout llMyFamily;
    @BindView(R.id.banner_my_home)
    public XBanner bannerMyHome;
    @BindView(R.id.tv_home_name)
    public TextView tvHomeName;
    @BindView(R.id.tv_yard_name)
    public TextView tvYardName;
    @BindView(R.id.iv_no_banner)
    public ImageView ivNoBanner;

    /**
     * Read from stored preferences under the key "appUserId"; the member request uses the separate
     * "userId" key instead.
     */
    public String appUserId;
    /**
     * Relation code of the user to the default house; "hz" makes the family entry visible, and the
     * value is passed on to the family and tenant screens.
     */
    public String relationHousehold;
    public DefaultHouseBean defaultHouse;
    public String familyRole, familyStatus;
    /**
     * floorRoomId identifies the current house in both requests and in the bundles passed on; it
     * stays 0 until stored house data has been parsed.
     */
    public int floorRoomId, yardId;
    public MyFamilyMembersAdapter familyMembersAdapter;

    /**
     * Arguments are an empty bundle; all state comes from stored preferences, not from arguments.
     */
    public static MyHomeFragment4 newInstance() {
        MyHomeFragment4 fragment = new MyHomeFragment4();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        // Layout for this fragment; every id bound by the binding class must exist in it.
        return R.layout.fragment_my_home4;
    }

    @Override
    public void R(TitleBarView titleBar) {

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Only the placeholder's height changes, to the value returned for this context.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar.setLayoutParams(layoutParams);

        appUserId = SPUtils.getInstance().getString("appUserId");
        String houseDataJson = SPUtils.getInstance().getString("defaultHouseData");
        // With no stored house, the names stay as in the layout, floorRoomId stays 0 and the
        // family entry keeps its layout visibility.
        if (!TextUtils.isEmpty(houseDataJson)) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(houseDataJson, DefaultHouseBean.class);
            floorRoomId = houseBean.getFloorroomId();
            String yardName = houseBean.getYardName();
            String houseName = houseBean.getHouse();
            yardId = houseBean.getYardId();

            tvYardName.setText(yardName);
            // Drops everything up to and including the first dash: "3-1502" gives index 2 and
            // shows "1502", while a name without a dash gives index 0 and is shown whole.
            int index = houseName.indexOf("-") + 1;
            houseName = houseName.substring(index);
            tvHomeName.setText(houseName);
            relationHousehold = houseBean.getRelationHousehole();
            // INVISIBLE rather than GONE keeps the entry's space in the layout, so the surrounding
            // views do not shift when the relation changes.
            if (relationHousehold.equals("hz"))
                llMyFamily.setVisibility(View.VISIBLE);
            else
                llMyFamily.setVisibility(View.INVISIBLE);
        }

        // Members scroll horizontally in a single row; each load replaces the adapter's whole
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvMyFamily.setLayoutManager(layoutManager);
        familyMembersAdapter = new MyFamilyMembersAdapter();
        rvMyFamily.setAdapter(familyMembersAdapter);
    }

    @Override
    public void loadData() {
        // Both requests use the current floorRoomId and are independent, so their results can
        // arrive in either order.
        loadBanner();
        loadFamilyMembers();
    }

    private void loadBanner() {
        // Sends floorRoomId as a form field and parses the response body as a list of PhotoBean.
        RxHttp.postForm(Url.GET_FAMILY_PHOTOS_BANNER_SHOW)
                .add("floorRoomId", floorRoomId)
                .asResponseList(PhotoBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    int bannerSize = data.size();
                    // Example: one photo shows the banner without auto-play, three photos turn
                    // auto-play on, and an empty list shows the placeholder image instead; an
                    // error leaves the current state unchanged.
                    if (bannerSize > 0) {
                        ivNoBanner.setVisibility(View.GONE);
                        bannerMyHome.setAutoPlayAble(data.size() > 1);
                        bannerMyHome.setBannerData(R.layout.item_banner_child, data);
                    } else {
                        ivNoBanner.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {

                });
        // Each banner page is an ImageView from item_banner_child; its image path is the photo
        // field appended to Url.imageIp, passed along with a placeholder resource.
        bannerMyHome.r((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            PhotoBean photoBean = (PhotoBean) model;
            a.h(Url.imageIp + photoBean.getPhoto(), imageView, R.mipmap.picture_icon_placeholder);
        });
    }

    private void loadFamilyMembers() {
        // Requests only audited members with relation code "jr" of the current house, keyed by the
        // "userId" preference; the result replaces the whole adapter list, and an error leaves the
        // list as it was.
        RxHttp.postForm(Url.MINE_FAMILY_AND_ZK)
                .add("relationHousehole", "jr")
                .add("UID", SPUtils.getInstance().getString("userId"))
                .add("floorroomId", floorRoomId)
                .add("auditstatus", "audited")
                .asResponseList(MyFamilyBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    familyMembersAdapter.replaceData(data);
                }, throwable -> {

                });
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // Members are refetched each time this is called with true; the banner is not reloaded on
        // this path.
        if (isVisibleToUser)
            loadFamilyMembers();
    }

    @OnClick({R.id.iv_photo_album, R.id.iv_family_protect, R.id.iv_tenants_manage, R.id.iv_visitor_record,
            R.id.ll_menu_afbj, R.id.ll_menu_afsb, R.id.ll_menu_wjjk, R.id.ll_menu_qt, R.id.ll_my_family})
    public void onViewClicked(View view) {
        // The ids here match the @OnClick set above; any other id falls through to the default
        // case and does nothing.
        switch (view.getId()) {
            case R.id.ll_my_family:
                // Opens the family screen only while the entry is visible, which only a relation
                // of "hz" allows.
                if (llMyFamily.getVisibility() == View.VISIBLE) {
                    Bundle bundle3 = new Bundle();
                    // The house id goes out as an int here and to the tenant screen, but as a
                    // String to the photo album, so each receiving screen must read the type it is
                    // given.
                    bundle3.putInt("floorroomId", floorRoomId);
                    bundle3.putString("relationHouseHole", relationHousehold);
                    d.u(b_4, MyFamilyActivity3.class, bundle3);
                }
                break;
            case R.id.iv_photo_album:
                Bundle bundle4 = new Bundle();
                // Example: floorRoomId 12 is passed as the string "12".
                bundle4.putString("floorroomId", floorRoomId + "");
                d.u(b_4, FamilyPhotoAlbumActivity.class, bundle4);
                break;
            case R.id.iv_family_protect:
                // The protection, monitoring and other menu entries only show a short toast and
                // open nothing.
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case R.id.iv_tenants_manage:
                Bundle tenantBundle = new Bundle();
                tenantBundle.putInt("floorroomId", floorRoomId);
                tenantBundle.putString("relationHouseHole", relationHousehold);
                d.u(b_4, TenantInfoActivity.class, tenantBundle);
                break;
            case R.id.iv_visitor_record:
                d.t(b_4, VisitorRecordActivity.class);
                break;
            case R.id.ll_menu_afbj:
                d.t(b_4, SecurityAlarmActivity.class);
                break;
            case R.id.ll_menu_afsb:
                d.t(b_4, MySecurityEquipmentActivity.class);
                break;
            case R.id.ll_menu_wjjk:
                ToastHelper.showShortToastText("功能待开发！");
                break;
            case R.id.ll_menu_qt:
                ToastHelper.showShortToastText("功能待开发！");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String tag) {
        // The default-house tag re-reads the stored house and reloads both lists; the banner and
        // member tags reload only their own list, and other strings are ignored.
        switch (tag) {
            case "REFRESH_DEFAULT_HOUSE_DATA":
                String houseDataJson = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(houseDataJson)) {
                    DefaultHouseBean houseBean = GsonUtil.fromJson(houseDataJson, DefaultHouseBean.class);
                    yardId = houseBean.getYardId();
                    floorRoomId = houseBean.getFloorroomId();
                    String yardName = houseBean.getYardName();
                    String houseName = houseBean.getHouse();

                    tvYardName.setText(yardName);
                    // This is the same name trimming as in setup and the area handler; the three
                    // house-reading paths must change together to stay consistent.
                    int index = houseName.indexOf("-") + 1;
                    houseName = houseName.substring(index);
                    tvHomeName.setText(houseName);
                    relationHousehold = houseBean.getRelationHousehole();
                    if (relationHousehold.equals("hz"))
                        llMyFamily.setVisibility(View.VISIBLE);
                    else
                        llMyFamily.setVisibility(View.INVISIBLE);
                }
                // Both reloads run even when no house JSON is stored, reusing the previous
                // floorRoomId.
                loadBanner();
                loadFamilyMembers();
                break;
            case "REFRESH_FAMILY_BANNER":
                loadBanner();
                break;
            case "REFRESH_FAMILY_MEMBER":
                loadFamilyMembers();
                break;
            default:
                break;
        }
    }

    /**
     * Area change events with diff "1" are ignored. Otherwise the default house is re-read, and
     * both the banner and the member list are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        if (event.getDiff().equals("1")) return;
        String houseDataJson = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(houseDataJson)) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(houseDataJson, DefaultHouseBean.class);
            floorRoomId = houseBean.getFloorroomId();
            String yardName = houseBean.getYardName();
            String houseName = houseBean.getHouse();
            yardId = houseBean.getYardId();

            tvYardName.setText(yardName);
            int index = houseName.indexOf("-") + 1;
            houseName = houseName.substring(index);
            tvHomeName.setText(houseName);
            relationHousehold = houseBean.getRelationHousehole();
            if (relationHousehold.equals("hz"))
                llMyFamily.setVisibility(View.VISIBLE);
            else
                llMyFamily.setVisibility(View.INVISIBLE);
        }
        // As in the tag handler, the reloads run even without stored data, using whatever
        // floorRoomId was last set.
        loadBanner();
        loadFamilyMembers();
    }
}
