package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceAddressAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceAddressSecondAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceSortAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityShopTypeAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityShopTypeSecondAdapter;
import com.galdara.smarttravel.module.icity.fragment.CityServiceFragment;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.module.icity.model.CityServiceSortTypeBean;
import com.galdara.smarttravel.module.icity.model.CityServiceTopCityBean;
import com.galdara.smarttravel.module.icity.model.CityShopSearchKeyEvent;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;
import com.galdara.smarttravel.module.icity.model.SelectCityShopTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

/**
 * 生活事
 */
public class CityServiceActivity extends FastTitleActivity implements View.OnKeyListener {

    public String lids;
    public int pageSize = 20;
    /**
     * Last trimmed search text, rewritten on every edit and on each Enter press.
     */
    public String searchKey = "";
    public double latitude = 38.850368;
    public double longitude = 115.515325;

    /**
     * The three address-picker columns. They are recreated each time the address picker builds its
     * content, and loadAddressList's response callbacks write into them.
     */
    public SelectCityServiceAddressAdapter addressAdapter;
    public SelectCityServiceAddressSecondAdapter addressSecondAdapter;
    public SelectCityServiceAddressSecondAdapter addressThirdAdapter;

    /**
     * Top city from loadTopCity. cityId is the parent id of the address picker's first column and
     * stays null until that request succeeds.
     */
    public String cityId;
    public String cityName;
    /**
     * 所填城市的级别
     */
    public int cityLevel;
    /**
     * 选中的级别
     */
    public int selectedLevel;
    /**
     * Location ids of the top city; they become addressId when the address picker confirms with
     * nothing below the top city chosen.
     */
    public String topLids;
    /**
     * Id of the chosen sort row, 1 to 6 as set in initSortTypes. It stays 0 until a row is
     * clicked, and the sort confirm shows 0 as 综合排序.
     */
    public int sortId;

    /**
     * areaId is the id of the last clicked address row and is only used to find that row's name on
     * confirm; addressId is that row's lids and is what postSelectEvent sends.
     */
    public String areaId;
    public String addressId;

    /**
     * Tab titles; loadData keeps this list index-aligned with tabChannels and fragments.
     */
    public List<String> tabNames = new ArrayList<>();

    /**
     * Each tab's title and id, with the 全部 tab at index 0, so a tab index can be used directly
     * against this list.
     */
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * tabId is the current tab's id, or -1 for the first tab; categoryId is the chosen category,
     * where empty means any.
     */
    public String pageFrom, appUserId, tabId, categoryId;

    /**
     * Fixed sort options shown by the sort picker, refilled by initSortTypes.
     */
    public List<CityServiceSortTypeBean> sortTypes = new ArrayList<>();

    /**
     * Category-picker columns, recreated whenever the category picker builds its content.
     */
    public SelectCityShopTypeAdapter typeAdapter;
    public SelectCityShopTypeSecondAdapter typeSecondAdapter;
    public SelectCityShopTypeSecondAdapter typeThirdAdapter;

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.tv_select_address)
    public TextView mSelectAddress;
    @BindView(R.id.tv_select_type)
    public TextView mSelectType;
    @BindView(R.id.tv_select_sort)
    public TextView mSelectSort;

    @Override
    public int B() {
        return R.layout.activity_city_service;
    }

    /**
     * Picks lids and wires the search box and the tab listener; the bound views must already be
     * assigned when this runs.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        // TextUtils.equals is null-safe, so a missing pageFrom extra falls through to the
        // currentLids branch.
        if (TextUtils.equals(pageFrom, "villageFragment")) {
            lids = SPUtils.getInstance().getString("townShipLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }

        // A village caller with no stored townShipLids also falls back to currentLids.
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }

        // Enter is handled by onKey; every text edit reaches the watcher below.
        etSearch.setOnKeyListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Posts a CityShopSearchKeyEvent on every edit, including the clear done in
            // onViewClicked, so emptying the box also posts an empty key.
            @Override
            public void afterTextChanged(Editable s) {
                searchKey = etSearch.getText().toString().trim();
                CityShopSearchKeyEvent keyEvent = new CityShopSearchKeyEvent();
                keyEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(keyEvent);
            }
        });
        // Index i lines up with tabChannels because loadData builds the tab names and the channels
        // in the same order.
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int i) {
                // Index 0 is the 全部 tab inserted by loadData: the category label is hidden, the
                // category filter is reset, and tabId -1 marks all categories. Any other tab uses
                // its id as both tabId and categoryId, and the category picker later sends that
                // tabId as the parent of its first column.
                if (i == 0) {
                    mSelectType.setVisibility(View.GONE);
                    tabId = "-1";
                    categoryId = "";
                } else {
                    mSelectType.setVisibility(View.VISIBLE);
                    TabChannelBean tabChannelBean = tabChannels.get(i);
                    tabId = tabChannelBean.getId();
                    categoryId = tabChannelBean.getId();
                }
            }

            @Override
            public void d(int i) {
            }
        });
    }

    /**
     * The address and category pickers restart from selectedLevel 0 and clear the search box,
     * which posts an empty CityShopSearchKeyEvent through the watcher. The sort picker leaves both
     * as they are.
     */
    @OnClick({R.id.tv_select_address, R.id.tv_select_type, R.id.tv_select_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                selectedLevel = 0;
                etSearch.setText("");
                showAddressPicker();
                break;
            case R.id.tv_select_type:
                selectedLevel = 0;
                etSearch.setText("");
                showShopTypePicker();
                break;
            case R.id.tv_select_sort:
                showSortPicker();
                break;
        }
    }

    /**
     * Gathers every current filter into one SelectCityShopTypeEvent. The search text is read from
     * the box rather than from searchKey, so it matches what is shown.
     */
    private void postSelectEvent() {
        SelectCityShopTypeEvent event = new SelectCityShopTypeEvent();
        event.setCategoryId(categoryId);
        event.setAddressId(addressId);
        event.setSortId(sortId);
        event.setTabId(tabId);
        event.setSearchKey(etSearch.getText().toString().trim());
        EventBus.getDefault().post(event);
    }

    /**
     * Returns the name of the row whose id equals areaId in the given address column; if no row
     * matches, the address label keeps its current text. Rows are cast without a check, so only
     * address rows may be passed.
     */
    private CharSequence selectedAddressName(List<?> items) {
        for (Object o : items) {
            CityServiceAddressBean.Item item = (CityServiceAddressBean.Item) o;
            if (TextUtils.equals(item.getId(), areaId)) {
                return item.getName();
            }
        }
        return mSelectAddress.getText();
    }

    /**
     * Returns the type name of the row whose id equals categoryId in the given category column; if
     * no row matches, the category label keeps its current text. Only category rows may be passed.
     */
    private CharSequence selectedTypeName(List<?> items) {
        for (Object o : items) {
            CityShopTypeBean.Item item = (CityShopTypeBean.Item) o;
            if (TextUtils.equals(item.getId(), categoryId)) {
                return item.getTypeName();
            }
        }
        return mSelectType.getText();
    }

    /**
     * Builds the three-column address popup over ll_type. The adapters are stored in fields before
     * loadAddressList(1, cityId) runs, because its response writes into those fields. A click in
     * one column fills the next column with that row's children, and confirm turns the chosen
     * level into label text and posts the filters.
     */
    private void showAddressPicker() {
        c
                .g(ll_type)
                .u0(R.layout.view_select_shop_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        // Drops the chosen level back to 0, so a later confirm treats the address
                        // as the whole top city unless a row is clicked again.
                        selectedLevel = 0;
                    }

                    @Override
                    public void b(h popupDialog) {
                    }
                })
                .e(popupDialog -> {
                    RecyclerView rvFirst = popupDialog.p(R.id.rv_first);
                    RecyclerView rvSecond = popupDialog.p(R.id.rv_second);
                    RecyclerView rvThird = popupDialog.p(R.id.rv_third);
                    Button confirm = popupDialog.p(R.id.btn_confirm);

                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvSecond.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvThird.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));

                    addressAdapter = new SelectCityServiceAddressAdapter();
                    addressSecondAdapter = new SelectCityServiceAddressSecondAdapter();
                    addressThirdAdapter = new SelectCityServiceAddressSecondAdapter();

                    rvFirst.setAdapter(addressAdapter);
                    rvSecond.setAdapter(addressSecondAdapter);
                    rvThird.setAdapter(addressThirdAdapter);

                    // Only one row per column stays marked: every flag is cleared, the clicked
                    // row's flag is set, and the list is redrawn.
                    addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityServiceAddressBean.Item item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityServiceAddressBean.Item currentItem = dataSource.get(position);
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // The 全部 row added by loadAddressList has an empty id; choosing it reverts
                        // to the whole top city and empties the lower columns.
                        if (TextUtils.isEmpty(currentItem.getId())) {
                            areaId = "";
                            addressId = topLids;
                            selectedLevel = 0;
                            addressSecondAdapter.replaceData(new ArrayList<>());
                            addressThirdAdapter.replaceData(new ArrayList<>());
                        } else {
                            areaId = currentItem.getId();
                            addressId = currentItem.getLids();
                            // selectedLevel is the row's level plus one, and it decides which
                            // column confirm searches for areaId.
                            selectedLevel = currentItem.getLevel() + 1;
                            loadAddressList(2, areaId);
                        }
                    });
                    // Loading level 3 replaces only the third column; level 2 loading had already
                    // emptied it, so it ends up holding just this row's children.
                    addressSecondAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityServiceAddressBean.Item item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityServiceAddressBean.Item currentItem = dataSource.get(position);
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                        selectedLevel = currentItem.getLevel() + 1;
                        areaId = currentItem.getId();
                        addressId = currentItem.getLids();
                        loadAddressList(3, areaId);
                    });
                    // Third-column rows load nothing further; they only record the chosen area.
                    addressThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceAddressBean.Item> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityServiceAddressBean.Item item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityServiceAddressBean.Item currentItem = dataSource.get(position);
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                        selectedLevel = currentItem.getLevel() + 1;
                        areaId = currentItem.getId();
                        addressId = currentItem.getLids();
                    });
                    // cityId comes from loadTopCity; if that request has not returned yet, the
                    // parent id sent here is null.
                    loadAddressList(1, cityId);

                    confirm.setOnClickListener(v-> {
                        //处理显示
                        if (selectedLevel == 0){
                            mSelectAddress.setText(cityName);
                            addressId = topLids;
                        }
                        // When the chosen level equals the top city's own level, the label shows
                        // the first row of the matching column. Otherwise the row matching areaId
                        // is looked up in the column picked by selectedLevel, and the label stays
                        // unchanged when areaId is empty.
                        if (selectedLevel == 0 && cityLevel == 0) {
                            mSelectAddress.setText(cityName);
                        } else if (selectedLevel == 1 && cityLevel == 1) {
                            CityServiceAddressBean.Item item = addressAdapter.getData().get(0);
                            mSelectAddress.setText(item.getName());
                        } else if (selectedLevel == 2 && cityLevel == 2) {
                            CityServiceAddressBean.Item item = addressSecondAdapter.getData().get(0);
                            mSelectAddress.setText(item.getName());
                        } else if (selectedLevel == 3 && cityLevel == 3) {
                            CityServiceAddressBean.Item item = addressThirdAdapter.getData().get(0);
                            mSelectAddress.setText(item.getName());
                        } else {
                            if (!TextUtils.isEmpty(areaId)) {
                                if (selectedLevel == 0){
                                    CityServiceAddressBean.Item item = addressAdapter.getData().get(0);
                                    mSelectAddress.setText(item.getName());
                                }else if (selectedLevel == 1){
                                    mSelectAddress.setText(selectedAddressName(addressAdapter.getData()));
                                } else if (selectedLevel == 2) {
                                    mSelectAddress.setText(selectedAddressName(addressSecondAdapter.getData()));
                                } else if (selectedLevel == 3) {
                                    mSelectAddress.setText(selectedAddressName(addressThirdAdapter.getData()));
                                }
                            }
                        }

                        // The posted event carries addressId, not the label text.
                        ll_type.setVisibility(View.GONE);
                        postSelectEvent();
                    });
                })
                .L();
    }

    /**
     * Builds the single-column sort popup. Its adapter is local to this popup and is filled from
     * the sortTypes list.
     */
    private void showSortPicker() {
        c
                .g(ll_type)
                .u0(R.layout.view_select_service_sort_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                    }

                    @Override
                    public void b(h popupDialog) {
                    }
                })
                .e(popupDialog -> {
                    RecyclerView rvFirst = popupDialog.p(R.id.rv_first);
                    Button confirm = popupDialog.p(R.id.btn_confirm);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4));
                    SelectCityServiceSortAdapter addressAdapter = new SelectCityServiceSortAdapter();
                    rvFirst.setAdapter(addressAdapter);
                    addressAdapter.replaceData(sortTypes);

                    addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityServiceSortTypeBean> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityServiceSortTypeBean item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityServiceSortTypeBean currentItem = dataSource.get(position);
                        // sortId changes on click, not on confirm, so the next postSelectEvent
                        // from any picker carries it.
                        sortId = currentItem.getId();
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                    });

                    confirm.setOnClickListener(v-> {
                        //处理显示
                        if (sortId == 0){
                            mSelectSort.setText("综合排序");
                        } else {
                            CityServiceSortTypeBean item = addressAdapter.getData().get(sortId - 1);
                            item.setSelect(true);
                            mSelectSort.setText(item.getTitle());
                        }

                        // Hides ll_type and posts all filters, including the current address and
                        // category.
                        ll_type.setVisibility(View.GONE);
                        postSelectEvent();
                    });
                })
                .L();
    }

    /**
     * Builds a category popup with the same three-column pattern as the address picker. It is
     * keyed by categoryId, its first column starts from the current tab's id, and its first row is
     * 不限.
     */
    private void showShopTypePicker() {
        c
                .g(ll_type)
                .u0(R.layout.view_select_shop_type)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        selectedLevel = 0;
                    }

                    @Override
                    public void b(h popupDialog) {
                    }
                })
                .e(popupDialog -> {
                    RecyclerView rvFirst = popupDialog.p(R.id.rv_first);
                    RecyclerView rvSecond = popupDialog.p(R.id.rv_second);
                    RecyclerView rvThird = popupDialog.p(R.id.rv_third);
                    Button confirm = popupDialog.p(R.id.btn_confirm);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvSecond.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvThird.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));

                    typeAdapter = new SelectCityShopTypeAdapter();
                    typeSecondAdapter = new SelectCityShopTypeSecondAdapter();
                    typeThirdAdapter = new SelectCityShopTypeSecondAdapter();

                    rvFirst.setAdapter(typeAdapter);
                    rvSecond.setAdapter(typeSecondAdapter);
                    rvThird.setAdapter(typeThirdAdapter);

                    typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityShopTypeBean.Item> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityShopTypeBean.Item item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityShopTypeBean.Item currentItem = dataSource.get(position);
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // The 不限 row has an empty id; choosing it clears the category filter and
                        // the lower columns.
                        if (TextUtils.isEmpty(currentItem.getId())) {
                            categoryId = "";
                            selectedLevel = 0;
                            typeSecondAdapter.replaceData(new ArrayList<>());
                            typeThirdAdapter.replaceData(new ArrayList<>());
                        } else {
                            categoryId = currentItem.getId();
                            selectedLevel = currentItem.getLevel() + 1;
                            loadShopTypeList(2, categoryId);
                        }
                    });
                    typeSecondAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityShopTypeBean.Item> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityShopTypeBean.Item item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityShopTypeBean.Item currentItem = dataSource.get(position);
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                        selectedLevel = currentItem.getLevel() + 1;
                        categoryId = currentItem.getId();
                        loadShopTypeList(3, categoryId);
                    });
                    typeThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<CityShopTypeBean.Item> dataSource = adapter.getData();
                        for (int i = 0; i < dataSource.size(); i++) {
                            CityShopTypeBean.Item item = dataSource.get(i);
                            item.setSelect(false);
                        }
                        CityShopTypeBean.Item currentItem = dataSource.get(position);
                        currentItem.setSelect(true);
                        adapter.notifyDataSetChanged();
                        selectedLevel = currentItem.getLevel() + 1;
                        categoryId = currentItem.getId();
                    });
                    // tabId is set by the tab listener: -1 for the 全部 tab, otherwise the tab's own
                    // id. It is sent as the parent categoryId.
                    loadShopTypeList(1, tabId);

                    confirm.setOnClickListener(v -> {
                        //处理显示type
                        if (selectedLevel == 0) {
                            mSelectType.setText("不限");
                            categoryId = "";
                        }
                        if (selectedLevel == 1) {
                            mSelectType.setText(selectedTypeName(typeAdapter.getData()));
                        } else if (selectedLevel == 2) {
                            mSelectType.setText(selectedTypeName(typeSecondAdapter.getData()));
                        } else if (selectedLevel == 3) {
                            mSelectType.setText(selectedTypeName(typeThirdAdapter.getData()));
                        }
                        ll_type.setVisibility(View.GONE);
                        postSelectEvent();
                    });
                })
                .L();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("生活事");
    }

    /**
     * Requests every category for lids, with pageSize 9999 so that one page holds them all, then
     * rebuilds the tabs. Top-city loading and sort setup start right away without waiting for that
     * response.
     */
    @Override
    public void loadData() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_INDUSTRY_CATEGORY)
                .add("lids", lids)
                .add("page", "1")
                .add("shopType", "2")
                .add("pageSize", "9999")
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CityShopTypeBean.Item> tabs = bean.getList();

                    // Clearing first keeps a repeated load from stacking duplicate tabs.
                    tabChannels.clear();
                    tabNames.clear();
                    for (int i = 0; i < tabs.size(); i++) {
                        CityShopTypeBean.Item tab = tabs.get(i);
                        // tab.getId() + "" turns the id into a string for TabChannelBean.
                        TabChannelBean item = new TabChannelBean(tab.getTypeName(), tab.getId() + "");
                        tabChannels.add(i, item);
                        tabNames.add(i, tab.getTypeName());
                    }
                    // Prepending after the loop shifts every category one place. With categories
                    // A, B and C, the tabs become 全部, A, B, C, with ids -1 followed by the three
                    // category ids, and four fragments are made.
                    TabChannelBean item = new TabChannelBean("全部", "-1");
                    tabChannels.add(0, item);
                    tabNames.add(0, "全部");

                    createFragments(tabChannels);
                    d.b().m(this, stLayout, viewPager, tabNames, fragments);
                    // Keeps two pages on each side of the current one alive in the ViewPager.
                    viewPager.setOffscreenPageLimit(2);
                    stLayout.k(0);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

        loadTopCity();
        //加载排序
        initSortTypes();
    }

    /**
     * 加载地址
     *
     * @param level 级别
     */
    private void loadAddressList(int level, String id) {
        // Fetches the children of id and writes them into the column named by level; any level
        // other than 1 to 3 discards the result.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SELECT_CITY_LIST)
                .add("parentId", id)
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityServiceAddressBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CityServiceAddressBean.Item> items = bean.getList();
                    // A null list becomes empty, so the column is cleared rather than left stale.
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    switch (level) {
                        case 1:
                            // Level 1 gets a 全部 row with an empty id at the top, which the
                            // first-column click handler treats as the whole city.
                            CityServiceAddressBean.Item item = new CityServiceAddressBean.Item();
                            item.setName("全部");
                            item.setId("");
                            items.add(0, item);
                            addressAdapter.replaceData(items);
                            // Refilling a column clears every column below it, so stale children
                            // never remain.
                            addressSecondAdapter.replaceData(new ArrayList<>());
                            addressThirdAdapter.replaceData(new ArrayList<>());
                            break;
                        case 2:
                            addressSecondAdapter.replaceData(items);
                            addressThirdAdapter.replaceData(new ArrayList<>());
                            break;
                        case 3:
                            addressThirdAdapter.replaceData(items);
                            break;
                    }
                }, throwable -> {
                    // On failure the columns keep their previous rows.
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 加载分类
     *
     * @param level 级别
     */
    private void loadShopTypeList(int level, String id) {
        // Sends the same request as loadData plus categoryId, so it fetches the subcategories of
        // id. The results fill the column named by level.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_INDUSTRY_CATEGORY)
                .add("lids", lids)
                .add("categoryId", id)
                .add("shopType", "2")
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CityShopTypeBean.Item> typeItems = bean.getList();
                    if (typeItems == null) {
                        typeItems = new ArrayList<>();
                    }
                    switch (level) {
                        case 1:
                            // Level 1 gets a 不限 row with an empty id, which the first-column
                            // handler reads as no category.
                            CityShopTypeBean.Item item = new CityShopTypeBean.Item();
                            item.setTypeName("不限");
                            item.setId("");
                            typeItems.add(0, item);
                            typeAdapter.replaceData(typeItems);
                            typeSecondAdapter.replaceData(new ArrayList<>());
                            typeThirdAdapter.replaceData(new ArrayList<>());
                            break;
                        case 2:
                            typeSecondAdapter.replaceData(typeItems);
                            typeThirdAdapter.replaceData(new ArrayList<>());
                            break;
                        case 3:
                            typeThirdAdapter.replaceData(typeItems);
                            break;
                    }
                }, throwable -> {
                    // On failure the category columns keep their previous rows.
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 排序列表
     */
    private void initSortTypes() {
        if (sortTypes == null) {
            sortTypes = new ArrayList<>();
        }
        // Adds ids 1 to 6 in list order, so an id is its index plus one; the sort confirm relies
        // on this.
        sortTypes.clear();
        sortTypes.add(new CityServiceSortTypeBean(1, "综合排序"));
        sortTypes.add(new CityServiceSortTypeBean(2, "人气优先"));
        sortTypes.add(new CityServiceSortTypeBean(3, "好评优先"));
        sortTypes.add(new CityServiceSortTypeBean(4, "距离优先"));
        sortTypes.add(new CityServiceSortTypeBean(5, "低价优先"));
        sortTypes.add(new CityServiceSortTypeBean(6, "会员优先"));
    }

    /**
     * 加载顶级城市
     */
    private void loadTopCity() {
        // Asks for the top city of lids; its id, level, lids and name seed the address picker and
        // its default label.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_CITY_ID)
                .add("lids", lids)
                .add("type", 1)
                .asResponse(CityServiceTopCityBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // A null body leaves the city fields unset and the label unchanged.
                    if (bean != null) {
                        cityId = bean.getId();
                        cityLevel = bean.getLevel();
                        topLids = bean.getLids();
                        cityName = bean.getLidsName();
                        mSelectAddress.setText(cityName);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Makes one fragment per tab, in tab order, each given the tab id and pageFrom. Clearing first
     * keeps the fragments aligned with tabNames on reload.
     */
    private void createFragments(List<TabChannelBean> tabs) {
        fragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            CityServiceFragment mainFragment = CityServiceFragment.newInstance(tabs.get(i).getId(), pageFrom);
            fragments.add(mainFragment);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter acts, so one press posts one SearchKeyEvent. This is a
        // different event type from the CityShopSearchKeyEvent the watcher posts.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKey = etSearch.getText().toString().trim();
            SearchKeyEvent keyEvent = new SearchKeyEvent();
            keyEvent.setSearchKey(searchKey);
            EventBus.getDefault().post(keyEvent);
            m.s.d.h.h.C();
        }
        // Returning false lets the EditText handle the key as well.
        return false;
    }

    /**
     * Lets code holding the activity repost the current filters without reaching the private
     * method.
     */
    public static void triggerSelectEvent(CityServiceActivity activity) {
        activity.postSelectEvent();
    }
}
