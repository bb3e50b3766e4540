/*
 * Shows nearby shops on an AMap map together with a scrollable list and a swipeable card pager,
 * and keeps all three pointing at the same shop. Filter state held in fields (distance, lids, sort
 * type, industry id, second-level types, keyword) is set by three popup menus, a chip row and the
 * search box. Each change calls searchShops, whose loadShops request replaces shopList, redraws
 * the markers through addMarkers and rebuilds the pager. Location comes from a one-shot AMap fix
 * in activate, which writes shared coordinates into ProgressDialogHelper before searching again.
 * Selection flows through scrollToItem and selectMarker, which swap the big and small marker
 * icons.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.icity.model.CityBrandListBean;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.module.icity.model.CityServiceTopCityBean;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapNearListAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSecondChooseAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSelectTypeAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSelectTypeAdapter1;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSelectTypeSecondAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.ShopStoreSelectTwoTypeBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.shop.nearby.ShopStoreNearPagerAdapter;
import app.ui.decoration.SpacingItemDecoration;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;
import m.s.d.h.i;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

import v.a.a.c;
import v.a.a.h;

/**
 * Serves as the map's marker click listener, the location source for its my-location layer, the
 * key listener of the search box and the click listener of the nearby list adapter.
 */
public class ShopStoreMapActivity extends FastTitleActivity implements AMap.OnMarkerClickListener, LocationSource, View.OnKeyListener, d, b, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rvNearMenu)
    public RecyclerView rvNearMenu;
    @BindView(R.id.ll_near)
    public LinearLayout ll_near;
    @BindView(R.id.ll_sort)
    public LinearLayout ll_sort;
    @BindView(R.id.tv_near)
    public TextView tv_near;
    @BindView(R.id.btn_search)
    public TextView btn_search;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_near_empty)
    public LinearLayout ll_near_empty;
    @BindView(R.id.ll_near_empty_text)
    public TextView ll_near_empty_text;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.ll_one)
    public LinearLayout ll_one;
    @BindView(R.id.fl_container)
    public FrameLayout fl_container;
    @BindView(R.id.rvSelectTypeMenu)
    public RecyclerView rvSelectTypeMenu;
    @BindView(R.id.map)
    public MapView mMapView;

    @BindView(R.id.ll_list_header)
    public LinearLayout ll_list_header;
    @BindView(R.id.ll_list_header_title)
    public TextView ll_list_header_title;
    @BindView(R.id.rl_list)
    public RelativeLayout rl_list;
    @BindView(R.id.rl_vp)
    public RelativeLayout rl_vp;

    @BindView(R.id.ll_vp_empty)
    public LinearLayout ll_vp_empty;
    @BindView(R.id.public_shop_viewpager)
    public ViewPager viewPager;

    /**
     * Adapter of the chip row; the chips selected in it are joined into secondType.
     */
    public ShopStoreMapSecondChooseAdapter secondChooseAdapter;
    public ShopStoreMapNearListAdapter nearAdapter;
    /**
     * Page counter moved by P and U; loadShops always asks the server for 9999 rows, so a request
     * normally returns everything at once.
     */
    public int pageNo = 1;
    /**
     * Only compared with the size of an appended page: a page shorter than this ends loading more.
     */
    public int pageSize = 9999;
    /**
     * Lids saved under the "currentLids" preference; the default area filter and the lids of the
     * "全部" area item.
     */
    public String currentLids;
    /**
     * Lids sent with the shop search; starts from the "selectLids" intent extra and is changed by
     * the distance menu.
     */
    public String selectLids;
    /**
     * City id from loadCityId, used as the parent id when the distance menu lists city areas.
     */
    public String cityId;
    /**
     * Active first-level entry of the distance menu: 0 for distance options, 1 for city areas. The
     * second-level click handler reads it to decide whether a tapped item sets distance or
     * selectLids.
     */
    public int menuMode = 0;
    /**
     * Distance filter sent to the server, taken from a distance item's id; empty means no distance
     * filter, which both an area pick and the "zhoubian" entry use.
     */
    public String distance = "5000";
    public List<CityServiceAddressBean.Item> firstMenuItems = new ArrayList<>();
    /**
     * Distance options filled by loadAreaScreen and shown in the second column of the distance
     * menu.
     */
    public List<CityServiceAddressBean.Item> areaItems = new ArrayList<>();
    /**
     * Sort options cached after the first fetch, so the sort menu fetches them only while this
     * list is empty.
     */
    public List<CityServiceAddressBean.Item> sortItems = new ArrayList<>();
    /**
     * Shop type options cached by loadShopTypes; the type menu fetches only while this list is
     * empty.
     */
    public List<CityShopTypeBean.Item> shopTypeItems = new ArrayList<>();
    public ShopStoreMapSelectTypeAdapter firstLevelAdapter;
    public ShopStoreMapSelectTypeSecondAdapter secondLevelAdapter;
    public ShopStoreMapSelectTypeSecondAdapter thirdLevelAdapter;
    public LinearLayoutManager listLayoutManager;
    public boolean autoLocate = true;
    /**
     * Latest search result; setupMarkerPager, onPageSelected and focusShop all index into it, so
     * its positions match the pager pages.
     */
    public List<CommunityNearStoreBean> shopList = new ArrayList<>();
    public AMap map;
    public String shopIndustryId;
    public String keyword;
    public UiSettings uiSettings;
    /**
     * Coordinates of the last fix; the search itself reads the copies stored in
     * ProgressDialogHelper.
     */
    public double currentLat;
    public double currentLng;
    /**
     * Index of the chosen distance item, or -1 when the last pick was an area; loadAreaScreen and
     * loadCityAreas use it to restore the highlight.
     */
    public int selectedScreenIndex = -1;
    /**
     * Types of the selected chips, each followed by a comma.
     */
    public String secondType;
    /**
     * Listener handed over by the map in activate and cleared in deactivate, so fixes arriving
     * after deactivate are dropped.
     */
    public OnLocationChangedListener locationListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * Marker showing the big icon; with lastMarkerTag it lets refreshSelectedMarker decide whether
     * the old marker must shrink.
     */
    public Marker selectedMarker;
    public String lastMarkerTag;
    public int currentIndex;
    /**
     * positionTop and positionSecond are what the header drag handler passes as the type argument
     * of resizeListHeight.
     */
    public int positionTop = 0;
    public int positionSecond = 1;
    public int positionThird = 2;
    public int positionBottom = 3;
    public String pageFrom;
    public TitleBarView titleBar;
    public String appUserId;
    public String bottomTitle;
    public String sortType;

    /**
     * Puts the small icon back on the previously selected marker. selectMarker sets lastMarkerTag
     * to the new tag before calling this and replaces selectedMarker only afterwards, so here
     * selectedMarker is still the old marker; when its tag equals the new one it is the same shop
     * and keeps the big icon. Exceptions are printed and ignored.
     */
    private void refreshSelectedMarker() {
        try {
            Marker prevMarker = selectedMarker;
            String tag2 = prevMarker.getObject().toString();
            if (prevMarker != null && !lastMarkerTag.equals(tag2))//重置前一个marker图片
                updateMarkerIcon(prevMarker, tag2, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the search at page 1 with the current filter fields; filter changes, the search
     * button, Enter and a new location fix all go through here.
     */
    private void searchShops() {
        loadShops(1, pageSize, true);
    }

    /**
     * Highlights list row pos and, when markerFlag is set, also moves the pager and enlarges the
     * shop's marker. Callers coming from the pager pass false: setCurrentItem on a new page fires
     * onPageSelected, which calls back here, and false stops that loop. Example: pos 2 on a
     * five-row list leaves only row 2 flagged selected. Exceptions are swallowed.
     */
    private void scrollToItem(int pos, boolean markerFlag) {
        try {
            // Brings row pos to the top of the list with no offset.
            listLayoutManager.scrollToPositionWithOffset(pos, 0);
//                移动地图到指定标记
            List<CommunityNearStoreBean> shopList = nearAdapter.getData();
            for (int i = 0; i < shopList.size(); i++) {
                boolean isSelect = false;
                if (i == pos) {
                    isSelect = true;
                }
                shopList.get(i).setSelect(isSelect);
            }
            nearAdapter.notifyDataSetChanged();
            // An out-of-range pos, such as -1 from findFirstVisibleItemPosition on an empty list,
            // only clears the flags.
            if (markerFlag && shopList != null && (pos >= 0 && pos < shopList.size())) {
                CommunityNearStoreBean store = shopList.get(pos);
                viewPager.setCurrentItem(pos);
                Marker marker = store.getMarker();
                selectMarker(marker, store);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the distance menu: a first column with a distance entry (preselected) and an area
     * entry, a second column showing distance options or city areas, and a third column that
     * starts empty. The first listener passed in turns tv_near blue with an up arrow; the second
     * restores the grey text and the down arrow.
     */
    private void showDistanceMenu() {
        if (firstMenuItems == null) {
            firstMenuItems = new ArrayList<>();
        }
        // Reopening always starts in distance mode, matching the preselected first entry.
        menuMode = 0;
        firstMenuItems.clear();
        // Ids "0" and "1" are what the first-column click handler branches on.
        firstMenuItems.add(new CityServiceAddressBean.Item("0", "距离", true));
        firstMenuItems.add(new CityServiceAddressBean.Item("1", "区域"));
        c.g(ll_one).u0(R.layout.view_shop_select_near_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .I(
                        new h.l() {
                            @Override
                            public void a(h popupDialog) {
                                tv_near.setTextColor(i.c(R.color.color_1777FF));
                                Drawable nav1 = AppCompatResources.getDrawable(b_4, R.mipmap.icon_person_page_blue_up_arrow);
                                if (nav1 != null)
                                    nav1.setBounds(0, 0, 18, 12);

                                tv_near.setCompoundDrawables(null, null, nav1, null);
                            }

                            @Override
                            public void b(h popupDialog) {

                            }
                        })
                .D(
                        new h.j_2() {
                            @Override
                            public void a(h layer) {
                                tv_near.setTextColor(i.c(R.color.color_333333));
                                Drawable nav1 = AppCompatResources.getDrawable(b_4, R.mipmap.icon_person_page_down_arrow);
                                if (nav1 != null)
                                    nav1.setBounds(0, 0, 18, 12);
                                tv_near.setCompoundDrawables(null, null, nav1, null);
                            }

                            @Override
                            public void b(h layer) {

                            }
                        })
                .e(dialog -> {
                    RecyclerView rv_first = (RecyclerView) dialog.p(R.id.rv_first);
                    RecyclerView rv_second = (RecyclerView) dialog.p(R.id.rv_second);
                    RecyclerView rv_third = (RecyclerView) dialog.p(R.id.rv_third);
                    Button btn_confirm = (Button) dialog.p(R.id.btn_confirm);
                    rv_first.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rv_second.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rv_third.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    // Fresh adapters are made on each opening and kept in fields because
                    // loadAreaScreen and loadCityAreas push their results into them when the
                    // responses arrive.
                    firstLevelAdapter = new ShopStoreMapSelectTypeAdapter();
                    secondLevelAdapter = new ShopStoreMapSelectTypeSecondAdapter();
                    thirdLevelAdapter = new ShopStoreMapSelectTypeSecondAdapter();
                    rv_first.setAdapter(firstLevelAdapter);
                    rv_second.setAdapter(secondLevelAdapter);
                    rv_third.setAdapter(thirdLevelAdapter);

                    firstLevelAdapter.replaceData(firstMenuItems);
                    secondLevelAdapter.replaceData(areaItems);
                    thirdLevelAdapter.replaceData(new ArrayList<>());

                    firstLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> itemList = adapter.getData();
                        // Single selection: clear every flag, set the tapped item, redraw.
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.get(i).setSelect(false);
                        }
                        CityServiceAddressBean.Item item = itemList.get(position);
                        item.setSelect(true);
                        adapter.notifyDataSetChanged();
                        String id = item.getId();
                        menuMode = 0;
                        // Id "0" reloads the distance options into the second column; id "1" loads
                        // the areas whose parent is cityId, fetched at start by loadCityId.
                        if (TextUtils.equals(id, "0")) {
                            menuMode = 0;
                            loadAreaScreen();
                        } else if (TextUtils.equals(id, "1")) {
                            menuMode = 1;
                            loadCityAreas(2, cityId);
                        }
                    });

                    //区域二级菜单
                    secondLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> itemList = adapter.getData();
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.get(i).setSelect(false);
                        }
                        CityServiceAddressBean.Item item = itemList.get(position);
                        item.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // Area pick: filter by the area's lids and drop the distance filter.
                        // Distance pick: filter by distance, remember the index, and clear lids
                        // unless the item's id is empty, in which case currentLids is used.
                        // Example: the third distance item with id "3000" gives distance "3000",
                        // selectedScreenIndex 2 and empty selectLids.
                        if (menuMode == 1) {

                            selectLids = item.getLids();
                            distance = "";
                            selectedScreenIndex = -1;
                        } else {
                            selectLids = "";
                            String id = item.getId();
                            distance = id;
                            selectedScreenIndex = position;
                            if (TextUtils.isEmpty(id)) {
                                selectLids = currentLids;
                            }
                        }
                        tv_near.setText(item.getName());
                        searchShops();
                        dialog.j();
                    });
                    // Fills the second column with distance options straight away, since the menu
                    // opens in distance mode.
                    loadAreaScreen();
                    btn_confirm.setOnClickListener(v -> dialog.j());
                })
                .L();
    }

    /**
     * Opens the one-column sort menu. The first listener turns tv_sort blue with an up arrow and
     * the second restores it. The cached sortItems are shown at once; they are fetched only when
     * empty, and the fetch pushes its result into this menu's adapter.
     */
    private void showSortMenu() {
        c.g(ll_one).u0(R.layout.view_near_shop_select_sort_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .I(
                        new h.l() {
                            @Override
                            public void a(h popupDialog) {
                                tv_sort.setTextColor(i.c(R.color.color_1777FF));
                                Drawable nav1 = AppCompatResources.getDrawable(b_4, R.mipmap.icon_person_page_blue_up_arrow);
                                if (nav1 != null)
                                    nav1.setBounds(0, 0, 18, 12);

                                tv_sort.setCompoundDrawables(null, null, nav1, null);
                            }

                            @Override
                            public void b(h popupDialog) {

                            }
                        })
                .D(
                        new h.j_2() {
                            @Override
                            public void a(h layer) {
                                tv_sort.setTextColor(i.c(R.color.color_333333));
                                Drawable nav1 = AppCompatResources.getDrawable(b_4, R.mipmap.icon_person_page_down_arrow);
                                if (nav1 != null)
                                    nav1.setBounds(0, 0, 18, 12);
                                tv_sort.setCompoundDrawables(null, null, nav1, null);
                            }

                            @Override
                            public void b(h layer) {

                            }
                        })
                .e(dialog -> {
                    RecyclerView rv_first = (RecyclerView) dialog.p(R.id.rv_first);
                    Button btn_confirm = (Button) dialog.p(R.id.btn_confirm);
                    rv_first.setLayoutManager(new LinearLayoutManager(b_4));
                    ShopStoreMapSelectTypeAdapter adapter = new ShopStoreMapSelectTypeAdapter();
                    rv_first.setAdapter(adapter);

                    adapter.replaceData(sortItems);

                    adapter.setOnItemClickListener((adapter1, view1, position) -> {
                        List<CityServiceAddressBean.Item> dataList = adapter1.getData();
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }
                        CityServiceAddressBean.Item item = dataList.get(position);
                        // sortType takes the tapped item's id and goes out with the next search.
                        sortType = item.getId();
                        tv_sort.setText(item.getName());
                        item.setSelect(true);
                        adapter1.notifyDataSetChanged();
                        searchShops();
                        dialog.j();
                    });

                    if (sortItems == null || sortItems.size() == 0) {
                        loadSortOptions(adapter);
                    }

                    btn_confirm.setOnClickListener(v -> dialog.j());
                })
                .L();
    }

    /**
     * Removes all markers and adds one per shop that has coordinates, then rebuilds the pager from
     * the shopList field. Callers must set shopList first, as loadShops does, or the pager shows
     * the previous list.
     */
    private void addMarkers(List<CommunityNearStoreBean> shopList) {
        if (shopList == null || map == null) return;
        map.clear(true);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < shopList.size(); i++) {
            CommunityNearStoreBean store = shopList.get(i);
            addMarker(builder, store);
        }
        setupMarkerPager();
    }

    /**
     * Opens the shop type menu, reusing the sort menu layout with the type adapter. Picking an
     * item stores its id in shopIndustryId, shows its name in tv_type and searches again; the "全部"
     * item carries an empty id. Types are fetched only when the cache is empty.
     */
    private void showTypeMenu() {
        c.g(ll_one).u0(R.layout.view_near_shop_select_sort_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .I(
                        new h.l() {
                            @Override
                            public void a(h popupDialog) {
                                tv_type.setTextColor(i.c(R.color.color_1777FF));
                                Drawable nav1 = AppCompatResources.getDrawable(b_4, R.mipmap.icon_person_page_blue_up_arrow);
                                if (nav1 != null)
                                    nav1.setBounds(0, 0, 18, 12);

                                tv_type.setCompoundDrawables(null, null, nav1, null);
                            }

                            @Override
                            public void b(h popupDialog) {

                            }
                        })
                .D(
                        new h.j_2() {
                            @Override
                            public void a(h layer) {
                                tv_type.setTextColor(i.c(R.color.color_333333));
                                Drawable nav1 = AppCompatResources.getDrawable(b_4, R.mipmap.icon_person_page_down_arrow);
                                if (nav1 != null)
                                    nav1.setBounds(0, 0, 18, 12);
                                tv_type.setCompoundDrawables(null, null, nav1, null);
                            }

                            @Override
                            public void b(h layer) {

                            }
                        })
                .e(dialog -> {
                    RecyclerView rv_first = (RecyclerView) dialog.p(R.id.rv_first);
                    Button btn_confirm = (Button) dialog.p(R.id.btn_confirm);
                    rv_first.setLayoutManager(new LinearLayoutManager(b_4));
                    ShopStoreMapSelectTypeAdapter1 adapter = new ShopStoreMapSelectTypeAdapter1();
                    rv_first.setAdapter(adapter);

                    adapter.replaceData(shopTypeItems);

                    adapter.setOnItemClickListener((adapter1, view1, position) -> {
                        List<CityShopTypeBean.Item> dataList = adapter1.getData();
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }
                        CityShopTypeBean.Item item = dataList.get(position);
                        shopIndustryId = item.getId();
                        tv_type.setText(item.getTypeName());
                        item.setSelect(true);
                        adapter1.notifyDataSetChanged();
                        searchShops();
                        dialog.j();
                    });

                    if (shopTypeItems == null || shopTypeItems.size() == 0) {
                        loadShopTypes(adapter);
                    }

                    btn_confirm.setOnClickListener(v -> dialog.j());
                })
                .L();
    }

    /**
     * Changes the list panel height by dy divided by the screen density cut to a whole number,
     * keeping the result between a quarter and 70% of the screen height. Example: density 2.75
     * becomes 2, so dy 30 adds 15; a height of 800 becomes 815, which on a 2000 px screen lies
     * within 500 to 1400 and is applied. Results outside that range leave the panel as it is.
     */
    private void resizeListHeight(int type, int dy) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            //            高度
            int screenHeight = metrics.heightPixels;
            int density = (int) metrics.density;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_list.getLayoutParams();
            int height = dy / density;
            int changedHeight = layoutParams.height + height;
            if (Math.abs(changedHeight) >= screenHeight * 0.25 && changedHeight < screenHeight * 0.7) {
                int finalChangedHeight = changedHeight;
                // The new height is posted to the view and skipped once the activity is finishing.
                rl_list.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        if (rl_list != null) {
                            layoutParams.height = finalChangedHeight;
                            rl_list.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }


    }

    /**
     * Rebuilds a marker's icon from a layout, the big one when selectedIcon is true and the small
     * one otherwise, with the shop name taken from the CommunityNearStoreBean attached to the
     * marker. The position is reset from the bean, falling back to 0,0 when a coordinate does not
     * parse. Returns the same marker.
     */
    private Marker updateMarkerIcon(Marker prevMarker, String markerId, boolean selectedIcon) {
        MarkerOptions prevMarkerOptions = prevMarker.getOptions();
        // Recycles the previous icon bitmap before the new icon replaces it.
        prevMarkerOptions.getIcon().recycle();
        int layoutId = R.layout.view_shop_store;
        if (selectedIcon) {
            layoutId = R.layout.view_big_shop_store;
        } else {
            layoutId = R.layout.view_shop_store;
        }
        View marker = LayoutInflater.from(this).inflate(layoutId, null);
        TextView titleView = marker.findViewById(R.id.tv_name);
        CommunityNearStoreBean storeBean = (CommunityNearStoreBean) prevMarker.getObject();

        titleView.setText(storeBean.getShopName());
        prevMarkerOptions.icon(BitmapDescriptorFactory.fromView(marker));
        double lat = 0;
        double lng = 0;
        try {
            lat = Double.parseDouble(storeBean.getLat());
            lng = Double.parseDouble(storeBean.getLng());
        } catch (Exception e) {

        }
        LatLng latLng = new LatLng(lat, lng);
        prevMarkerOptions.position(latLng);
        prevMarker.setMarkerOptions(prevMarkerOptions);
        return prevMarker;
    }

    @Override
    public int B() {
        return R.layout.activity_shop_store_map;
    }

    @SuppressLint("CheckResult")
    private void loadShopList() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SHOP_LIST)
                .add("lids", currentLids)
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityBrandListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    bean.getList().size();
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void searchShopList(String searchName) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SHOP_LIST)
                .add("lids", currentLids)
                .add("page", "1")
                .add("pageSize", "9999")
                .add("searchName", searchName)
                .asResponse(CityBrandListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    bean.getList().size();
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    // 加载筛选的距离
    @SuppressLint("CheckResult")
    private void loadAreaScreen() {
        String url = Url.baseMerchantUrl + Url.SHOP_GET_SCREEN;
        RxHttp.get(url)
                .asResponseList(CityServiceAddressBean.Item.class)
                .to(RxLife.v(this))
                .e(list -> {
                    areaItems.clear();
                    areaItems.addAll(list);
                    for (int i = 0; i < areaItems.size(); i++) {
                        CityServiceAddressBean.Item item = areaItems.get(i);
                        // An item is highlighted only when both its id and its index match the
                        // last distance pick. Example: at start distance is "5000" but
                        // selectedScreenIndex is -1, so nothing is highlighted.
                        boolean select = TextUtils.equals(item.getId(), distance) && selectedScreenIndex > -1 && selectedScreenIndex == i;
                        item.setSelect(select);
                    }
                    secondLevelAdapter.replaceData(areaItems);
                    thirdLevelAdapter.replaceData(new ArrayList<>());
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void loadTwoLevelScreen() {
        String url = Url.baseMerchantUrl + Url.SHOP_GET_TWO_SCREEN;
        RxHttp.get(url)
                .asResponseList(ShopStoreSelectTwoTypeBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    if (list != null && list.size() != 0) {
                        rvSelectTypeMenu.setVisibility(View.VISIBLE);
                    } else {
                        rvSelectTypeMenu.setVisibility(View.GONE);
                    }
                    if (secondChooseAdapter != null) {
                        secondChooseAdapter.replaceData(list);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void loadCityAreas(int level, String parentId) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SELECT_CITY_LIST)
                .add("parentId", parentId)
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityServiceAddressBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CityServiceAddressBean.Item> list = bean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    switch (level) {
                        case 1:
                            break;
                        case 2:
                            // Level 2 gets a leading "全部" item with an empty id whose lids are
                            // currentLids, so choosing it returns to the default area.
                            CityServiceAddressBean.Item all = new CityServiceAddressBean.Item();
                            all.setName("全部");
                            all.setId("");
                            all.setLids(currentLids);
                            list.add(0, all);
                            for (int i = 0; i < list.size(); i++) {
                                CityServiceAddressBean.Item localItem = list.get(i);
                                // Highlights the area whose lids equal selectLids, but only when
                                // the last pick was an area. Example: after choosing "全部",
                                // selectLids equals currentLids, so that item is highlighted when
                                // the menu reopens.
                                localItem.setSelect(TextUtils.equals(localItem.getLids(), selectLids) && selectedScreenIndex < 0);
                            }
                            secondLevelAdapter.replaceData(list);
                            thirdLevelAdapter.replaceData(new ArrayList<>());
                            break;
                        case 3:
                            thirdLevelAdapter.replaceData(list);
                            break;
                        default:
                            break;
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void loadShops(int pageNo, int pageSize, boolean refresh) {
        // The keyword is read from the box at send time, so every search also applies whatever
        // text is typed.
        if (etSearch != null)
            keyword = etSearch.getText().toString().trim();
        String url = Url.baseMerchantUrl + Url.SHOP_SEL_APP_SHOP_LIST;
        RxHttpJsonParam paramSource = RxHttp.postJson(url)
                .add("page", pageNo)
                .add("pageSize", 9999);
        double targetLat = ProgressDialogHelper.targetLatitude;
        // While no fix has been stored (value 0.0), fixed fallback coordinates are sent as
        // strings.
        paramSource = paramSource.add("lat", targetLat == 0.0d ? "38.902606" : Double.valueOf(targetLat));
        double targetLng = ProgressDialogHelper.targetLongitude;
        paramSource
                .add("lng", targetLng == 0.0d ? "115.568126" : Double.valueOf(targetLng))
                .add("distance", distance)
                .add("shopName", keyword)
                .add("secondType", secondType)
                .add("lids", selectLids)
                .add("sortType", sortType)
                .add("shopIndustryId", shopIndustryId)
                .asResponseList(CommunityNearStoreBean.class)
                .doOnSubscribe(disposable -> {
                    // Dismissing before showing keeps a single progress dialog when searches
                    // overlap.
                    ProgressDialogHelper.dismissProgress();
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(list -> {
                    ProgressDialogHelper.dismissProgress();
                    // shopList is set before addMarkers because the pager rebuilt there reads this
                    // field.
                    shopList = list;
                    if (map != null)
                        addMarkers(list);

                    if (refresh) {
                        if (list == null || list.size() == 0) {
                            ll_near_empty.setVisibility(View.VISIBLE);
                            ll_near_empty_text.setText("暂无店铺");
                            rvNearMenu.setVisibility(View.GONE);
                        } else {
                            ll_near_empty.setVisibility(View.GONE);
                            rvNearMenu.setVisibility(View.VISIBLE);
                        }
                        // The first shop is flagged selected and its marker enlarged; that marker
                        // exists only if addMarker ran for it just above, which needs a map.
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(i == 0);
                                if (i == 0)
                                    selectMarker(list.get(i).getMarker(), list.get(i));
                            }
                        }
                        smartLayout.finishRefresh();
                        nearAdapter.replaceData(list);
                    } else {
                        // A page shorter than pageSize ends load-more; with 9999 that is almost
                        // every page.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        rvNearMenu.setVisibility(View.VISIBLE);
                        nearAdapter.addData(list);
                    }
                }, throwable -> {
                    if (smartLayout != null)
                        smartLayout.finishRefresh();
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void loadSortOptions(ShopStoreMapSelectTypeAdapter adapter) {
        String url = Url.baseMerchantUrl + Url.SHOP_GET_SORT_SCREEN;
        RxHttp.get(url)
                .asResponseList(CityServiceAddressBean.Item.class)
                .to(RxLife.v(this))
                .e(list -> {
                    sortItems.clear();
                    sortItems.addAll(list);
                    for (int i = 0; i < sortItems.size(); i++) {
                        CityServiceAddressBean.Item item = sortItems.get(i);
                        if (TextUtils.equals(sortType, item.getId())) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                        if(TextUtils.isEmpty(sortType) && i == 0){
                            item.setSelect(true);
                        }else{
                            item.setSelect(false);
                        }
                    }
                    if(adapter != null){
                        adapter.replaceData(sortItems);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    //    获取城市的id
    @SuppressLint("CheckResult")
    private void loadCityId() {
        String url = Url.baseMerchantUrl + Url.GET_CITY_ID;
        RxHttp.postJson(url)
                .add("lids", currentLids)
                .add("type", 1)
                .asResponse(CityServiceTopCityBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (bean != null) {
                        cityId = bean.getId();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void loadShopTypes(ShopStoreMapSelectTypeAdapter1 adapter) {
        String url = Url.baseMerchantUrl + Url.GET_INDUSTRY_CATEGORY;
        RxHttp.postJson(url)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .add("page", "1")
                .add("shopType", "1")
                .add("pageSize", "9999")
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CityShopTypeBean.Item> result = bean.getList();
                    CityShopTypeBean.Item all = new CityShopTypeBean.Item();
                    all.setTypeName("全部");
                    all.setId("");
                    all.setSelect(true);
                    result.add(0, all);
                    shopTypeItems.clear();
                    shopTypeItems.addAll(result);
                    for (int i = 0; i < shopTypeItems.size(); i++) {
                        CityShopTypeBean.Item item = shopTypeItems.get(i);
                        if (TextUtils.equals(shopIndustryId, item.getId())) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                        if(TextUtils.isEmpty(shopIndustryId) && i == 0){
                            item.setSelect(true);
                        }else{
                            item.setSelect(false);
                        }
                    }
                    if (adapter != null) {
                        adapter.replaceData(shopTypeItems);
                    }
                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    /**
     * Registers this activity as the map's location source and turns on the my-location layer,
     * after which the map calls activate and the one-shot fix starts. The map's own location
     * button is hidden. Runs only after location permission is granted.
     */
    private void setupLocation() {
        try {
            map.setLocationSource(this);// 设置定位监听
            map.setMyLocationEnabled(true);// 显示定位层并可触发定位
            map.setMyLocationType(1);
            uiSettings = map.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false); //隐藏高德地图自带的定位按钮
        } catch (Exception e) {

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        etSearch.setOnKeyListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvSelectTypeMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(0)));
        rvSelectTypeMenu.setLayoutManager(layoutManager);
        secondChooseAdapter = new ShopStoreMapSecondChooseAdapter();
        secondChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopStoreSelectTwoTypeBean bean = (ShopStoreSelectTwoTypeBean) adapter.getData().get(position);
                int isTypeSelected = bean.getSelected();
                // A tap toggles the chip between 1 (selected) and 0, then rebuilds secondType from
                // every selected chip and searches. Example: with types "a" and "c" selected it
                // becomes "a,c,"; with none selected it is empty.
                if (isTypeSelected == 1) {
                    bean.setSelected(0);
                    secondChooseAdapter.notifyItemChanged(position);
                } else {
                    bean.setSelected(1);
                    secondChooseAdapter.notifyItemChanged(position);
                }
                List<ShopStoreSelectTwoTypeBean> list = secondChooseAdapter.getData();
                secondType = "";
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSelected() == 1) {
                            secondType = secondType + list.get(i).getType() + ",";
                        }
                    }
                }

                searchShops();
            }
        });
        rvSelectTypeMenu.setAdapter(secondChooseAdapter);
        smartLayout.j(this);
        smartLayout.i(this);
        // The pull-to-refresh and load-more gestures are both switched off; the list is filled by
        // searchShops instead.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setEnableRefresh(false);
        listLayoutManager = new LinearLayoutManager(b_4);
        rvNearMenu.setLayoutManager(listLayoutManager);
        nearAdapter = new ShopStoreMapNearListAdapter();
        nearAdapter.setOnItemClickListener(this);
        nearAdapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(nearAdapter);
        rvNearMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
//                记录滚动的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        scrollToItem(firstVisibleItemPosition, true);
                    }
                }
            }
        });
        // The header works as a drag handle for the list height. Offsets are measured from the
        // last applied point, starting at ACTION_DOWN, so each step passes only the distance
        // since the previous step. Vertical moves of 10 px or less are ignored. Dragging down
        // passes a negative value, which shrinks the list, and dragging up passes a positive
        // value, which grows it. Returning true keeps the whole gesture on the header.
        ll_list_header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        if (moveX - downX > 0 && (Math.abs(moveX - downX) > 10)) {//向右滑
                            float differX = Math.abs(moveX - downX);
                        } else if (moveX - downX < 0) {
                            float differX = Math.abs(moveX - downX);
                        }
                        if (moveY - downY > 0 && (Math.abs(moveY - downY) > 10)) {//向下滑
                            float differY = 0 - Math.abs(moveY - downY);
                            resizeListHeight(positionSecond, (int) differY);
                            downY = moveY;
                        } else if (moveY - downY < 0 && (Math.abs(moveY - downY) > 10)) {//向上滑
                            float differY = Math.abs(moveY - downY);
                            resizeListHeight(positionTop, (int) differY);
                            downY = moveY;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Touch positions for the header drag; downY moves to each point at which a resize was
     * applied.
     */
    public float moveX, moveY;
    public float downX, downY;

    /**
     * Kept so setupMarkerPager can remove the old listener before adding a new one; without that
     * every search would stack another listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Builds a fresh pager adapter over shopList and shows either the pager or the empty view. On
     * a page change it highlights the matching list row without moving the pager, centres the map
     * on the shop and enlarges its marker.
     */
    private void setupMarkerPager() {
        ShopStoreNearPagerAdapter adapter = new ShopStoreNearPagerAdapter(this, shopList);
        viewPager.setAdapter(adapter);
        viewPager.setVisibility(shopList != null && shopList.size() > 0 ? View.VISIBLE : View.GONE);
        ll_vp_empty.setVisibility(shopList != null && shopList.size() > 0 ? View.GONE : View.VISIBLE);
        if (null != pageChangeListener) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a page index beyond a list that has since been replaced.
                if (shopList == null || position >= shopList.size()) return;
                CommunityNearStoreBean bean = shopList.get(position);
                scrollToItem(position, false);
                double lat = 0;
                double lng = 0;
                try {
                    lat = Double.parseDouble(bean.getLat());
                    lng = Double.parseDouble(bean.getLng());
                } catch (Exception e) {

                }
                // A shop with either coordinate 0 or unparsable keeps the list highlight but moves
                // nothing on the map; addMarker skips a shop only when both are 0.
                if (lat == 0 || lng == 0) return;
                LatLng latLng = new LatLng(lat, lng);
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                Marker marker = bean.getMarker();
                selectMarker(marker, bean);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
        loadCityId();
        loadSortOptions(null);
        loadShops(1, pageSize, true);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // onCreate on the map view comes before getMap and is paired with onDestroy below.
        mMapView.onCreate(savedInstanceState);
        map = mMapView.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);// 隐藏 地图放大缩小按钮
        map.setOnMarkerClickListener(this);
        currentLids = SPUtils.getInstance().getString("currentLids");
        appUserId = SPUtils.getInstance().getString("appUserId");
        Intent intent = getIntent();
        String intentLid = intent.getStringExtra("selectLids");
        pageFrom = intent.getStringExtra("pageFrom");
        bottomTitle = intent.getStringExtra("bottomTitle");
        boolean neighbourfoot = TextUtils.equals(pageFrom, "zhoubian");
        if (neighbourfoot) {
            distance = "";
            ll_list_header_title.setText("本地品牌");
        } else {
            ll_list_header_title.setText("周边商家");
        }
        ll_list_header_title.setText(TextUtils.isEmpty(bottomTitle) ? "周边商家" : bottomTitle);
        selectLids = intentLid;
        setupViews();
        requestLocationPermission(1);
    }

    /**
     * Asks for coarse and fine location. If the denial is permanent, a dialog offers to open the
     * permission settings for the denied items; otherwise a toast says the feature won't work. On
     * a grant with type 1 the map location layer is set up; other types do nothing here.
     */
    public void requestLocationPermission(int type) {
        m.j.a.k_2.O(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> deniedList, boolean isNeverAsk) {
                        if (isNeverAsk) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((noName, tell) -> {
                                        m.j.a.k_2.v(b_4, deniedList);
                                        noName.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((noName, tell) -> {
                                        noName.dismiss();
                                    })
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> grantedList, boolean isAllGranted) {
                        if (type == 1) {
                            setupLocation();
                        }
                    }

                });
    }


    /**
     * Finds the shop's position in shopList by shopId, shows that page in the pager and hides the
     * list panel. Example: ids 5, 7, 9 and shopId 7 give position 1. If no id matches, pos ends
     * equal to the list size.
     */
    public void focusShop(CommunityNearStoreBean store) {
        try {
            int pos = 0;
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).getShopId() == store.getShopId()) {
                    break;
                }
                pos++;
            }
            viewPager.setCurrentItem(pos);
            viewPager.setVisibility(View.VISIBLE);
            // markerFlag is false because the caller handles the marker and the pager has already
            // moved.
            scrollToItem(pos, false);
            rl_list.setVisibility(View.GONE);
            rl_vp.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }


    /**
     * Shows a centred dialog with a shop's image, name, address and phone.
     */
    public void showBrandDialog(String image, String address, String phone, String name) {
        c.b(this)
                .u0(R.layout.dialog_show_city_brand)
                .k0(R.color.color_88000206)
                .D0(Gravity.CENTER)
                .w(R.id.iv_close, R.id.rl_container)
                .g(true)
                .e(dialog -> {
                    ImageView riv_img = (ImageView) dialog.p(R.id.riv_img);
                    TextView tv_name = (TextView) dialog.p(R.id.tv_name);
                    TextView tv_address = (TextView) dialog.p(R.id.tv_address);
                    TextView tv_photo = (TextView) dialog.p(R.id.tv_photo);
                    riv_img.setOnClickListener(v -> {
                    });
                    // Images that are empty or do not start with "http" get Url.imageIp put in
                    // front, so relative paths from the server load; full URLs are used as they
                    // are.
                    if (TextUtils.isEmpty(image) || !image.startsWith("http")) {
                        a.k(Url.imageIp + image, riv_img, i.f(R.dimen.dp_5));
                    } else {
                        a.k(image, riv_img, i.f(R.dimen.dp_5));
                    }
                    tv_name.setText("店铺名称：" + name);
                    tv_address.setText("商家地址：" + address);
                    tv_photo.setText("电话：" + phone);

                })
                .L();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ShopStoreMapNearListAdapter) {
            CommunityNearStoreBean store = (CommunityNearStoreBean) adapter.getData().get(position);
            if (store != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", store.getShopId());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
            }
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchShops();
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        CommunityNearStoreBean bean = (CommunityNearStoreBean) marker.getObject();
        focusShop(bean);
        selectMarker(marker, bean);
        return false;
    }

    /**
     * Enlarges the given marker and shrinks the previous one. Order matters: lastMarkerTag takes
     * the new tag before refreshSelectedMarker, so that call can skip the shop being selected, and
     * selectedMarker changes only afterwards, so that call still sees the old marker. A marker
     * with no attached object is ignored; exceptions are printed.
     */
    public void selectMarker(Marker marker, CommunityNearStoreBean bean) {
        try {
            Object object = marker.getObject();
            if (object == null) return;
            String markerId = object.toString();
            Marker currentMarker = updateMarkerIcon(marker, markerId, true);
//        选择后刷新上一个marker的图标
            lastMarkerTag = markerId;
            refreshSelectedMarker();
            selectedMarker = currentMarker;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.n1("")
                .C0(false)
                .Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNo++;
        loadShops(pageNo, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNo = 1;
        loadShops(pageNo, pageSize, true);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationListener = onLocationChangedListener;
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                // 设置定位监听
                locationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        if (locationListener == null) return;
                        if (null != aMapLocation) {
                            if (aMapLocation.getErrorCode() == 0) {
                                locationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                                currentLat = aMapLocation.getLatitude();
                                currentLng = aMapLocation.getLongitude();
                                // These static fields are what loadShops reads, so they are
                                // written before searchShops runs.
                                ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                                ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                                searchShops();
                                LatLng latLng = new LatLng(currentLat, currentLng);
                                if (map != null) {
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                                }
                                if (locationClient != null) {
                                    // Stopping after the first fix keeps the camera and the list
                                    // from jumping on later fixes.
                                    locationClient.stopLocation();
                                }
                            } else {
                                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                            }
                        }
                    }
                });
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
                // 启动定位
                locationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void deactivate() {
        locationListener = null;
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Adds a small-icon marker for one shop, links the marker and the bean both ways, and adds the
     * point to the bounds builder. A shop whose coordinates are both 0, which includes ones that
     * fail to parse, gets no marker.
     */
    public void addMarker(LatLngBounds.Builder builder, CommunityNearStoreBean item) {
        if (map == null) return;
        View view = View.inflate(this, R.layout.view_shop_store, null);
        TextView title = view.findViewById(R.id.tv_name);
        title.setText(item.getShopName());
        double lat = 0;
        double lng = 0;
        try {
            lat = Double.parseDouble(item.getLat());
            lng = Double.parseDouble(item.getLng());
        } catch (Exception e) {
        }
        if (lat == 0 && lng == 0) return;
        LatLng latLng = new LatLng(lat, lng);
        Bitmap bitmap = viewToBitmap(view);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = map.addMarker(options);
        // The two-way link lets a marker click find its shop and lets list or pager selection find
        // the marker.
        marker.setObject(item);
        item.setMarker(marker);
        builder.include(latLng);
    }

    /**
     * Renders an off-screen view to a bitmap: measuring with UNSPECIFIED lets the view take its
     * natural size for the name text, layout places it at 0,0, and the drawing cache holds the
     * pixels.
     */
    public Bitmap viewToBitmap(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        // left ，top ， right ，bottom
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Back closes the screen, search reruns the query, the three filter headers open their menus,
     * and the two toggle buttons switch between the list panel and the card pager.
     */
    @OnClick({R.id.btn_search, R.id.ll_near, R.id.ll_type, R.id.ll_sort, R.id.iv_back, R.id.ll_type_list, R.id.ll_type_vp})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                searchShops();
                break;
            case R.id.ll_near:
                showDistanceMenu();
                break;
            case R.id.ll_type:
                showTypeMenu();
                break;
            case R.id.ll_sort:
                showSortMenu();
                break;
            case R.id.ll_type_list:
                rl_list.setVisibility(View.GONE);
                rl_vp.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_type_vp:
                rl_list.setVisibility(View.VISIBLE);
                rl_vp.setVisibility(View.GONE);
                break;
        }
    }


}
