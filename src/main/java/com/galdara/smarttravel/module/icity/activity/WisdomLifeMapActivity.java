/*
 * Shows nearby shops on an AMap map, together with a list whose height can be dragged and a
 * swipeable pager, and filters them through dialogs, a type row and a search box. Every filter
 * change writes a field and then calls refreshShopList. getShopList posts all of those fields and
 * the stored coordinates. Its reply redraws the markers, rebuilds the pager and refills the list.
 * One selected shop is kept in step across marker, pager and list through selectNearItem and
 * selectMarker, which enlarge the new marker and shrink the previous one. The first location fix
 * stores static coordinates, reloads the shops, centres the camera and stops locating.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.adapter.WisdomLifeListTopAdapter;
import com.galdara.smarttravel.module.icity.model.CityBrandListBean;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.module.icity.model.CityServiceTopCityBean;
import app.shop.nearby.ShopStoreNearPagerAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapNearListAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSecondChooseAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSelectTypeAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapSelectTypeSecondAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.ShopStoreSelectTwoTypeBean;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;
import m.s.d.h.i;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

public class WisdomLifeMapActivity extends FastTitleActivity
    implements AMap.OnMarkerClickListener, LocationSource, View.OnKeyListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, d, b {

    @BindView(R.id.map)
    public MapView mMapView;
    /**
     * Taken from mMapView in I. The null checks on it elsewhere guard marker and camera calls made
     * from network and location callbacks.
     */
    public AMap aMap;
    public TitleBarView titleBar;
    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_near)
    public TextView tv_near;

    @BindView(R.id.tv_sort)
    public TextView tv_sort;

    @BindView(R.id.ll_near)
    public LinearLayout ll_near;
    @BindView(R.id.ll_sort)
    public LinearLayout ll_sort;

    @BindView(R.id.ll_one)
    public LinearLayout ll_one;

    @BindView(R.id.ll_near_empty)
    public LinearLayout ll_near_empty;
    @BindView(R.id.ll_near_empty_text)
    public TextView ll_near_empty_text;

    public ShopStoreMapSelectTypeAdapter shopSelectTypeAdapter;
    public ShopStoreMapSelectTypeSecondAdapter secondSelectTypeAdapter;
    @BindView(R.id.rvSelectTypeMenu)
    public RecyclerView rvSelectTypeMenu;
    public ShopStoreMapSecondChooseAdapter secondChooseAdapter;

    @BindView(R.id.rvNearMenu)
    public RecyclerView rvNearMenu;
    public ShopStoreMapNearListAdapter nearListAdapter;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public LinearLayoutManager nearLayoutManager;

    @BindView(R.id.ll_list_header)
    public LinearLayout ll_list_header;

    public WisdomLifeListTopAdapter topAdapter;
    @BindView(R.id.rvTypeMenu)
    public RecyclerView rvTypeMenu;


    @BindView(R.id.rl_list)
    public RelativeLayout rl_list;

    @BindView(R.id.rl_vp)
    public RelativeLayout rl_vp;

    @BindView(R.id.public_shop_viewpager)
    public ViewPager viewPager;

    @BindView(R.id.ll_vp_empty)
    public LinearLayout ll_vp_empty;

    /**
     * Holds the last successful fix. getShopList reads the static ProgressDialogHelper coordinates
     * that are set next to these, not these fields.
     */
    public double latitude, longitude;

    /**
     * Filled asynchronously by getCityId. The area option of the near dialog sends it as parentId,
     * so it stays null until that reply arrives.
     */
    public String cityId;
    /**
     * Read from shared preferences in I. It is sent with the city, community and area requests,
     * and it is also the lids of the synthetic "all" area item.
     */
    public String currentLids;
    /**
     * Set from the sort dialog and sent as sortType. It stays null until the user picks a sort.
     */
    public String sortTypeId;

    public String  searchKeyword;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.btn_search)
    public TextView btn_search;
    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    public ShopStoreMapSelectTypeSecondAdapter thirdSelectTypeAdapter;

    /**
     * pageNumber only grows in P. getShopList always sends a literal 9999 as the page size, and it
     * compares the reply length against pageSize to decide whether load-more is finished.
     */
    public int pageNumber = 1;
    public int pageSize = 9999;

    /**
     * Each label becomes a top-menu item whose id is its index as a string, so the click handler
     * can dispatch by position 0, 1 and 2 in array order.
     */
    public String [] topMenuNames;
    public List<ShopStoreSelectTwoTypeBean> topMenuItems = new ArrayList<>();
    /**
     * downY is the anchor for the vertical drag on the list header. It is moved forward after each
     * resize is applied, so every step measures only the new movement.
     */
    public float downX, downY;
    public float moveX, moveY;

    /**
     * expandedState and collapsedState are passed to reDrawFrame with each drag step. The new
     * height there comes from the signed distance.
     */
    public int currentState;
    public int expandedState = 0;//展开
    public int collapsedState = 1;//第一折叠
    public int hiddenState = 2;//隐藏
    public int fullState = 3;//全屏

    /**
     * Decides how a tap in the second column of the near dialog is read. Mode 1 stores the area's
     * lids and clears the distance. Mode 0 stores the item id as the distance.
     */
    public int selectedTypeMode = 0;// 0 距离  1 区域
    /**
     * Options for the first column of the near dialog. They are rebuilt on every open, with
     * distance ticked and area unticked.
     */
    public List<CityServiceAddressBean.Item> addressItems = new ArrayList<>();
    /**
     * Distance options from getDistanceScreenList, filled in place and shown in the second column.
     */
    public List<CityServiceAddressBean.Item> screenItems = new ArrayList<>();
    /**
     * Sort options filled by getSortScreenList from loadData. The sort dialog shows them, and
     * shows an empty list if it opens before that reply.
     */
    public List<CityServiceAddressBean.Item> sortItems = new ArrayList<>();

    /**
     * Given by the map in activate and cleared in deactivate. The location callback drops any fix
     * that arrives while this is null.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    public AMapLocationClientOption locationOption;
    public AMapLocationClient locationClient;
    public UiSettings uiSettings;
    public boolean autoRefresh = true;

    /**
     * Replaced by each shop reply. The pager adapter, onPageSelected and showShopInPager all index
     * into it, so pager pages and list rows share one order.
     */
    public List<CommunityNearStoreBean> nearShops = new ArrayList<CommunityNearStoreBean>();

    /**
     * Area filter sent as lids. It is empty when a distance is chosen, and becomes currentLids
     * when the chosen distance has an empty id.
     */
    public String selectedLids;

    public String pageFrom;
    /**
     * Sent as distance. It starts at 5000, becomes the id of the chosen distance row, and is set
     * to empty when an area is picked.
     */
    public String searchDistance = "5000"; //筛选距离

    public String userId;

    /**
     * Returns the layout that this screen is built from.
     */
    @Override
    public int B() {
        return R.layout.activity_wisdom_life_map;
    }

    /**
     * Sets up the map first, because getMap must follow mMapView.onCreate with the saved state,
     * and the marker listener needs aMap. It then reads the stored lids and user id, wires all
     * views, starts the location permission request with type 1 (only that type starts location),
     * and posts a community request for currentLids.
     */
    @Override public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 绑定 Marker 被点击事件
        aMap.setOnMarkerClickListener(this);

        currentLids = SPUtils.getInstance().getString("currentLids");
        userId = SPUtils.getInstance().getString("appUserId");

        initView();
        getPermission(1);

        getCommunityList();
    }

    public Marker selectedMarker;
    public String selectedMarkerId;

    /**
     * Posts currentLids with page 1 and page size 9999 to the shop list endpoint. The request is
     * bound to this activity through RxLife, and errors are only logged.
     */
    private void getCommunityList() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SHOP_LIST)
            .add("lids", currentLids)
            .add("page", "1")
            .add("pageSize", "9999")
            .asResponse(CityBrandListBean.class)
            .to(RxLife.v(this))
            .e(bean -> {
                bean.getList().size();
            }, error -> {
                Log.e("test", error.getMessage());
            });
    }

    /**
     * Sends the same request as getCommunityList with an added searchName filter.
     */
    private void searchCommunityData(String name) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SHOP_LIST)
            .add("lids", currentLids)
            .add("page", "1")
            .add("pageSize", "9999")
            .add("searchName" , name)
            .asResponse(CityBrandListBean.class)
            .to(RxLife.v(this))
            .e(bean -> {
                bean.getList().size();
            }, error -> {
                Log.e("test", error.getMessage());
            });
    }

    /**
     * 初始化控件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {

        etSearch.setOnKeyListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
            }
        });


        //二级分类适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal row of second-level shop types, spaced 8 dp apart. Its items come from
        // getSecondTypeList.
        rvSelectTypeMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(0)));
        rvSelectTypeMenu.setLayoutManager(linearLayoutManager);
        secondChooseAdapter = new ShopStoreMapSecondChooseAdapter();
        // Toggles the tapped type. It then rebuilds secondType from every selected item in list
        // order, each followed by a comma: with types A and C selected the result is "A,C,", and
        // with none selected it is "". Every toggle reloads the shops at once.
        secondChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShopStoreSelectTwoTypeBean> datas = adapter.getData();
                ShopStoreSelectTwoTypeBean bean = datas.get(position);
                if (bean.getSelected() == 1) {
                    bean.setSelected(0);
                    secondChooseAdapter.notifyItemChanged(position);
                } else {
                    bean.setSelected(1);
                    secondChooseAdapter.notifyItemChanged(position);
                }

                //拼接选中的二级分类
                List<ShopStoreSelectTwoTypeBean> dataList = secondChooseAdapter.getData();
                // Reset before concatenation, so the string reflects only the current ticks and
                // not earlier taps.
                WisdomLifeMapActivity.this.secondType = "";
                if (null != dataList && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getSelected() == 1) {
                            WisdomLifeMapActivity.this.secondType =
                                WisdomLifeMapActivity.this.secondType
                                    + dataList.get(i).getType()
                                    + ","
                            ;
                        }
                    }
                }

                refreshShopList();
            }
        });
        rvSelectTypeMenu.setAdapter(secondChooseAdapter);

        //列表顶部筛选分类
         linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvTypeMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(0)));
        rvTypeMenu.setLayoutManager(linearLayoutManager);
        topAdapter = new WisdomLifeListTopAdapter();
        // The stored user id is read again on each tap, because login may change while this screen
        // is open. An empty id or "-1" passes NewLoginActivity1 on and returns before any bundle
        // is built.
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                userId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Position 0 goes to OneVillageOneShopActivity. Positions 1 and 2 both go to
                // PedlarMarketActivity and differ only in pageFrom and title. is_city is false
                // only when this screen came from villageFragment. Any other position does
                // nothing.
                if (position == 0){
                    bundle.putString("lids",currentLids);
                    bundle.putBoolean("is_city", !TextUtils.equals(pageFrom,"villageFragment"));
                    bundle.putString("fromLids",currentLids);
                    m.c.a.a.p.d.u(b_4, OneVillageOneShopActivity.class, bundle);
                }else if (position == 1){
                    bundle.putString("lids",currentLids);
                    bundle.putString("pageFrom","jhsc");
                    bundle.putString("title", "集贸市场");
                    bundle.putBoolean("is_city", !TextUtils.equals(pageFrom,"villageFragment"));
                    m.c.a.a.p.d.u(b_4, PedlarMarketActivity.class, bundle);
                }else if (position == 2) {
                    bundle.putString("lids",currentLids);
                    bundle.putString("pageFrom","ysys");
                    bundle.putString("title", "云上夜市");
                    bundle.putBoolean("is_city", !TextUtils.equals(pageFrom,"villageFragment"));
                    m.c.a.a.p.d.u(b_4, PedlarMarketActivity.class, bundle);
                }
            }
        });
        rvTypeMenu.setAdapter(topAdapter);

        // One top-menu item is built per string in the array, and replaceData shows them in array
        // order.
        topMenuNames = i.p(R.array.arrays_wisdom_map_list_top_menu);
        for (int i = 0; i < topMenuNames.length; i++) {
            topMenuItems.add(new ShopStoreSelectTwoTypeBean(String.valueOf(i), topMenuNames[i]));
        }
        topAdapter.replaceData(topMenuItems);

        smartLayout.j(this);
        smartLayout.i(this);
        // With load-more and refresh both disabled on the layout, the list is refilled only
        // through refreshShopList and the location callback.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setEnableRefresh(false);

        //附近的店铺适配器
        nearLayoutManager = new LinearLayoutManager(b_4);
        rvNearMenu.setLayoutManager(nearLayoutManager);
        nearListAdapter = new ShopStoreMapNearListAdapter();
        nearListAdapter.setOnItemClickListener(this);
        nearListAdapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(nearListAdapter);

        // When scrolling stops, the first visible row becomes the selection. Because scrollToView
        // is true, the pager page and the enlarged marker follow it, and the row snaps to the top
        // of the list.
        rvNearMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int curPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        selectNearItem(curPosition, true);
                    }
                }
            }
        });

        // Returns true for every event, so the header keeps receiving the whole gesture.
        // Horizontal movement is measured, but only vertical movement resizes the list.
        ll_list_header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = motionEvent.getX();
                        moveY = motionEvent.getY();
                        if (moveX - downX > 0 && (Math.abs(moveX - downX) > 10)) {//说明向右滑动
                        } else if (moveX - downX < 0) {
                            if (Math.abs(moveX - downX) > 100) {//向左滑动
                            }
                        }

                        // Only vertical moves of more than 10 px resize the list. Dragging down
                        // passes a negative distance and shrinks the list, and dragging up passes
                        // a positive one and grows it. The distance is counted from the last
                        // applied point, starting at ACTION_DOWN, not from the press each time.
                        if (moveY - downY > 0 && Math.abs(moveY - downY) > 10) {
                            //下滑操作
                            reDrawFrame(collapsedState, (int) -Math.abs(moveY - downY));
                            downY = moveY;
                        } else if (moveY - downY < 0 && Math.abs(moveY - downY) > 10) {
                            //上滑操作
                            reDrawFrame(expandedState, (int) Math.abs(moveY - downY));
                            downY = moveY;
                        }
                        break;
                }


                return true;
            }
        });
    }

    /**
     * 打开选择距离 和 要逛的商圈
     */
    private void showNearSelectDialog() {

        // Every open resets the first column to distance and sets the mode back to 0, even if an
        // area was chosen last time, so the second column shows distances again.
        if (null == addressItems) {
            addressItems = new ArrayList<>();
        }
        selectedTypeMode = 0;
        addressItems.clear();
        addressItems.add(new CityServiceAddressBean.Item("0", "距离", true));
        addressItems.add(new CityServiceAddressBean.Item("1", "区域"));

        // The dialog is anchored to ll_one. The first listener turns tv_near blue with an up
        // arrow, and the second sets it back to grey with a down arrow.
        c
            .g(ll_one)
            .u0(R.layout.view_shop_select_near_type)
            .w0(DragLayout.DragStyle.None)
            .m0()
            .U0(false)
            .I(new h.l() {
                @Override
                public void a(h dialog) {
                    tv_near.setTextColor(i.c(R.color.color_1777FF));
                    Drawable up = AppCompatResources.getDrawable(
                        b_4,
                        R.mipmap.icon_person_page_blue_up_arrow
                    );
                    if (null != up) {
                        // setCompoundDrawables draws with the bounds already on the drawable, so
                        // an 18 by 12 px box is set first.
                        up.setBounds(0, 0, 18, 12);
                    }
                    tv_near.setCompoundDrawables(null, null, up, null);
                }

                @Override
                public void b(h dialog) {
                }
            })
            .D(new h.j_2() {
                @Override
                public void a(h dialog) {
                    tv_near.setTextColor(i.c(R.color.color_333333));
                    Drawable up = AppCompatResources.getDrawable(
                        b_4,
                        R.mipmap.icon_person_page_down_arrow
                    );
                    if (null != up) {
                        up.setBounds(0, 0, 18, 12);
                    }
                    tv_near.setCompoundDrawables(null, null, up, null);
                }

                @Override
                public void b(h dialog) {
                }
            })
            .e(dialog -> {
                RecyclerView rv_first = (RecyclerView) dialog.p(R.id.rv_first);
                RecyclerView rv_second = (RecyclerView) dialog.p(R.id.rv_second);
                RecyclerView rv_third = (RecyclerView) dialog.p(R.id.rv_third);
                Button btn_confirm = (Button) dialog.p(R.id.btn_confirm);

                rv_first.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
                rv_second.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
                rv_third.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));

                // The adapters are created again on each open and stored in fields, because the
                // async replies of getDistanceScreenList and getAreaList write into
                // secondSelectTypeAdapter and thirdSelectTypeAdapter.
                shopSelectTypeAdapter = new ShopStoreMapSelectTypeAdapter();
                secondSelectTypeAdapter = new ShopStoreMapSelectTypeSecondAdapter();
                thirdSelectTypeAdapter = new ShopStoreMapSelectTypeSecondAdapter();
                rv_first.setAdapter(shopSelectTypeAdapter);
                rv_second.setAdapter(secondSelectTypeAdapter);
                rv_third.setAdapter(thirdSelectTypeAdapter);
                shopSelectTypeAdapter.replaceData(addressItems);
                secondSelectTypeAdapter.replaceData(screenItems);
                thirdSelectTypeAdapter.replaceData(new ArrayList<>());

                // Single-select: all flags are cleared and only the tapped row is ticked. Id "0"
                // reloads the distances. Id "1" switches to mode 1 and loads the areas under
                // cityId. Any other id keeps mode 0 and the current second column.
                shopSelectTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

                    List<CityServiceAddressBean.Item> items = adapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelect(false);
                    }
                    CityServiceAddressBean.Item item = items.get(position);
                    item.setSelect(true);
                    adapter.notifyDataSetChanged();

                    String id = item.getId();
                    selectedTypeMode = 0;
                    if (TextUtils.equals("0", id)) {
                        selectedTypeMode = 0;
                        getDistanceScreenList();
                    } else if (TextUtils.equals("1", id)) {
                        selectedTypeMode = 1;
                        getAreaList(2, cityId);
                    }
                });
                // In area mode the row's lids become the filter, the distance is cleared, and
                // selectedNearIndex is set to -1. In distance mode the row's id and index are kept
                // so the tick can be restored on the next open, and an empty id falls back to
                // currentLids. The name goes to tv_near, the shops reload and the dialog closes.
                secondSelectTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

                    List<CityServiceAddressBean.Item> items = adapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelect(false);
                    }
                    CityServiceAddressBean.Item item = items.get(position);
                    item.setSelect(true);
                    adapter.notifyDataSetChanged();

                    if (selectedTypeMode == 1) {
                        selectedLids = item.getLids();
                        searchDistance = "";
                        selectedNearIndex = -1;
                    } else {
                        selectedLids = "";
                        searchDistance = item.getId();
                        selectedNearIndex = position;
                        if (TextUtils.isEmpty(searchDistance)) {
                            selectedLids = currentLids;
                        }
                    }
                    tv_near.setText(item.getName());
                    refreshShopList();
                    dialog.j();
                });
                // Fills the second column with distances on open, to match the mode 0 set above.
                getDistanceScreenList(); //获取距离
                btn_confirm.setOnClickListener(v -> dialog.j());
            })
            .L();
    }

    /**
     * Shows sortItems in a single-select list under ll_one. A pick stores its id as sortTypeId,
     * copies its name into tv_sort, reloads the shops and closes the dialog. The confirm button
     * only closes it. The arrow and colour handling is the same as for tv_near.
     */
    private void showSortSelectDialog() {
        c
            .g(ll_one)
            .u0(R.layout.view_near_shop_select_sort_type)
            .w0(DragLayout.DragStyle.None)
            .m0()
            .U0(false)
            .I(new h.l() {
                @Override
                public void a(h dialog) {
                    tv_sort.setTextColor(i.c(R.color.color_1777FF));
                    Drawable up = AppCompatResources.getDrawable(
                        b_4,
                        R.mipmap.icon_person_page_blue_up_arrow
                    );
                    if (null != up) {
                        up.setBounds(0, 0, 18, 12);
                    }
                    tv_sort.setCompoundDrawables(null, null, up, null);
                }

                @Override
                public void b(h dialog) {
                }
            })
            .D(new h.j_2() {
                @Override
                public void a(h dialog) {
                    tv_sort.setTextColor(i.c(R.color.color_333333));
                    Drawable up = AppCompatResources.getDrawable(
                        b_4,
                        R.mipmap.icon_person_page_down_arrow
                    );
                    if (null != up) {
                        up.setBounds(0, 0, 18, 12);
                    }
                    tv_sort.setCompoundDrawables(null, null, up, null);
                }

                @Override
                public void b(h dialog) {
                }
            })
            .e(dialog -> {
                RecyclerView rv_first = (RecyclerView) dialog.p(R.id.rv_first);
                Button btn_confirm = (Button) dialog.p(R.id.btn_confirm);

                rv_first.setLayoutManager(
                    new LinearLayoutManager(b_4));

                BaseQuickAdapter core1Adapter = new ShopStoreMapSelectTypeAdapter();
                rv_first.setAdapter(core1Adapter);
                core1Adapter.replaceData(sortItems);
                core1Adapter.setOnItemClickListener((adapter, view, position) -> {

                    List<CityServiceAddressBean.Item> items = adapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelect(false);
                    }
                    CityServiceAddressBean.Item item = items.get(position);
                    sortTypeId = item.getId();
                    tv_sort.setText(item.getName());
                    item.setSelect(true);
                    adapter.notifyDataSetChanged();
                    refreshShopList();
                    dialog.j();
                });

                btn_confirm.setOnClickListener(v -> dialog.j());
            })
            .L();
    }

    /**
     * 获取距离筛选项
     */
    private void getDistanceScreenList() {
        // Replaces the contents of screenItems in place. A row is ticked only when its id equals
        // searchDistance and its index equals selectedNearIndex. With the initial "5000" and index
        // -1, no row is ticked. After an area pick, no distance row is ticked. The third column is
        // cleared each time.
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_SCREEN)
            .asResponseList(CityServiceAddressBean.Item.class)
            .to(RxLife.v(this))
            .e(list -> {
                screenItems.clear();
                screenItems.addAll(list);
                for (int i = 0; i < screenItems.size(); i++) {
                    CityServiceAddressBean.Item item = screenItems.get(i);
                    item.setSelect(TextUtils.equals(item.getId(), searchDistance)
                        && selectedNearIndex > -1 && selectedNearIndex == i);
                }
                secondSelectTypeAdapter.replaceData(screenItems);
                thirdSelectTypeAdapter.replaceData(new ArrayList<>());
            }, err -> LogUtils.e(err.getMessage()));
    }

    /**
     * 选择区域
     */
    private void getAreaList(int level, String cityId) {
        // Level 2 puts an "all" item with an empty id and currentLids at index 0. It ticks a row
        // whose lids equal selectedLids only while no distance index is stored: after a distance
        // pick at row 1, no area row is ticked. Level 3 fills the third column as received. A null
        // list becomes empty, so level 2 still shows the "all" item.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SELECT_CITY_LIST)
            .add("parentId", cityId)
            .add("page", "1")
            .add("pageSize", "9999")
            .asResponse(CityServiceAddressBean.class)
            .to(RxLife.v(this))
            .e(data -> {
                List<CityServiceAddressBean.Item> list = data.getList();
                if (null == list) {
                    list = new ArrayList<>();
                }
                switch (level) {
                    case 2:
                        CityServiceAddressBean.Item aItem = new CityServiceAddressBean.Item();
                        aItem.setName("全部");
                        aItem.setId("");
                        aItem.setLids(currentLids);
                        list.add(0, aItem);
                        for (int i = 0; i < list.size(); i++) {
                            CityServiceAddressBean.Item item = list.get(i);
                            item.setSelect(TextUtils.equals(item.getLids(), selectedLids)
                                && selectedNearIndex < 0);
                        }
                        secondSelectTypeAdapter.replaceData(list);
                        thirdSelectTypeAdapter.replaceData(new ArrayList<>());
                        break;
                    case 3:
                        thirdSelectTypeAdapter.replaceData(list);
                        break;
                }
            }, err -> LogUtils.e(err.getMessage()));
    }

    /**
     * 获取商铺列表
     */
    private void getShopList(int pageNumber, int pageSize, boolean refresh) {
        // The keyword is read from the box at request time, so the search button, Enter and every
        // filter change all include the current text.
        if (null != etSearch) {
            searchKeyword = etSearch.getText().toString().trim();
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_SEL_APP_SHOP_LIST)
            .add("page", pageNumber)
            .add("pageSize", 9999)
            .add("lat",
                ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
            .add("lng",
                ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
            .add("distance", searchDistance)
            .add("shopName", searchKeyword)
            .add("secondType", secondType)
            .add("lids", selectedLids)
            .add("sortType", sortTypeId)
            .asResponseList(CommunityNearStoreBean.class)
            .doOnSubscribe(subscription -> {
                // Any progress dialog still showing is dismissed before a new one is shown at
                // subscription.
                ProgressDialogHelper.dismissProgress();
                ProgressDialogHelper.showProgress(b_4);
            })
            .to(RxLife.v(this))
            .e(data -> {
                ProgressDialogHelper.dismissProgress();
                // Markers are drawn before the first shop is selected below, because selectMarker
                // needs the marker that addShopMarker stores on each shop. addShopMarkers also
                // rebuilds the pager from nearShops.
                nearShops = data;
                if (null != aMap) {
                    addShopMarkers(data);
                }
                // A refresh with a null or empty reply shows the "no shops" hint. Otherwise the
                // first shop is flagged, its marker is enlarged, and the list is replaced. A load
                // that is not a refresh appends instead. A reply shorter than pageSize ends
                // load-more: 20 shops against 9999 reports no more data.
                if (refresh) {
                    if (null != data && data.size() != 0) {
                        ll_near_empty.setVisibility(View.GONE);
                        rvNearMenu.setVisibility(View.VISIBLE);
                    } else {
                        ll_near_empty.setVisibility(View.VISIBLE);
                        ll_near_empty_text.setText("暂无店铺");
                        rvNearMenu.setVisibility(View.GONE);
                    }

                    if (null != data) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(i == 0);
                            if (i == 0) {
                                selectMarker(data.get(i).getMarker(), data.get(i));
                            }
                        }
                    }
                    smartLayout.finishRefresh();
                    nearListAdapter.replaceData(data);
                } else {
                    if (data.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    rvNearMenu.setVisibility(View.VISIBLE);
                    nearListAdapter.addData(data);
                }
            }, error -> {
                // Errors stop the refresh spinner and close the progress dialog. The list and
                // markers keep their old content.
                if (null != smartLayout) {
                    smartLayout.finishRefresh();
                }
                ProgressDialogHelper.dismissProgress();
                LogUtils.e(error.getMessage());
            });
    }

    /**
     * 获取排序方式
     */
    private void getSortScreenList(){
        // Fills sortItems in place for the sort dialog. It runs once, from loadData.
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_SORT_SCREEN)
            .asResponseList(CityServiceAddressBean.Item.class)
            .to(RxLife.v(this))
            .e(list -> {
                sortItems.clear();
                sortItems.addAll(list);
                for (int i = 0; i < sortItems.size(); i++) {
                    CityServiceAddressBean.Item item = sortItems.get(i);
                    if (TextUtils.equals(sortTypeId, item.getId())) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                    if (TextUtils.isEmpty(sortTypeId) && i == 0) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
            }, err -> LogUtils.e(err.getMessage()));
    }

    private void getCityId() {
        // Resolves currentLids to a city id with type 1 and keeps it for the area column. A null
        // reply leaves cityId as it was.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_CITY_ID)
            .add("lids", currentLids)
            .add("type", 1)
            .asResponse(CityServiceTopCityBean.class)
            .to(RxLife.v(this))
            .e(bean -> {
                if (null != bean) {
                    cityId = bean.getId();
                }
            }, error -> {
                LogUtils.e(error.getMessage());
            });
    }

    public String secondType;
    private void initLocation() {
        try {
            // Setting this activity as the location source and enabling the location layer makes
            // the map call activate. The map's own locate button is hidden. Any exception is
            // swallowed, which leaves the map without a location layer.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            // 设置定位的类型为定位模式
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
            uiSettings = aMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
        } catch (Exception e) {
        }
    }

    // 修改列表RelativeLayout的高度
    private void reDrawFrame(int collapse_expand, int distance) {
        // Adds the drag distance, divided by the density truncated to an int, to the list's
        // height. The result applies only if it lies from a quarter up to below 70% of the screen
        // height. Example: a 2000 px screen at density 2.75 divides by 2, so a height of 800 and
        // an upward drag of 40 give 820, which lies in 500..1400 and is applied. Out-of-range
        // steps are dropped.
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int density = (int) dm.density;
            RelativeLayout.LayoutParams mapFLayoutParams = (RelativeLayout.LayoutParams) rl_list.getLayoutParams();
            final int height1 = mapFLayoutParams.height + distance / density;
            if(Math.abs(height1) >= height * 0.25 && height1 < height * 0.7) {
                rl_list.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted change runs later, so it is skipped if the activity has begun
                        // finishing by then.
                        if(!WisdomLifeMapActivity.this.isFinishing() && rl_list != null) {
                            mapFLayoutParams.height = height1;
                            rl_list.setLayoutParams(mapFLayoutParams);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Runs after each marker redraw. It builds a fresh pager adapter over nearShops and shows
     * either the pager or the empty view, never both.
     */
    private void initViewPager() {
        ShopStoreNearPagerAdapter adapter = new ShopStoreNearPagerAdapter(this, nearShops);
        viewPager.setAdapter(adapter);
        viewPager.setVisibility(null != nearShops && nearShops.size() > 0 ? View.VISIBLE : View.GONE);
        ll_vp_empty.setVisibility(null != nearShops && nearShops.size() > 0 ? View.GONE : View.VISIBLE);

        // The old page listener is removed before the new one is added, so a single swipe does not
        // fire a stack of listeners from earlier replies.
        if (null != pageChangeListener) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {

            }

            // Updates the list without scrollToView, so the pager is not moved back. When both
            // coordinates are non-zero, it centres the camera and enlarges the marker. Coordinates
            // that fail to parse stay 0 and skip that step.
            @Override public void onPageSelected(int position) {

                if (null != nearShops && position < nearShops.size()) {
                    CommunityNearStoreBean shop = nearShops.get(position);

                    selectNearItem(position, false);

                    double lat = 0, lng = 0;
                    try {
                        lat = Double.parseDouble(shop.getLat());
                        lng = Double.parseDouble(shop.getLng());
                    } catch (Exception e) {
                    }
                    if ((lat != 0 && lng != 0)) {
                        LatLng latLng = new LatLng(lat, lng);
                        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        selectMarker(shop.getMarker(), shop);
                    }
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Row of the chosen distance in the near dialog, or -1 when an area is chosen or nothing has
     * been picked. The two list loaders use it to decide which column's tick to restore.
     */
    public int selectedNearIndex = -1;

    /**
     * Clears the map overlays; passing true keeps the my-location layer. It then adds one marker
     * per shop and rebuilds the pager. A null list or map leaves both untouched.
     */
    private void addShopMarkers(List<CommunityNearStoreBean> items) {

        if (null == items || null == aMap) {
            return;
        }
        aMap.clear(true);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < items.size(); i++) {
            addShopMarker(builder, items.get(i));
        }

        initViewPager();
    }

    public void addShopMarker(LatLngBounds.Builder builder, CommunityNearStoreBean shop) {
        if (null == aMap) {
            return;
        }
        // The name view is inflated detached and turned into a bitmap, because a marker icon has
        // to be an image and not a live view.
        View infoWindow = View.inflate(this, R.layout.view_shop_store, null);
        TextView tv_name = infoWindow.findViewById(R.id.tv_name);
        tv_name.setText(shop.getShopName());
        double lat = 0, lng = 0;
        try {
            lat = Double.parseDouble(shop.getLat());
            lng = Double.parseDouble(shop.getLng());
        } catch (Exception e) {
        }
        // A shop whose coordinates are both 0 gets no marker. This includes coordinates that fail
        // to parse, since both then stay 0.
        if ((lat != 0 || lng != 0)) {
            LatLng latLng = new LatLng(lat, lng);
            Bitmap bitmap = getViewBitmap(infoWindow);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = aMap.addMarker(markerOptions);
            // The link goes both ways: the marker carries the shop for clicks, and the shop
            // carries the marker for list and pager selection.
            marker.setObject(shop);
            shop.setMarker(marker);
            builder.include(latLng);
        }
    }

    /**
     * Replaces the icon with the large layout when selected and the small one otherwise, using the
     * name of the shop stored on the marker. The position is set again from that shop and the
     * options are applied to the same marker. The old icon bitmap is recycled first, so it must
     * not be shared with another marker.
     */
    private Marker updateMarkerIcon(Marker marker, String markerId, boolean selected) {
        MarkerOptions markerOptions = marker.getOptions();
        markerOptions.getIcon().recycle();
        int layoutId = selected ? R.layout.view_big_shop_store : R.layout.view_shop_store;
        View infoWindow = LayoutInflater.from(this)
            .inflate(layoutId, null);
        TextView tv_name = infoWindow.findViewById(R.id.tv_name);
        CommunityNearStoreBean shop = (CommunityNearStoreBean) marker.getObject();
        tv_name.setText(shop.getShopName());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(infoWindow);
        markerOptions.icon(bitmapDescriptor);

        double lat = 0, lng = 0;
        try {
            lat = Double.parseDouble(shop.getLat());
            lng = Double.parseDouble(shop.getLng());
        } catch (Exception e) {
        }
        LatLng latLng = new LatLng(lat, lng);
        markerOptions.position(latLng);

        marker.setMarkerOptions(markerOptions);
        return marker;
    }

    /**
     * Finds the shop's page, switches from the list panel to the pager, and enlarges this marker.
     * Returning false lets the map run its default click behaviour as well.
     */
    @Override public boolean onMarkerClick(Marker marker) {

        CommunityNearStoreBean shop = (CommunityNearStoreBean) marker.getObject();
        showShopInPager(shop);
        selectMarker(marker, shop);
        return false;
    }

    /**
     * The shop's toString serves as the marker id. The new marker is enlarged and its id stored
     * before restoreLastMarker runs, so the previous marker shrinks only when its id differs:
     * clicking the same marker twice keeps it large. Exceptions, such as a shop with no marker,
     * are printed and ignored.
     */
    public void selectMarker(Marker marker, CommunityNearStoreBean shop) {
        try {
            Object object = marker.getObject();
            if (null != object) {
                String markerId = object.toString();
                Marker selected = updateMarkerIcon(marker, markerId, true);
                selectedMarkerId = markerId;
                restoreLastMarker();
                selectedMarker = selected;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreLastMarker() {
        try {
            // On the very first selection selectedMarker is null. The exception this raises is
            // printed, and nothing is shrunk.
            String markerId = selectedMarker.getObject().toString();
            if (null != selectedMarker && !selectedMarkerId.equals(markerId)) {
                updateMarkerIcon(selectedMarker, markerId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showShopInPager(CommunityNearStoreBean shop) {
        try {
            // Counts up to the first shop with the same id. With no match, position ends at
            // nearShops.size(), one past the last page.
            int position = 0;
            for (CommunityNearStoreBean item : nearShops) {
                if (item.getShopId() == shop.getShopId()) {
                    break;
                }
                ++position;
            }
            viewPager.setCurrentItem(position);
            viewPager.setVisibility(View.VISIBLE);
            selectNearItem(position, false);
            rl_list.setVisibility(View.GONE);
            rl_vp.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    private void selectNearItem(int position, boolean scrollToView) {
        try {
            // The row is scrolled to the top, and only that row is flagged as selected. A position
            // out of range flags no row.
            nearLayoutManager.scrollToPositionWithOffset(position, 0);
            List<CommunityNearStoreBean> items = nearListAdapter.getData();
            for (int i = 0; i < items.size(); i++) {
                CommunityNearStoreBean item = items.get(i);
                item.setSelect(i == position);
            }
            nearListAdapter.notifyDataSetChanged();
            // Only callers that pass true also move the pager and the marker. The pager and marker
            // paths pass false, because they have already moved those themselves.
            if (scrollToView && null != items
                && position >= 0
                && position < items.size()) {

                CommunityNearStoreBean item = items.get(position);
                viewPager.setCurrentItem(position);
                selectMarker(item.getMarker(), item);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Measures without limits and lays out at the natural size before reading the drawing cache. A
     * view that was never attached has no size, so without this the cache would be empty.
     */
    public Bitmap getViewBitmap(View view) {
        //必须调用measure和layout方法才能显示自定义view
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //大小位置设定
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache(); //打开图像缓存
        return view.getDrawingCache();
    }

    /**
     * Fills a dialog with the shop's image, name, address and phone. An image value starting with
     * http is used as it is. Any other value, empty included, gets Url.imageIp put in front.
     */
    public void showCityBrandDialog(String image, String address, String phone, String name) {
        c
            .b(this)
            .u0(R.layout.dialog_show_city_brand)
            .k0(R.color.color_88000206)
            .D0(17)
            .w(R.id.iv_close, R.id.rl_container)
            .g(true)
            .e(dialog -> {
                ImageView riv_img = (ImageView) dialog.p(R.id.riv_img);
                TextView tv_name = (TextView) dialog.p(R.id.tv_name);
                TextView tv_address = (TextView) dialog.p(R.id.tv_address);
                TextView tv_photo = (TextView) dialog.p(R.id.tv_photo);
                riv_img.setOnClickListener(v -> {
                });
                if (!TextUtils.isEmpty(image) && image.startsWith("http")) {
                    a.k(image, riv_img, i.f(R.dimen.dp_5));
                } else {
                    a.k(Url.imageIp + image, riv_img, i.f(R.dimen.dp_5));
                }
                tv_name.setText("店铺名称：" + name);
                tv_address.setText("商家地址：" + address);
                tv_photo.setText("电话：" + phone);
            })
            .L();
    }

    /**
     * onDestroy()方法，MapView的销毁需要与Activity绑定
     */
    @Override public void onDestroy() {
        super.onDestroy();
        // The map view and the location client are torn down after the superclass. locationClient
        // is already null if deactivate ran first.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }


    @OnClick({R.id.iv_back, R.id.btn_search, R.id.ll_sort, R.id.ll_near, R.id.ll_type_vp, R.id.ll_type_list})
    public void onViewClicked(View view) {
        // ll_type_vp shows the list panel and ll_type_list shows the pager panel, and each hides
        // the other. The search button reloads the shops with the typed keyword.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                refreshShopList();
                break;

            case R.id.ll_sort:
                showSortSelectDialog();
                break;

            case R.id.ll_near:
                showNearSelectDialog();
                break;

            case R.id.ll_type_vp:
                rl_list.setVisibility(View.VISIBLE);
                rl_vp.setVisibility(View.GONE);
                break;

            case R.id.ll_type_list:
                rl_list.setVisibility(View.GONE);
                rl_vp.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Always reloads page 1 as a refresh. The list is replaced, and the first shop is selected
     * again.
     */
    private void refreshShopList() {
        getShopList(1, pageSize, true);
    }

    /**
     * 定位回调
     */
    @Override public void activate(LocationSource.OnLocationChangedListener listener) {
        locationListener = listener;
        try {
            // The client is built and started only once. A second activate while a client exists
            // just swaps in the new listener.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(new AMapLocationListener() {
                    @Override public void onLocationChanged(AMapLocation amapLocation) {
                        // The current field is read on each fix, so fixes that arrive after
                        // deactivate are dropped.
                        if (locationListener == null || amapLocation == null) {
                            return;
                        }
                        if (amapLocation != null) {

                            if (amapLocation.getErrorCode() == 0) {
                                //定位成功回调信息，设置相关消息
                                locationListener.onLocationChanged(amapLocation);
                                latitude = amapLocation.getLatitude();
                                longitude = amapLocation.getLongitude();
                                // The fix is stored in static fields that getShopList reads. Shops
                                // loaded before the first fix use the fallback coordinates, so
                                // they are loaded again here.
                                ProgressDialogHelper.targetLatitude = amapLocation.getLatitude();
                                ProgressDialogHelper.targetLongitude = amapLocation.getLongitude();
                                refreshShopList();

                                // The camera moves to the fix at zoom 16. Location then stops
                                // after the first success, so later movement is not followed. A
                                // failed fix is only logged and leaves the client started.
                                LatLng latLng = new LatLng(latitude, longitude);
                                if (null != aMap) {
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                                }

                                if (locationClient != null) {
                                    locationClient.stopLocation();
                                }
                            } else {
                                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                                Log.e("AmapErr", errText);
                            }
                        }
                    }
                });

                //设置定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // High-accuracy mode is set before the option is applied, and the option is
                // applied before startLocation.
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.startLocation();
            }
        } catch (Exception e) {
            Log.e("AmapErr", "location client start failed", e);
        }
    }

    /**
     * Drops the listener and destroys the client. A later activate builds a new client.
     */
    @Override public void deactivate() {
        locationListener = null;
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 申请定位权限
     */
    public void getPermission(int type){
        m.j.a.k_2
            .O(this)
            .o("android.permission.ACCESS_COARSE_LOCATION")
            .o("android.permission.ACCESS_FINE_LOCATION")
            .q(new e() {
            @Override
            public void a(List<String> list, boolean isAll) {
                String tips = "";
                if (isAll) {
                    tips = "权限被拒绝，部分功能无法正常使用！前往设置页面授权？";
                    MaterialDialog.g materialDialog = new MaterialDialog.g(b_4)
                    .C(tips)
                    .Z0("是")
                    .B0(getResources().getColor(R.color.color_999999))
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        m.j.a.k_2.v(b_4,list);
                        dialog.dismiss();
                    })
                    .H0("否")
                    .Q0((dialog, which) -> {
                        dialog.dismiss();
                    });
                    materialDialog.f1();
                } else {
                    tips = "权限被拒绝，该功能无法正常使用！";
                    ToastHelper.show(tips);
                }
            }

            @Override
            public void b(List<String> list, boolean isAll) {
                if (type == 1) {
                    WisdomLifeMapActivity.this.initLocation();
                }
            }
        });
    }

    @Override public void R(TitleBarView titleBar) {
        // Keeps the bar in titleBar and makes its background transparent over the map.
        this.titleBar = titleBar;
        titleBar.n1("").C0(false).Z(0).setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Starts four independent requests: the city id for the area column, the second-level types,
     * the sort options, and the first shop page. The shop page uses the fallback coordinates until
     * a fix triggers another load.
     */
    @Override public void loadData() {
        m.c.a.a.k.i.d(this);
        getCityId();
        getSecondTypeList();
        getSortScreenList();
        getShopList(1, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Login is checked again from preferences on each tap. An empty id or "-1" routes to
        // NewLoginActivity1 and stops. A row of the nearby list passes its shopId to
        // ShopStoreActivity in a bundle.
        userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        if (adapter  instanceof ShopStoreMapNearListAdapter) {
            List<CommunityNearStoreBean> items = adapter.getData();
            CommunityNearStoreBean item = items.get(position);
            if (null != item) {
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", item.getShopId());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
            }
        }
    }


    @Override public void U(@NonNull j_2 refreshLayout) {
        // Resets pageNumber and replaces the list from page 1.
        pageNumber = 1;
        getShopList(1, pageSize, true);
    }

    @Override public void P(@NonNull j_2 refreshLayout) {
        // Advances pageNumber and appends that page to the list.
        pageNumber++;
        getShopList(pageNumber, pageSize, false);
    }

    /**
     * 获取所有二级类型
     */
    private void getSecondTypeList() {
        // Hides the type row when the reply is null or empty. The reply is handed to
        // secondChooseAdapter only if that adapter exists.
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_TWO_SCREEN).asResponseList(ShopStoreSelectTwoTypeBean.class).to(RxLife.v(this)).e(data -> {
            if (data != null && data.size() != 0) {
                rvSelectTypeMenu.setVisibility(View.VISIBLE);
            } else {
                rvSelectTypeMenu.setVisibility(View.GONE);
            }
            if (secondChooseAdapter != null) {
                secondChooseAdapter.replaceData(data);
            }
        }, err -> LogUtils.e(err.getMessage()));
    }

    @Override public boolean onKey(View view, int keyCode, KeyEvent event) {

        // Acts on key down only, so one Enter press sends one request. Returning false lets the
        // box handle the key as well.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            refreshShopList();
        }
        return false;
    }

}
