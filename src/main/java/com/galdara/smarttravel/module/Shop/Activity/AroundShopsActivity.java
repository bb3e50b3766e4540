/*
 * Shows nearby merchants in swipeable tabs, one list fragment per company type fetched from the
 * server, with an "全部" (All) tab always at index 0. Search text, the selected tab, a three-column
 * category picker and a three-column address picker feed shared fields, and any change is
 * broadcast over EventBus as a SearchKeyEvent or SelectTypeEvent for the fragments to act on.
 * loadData starts two independent requests: one builds the tabs, and one finds the top city whose
 * id, lids and name the address picker needs. Both pickers reuse one popup layout and share
 * selectLevel, which runs 1 to 3 for category columns and 4 to 6 for address columns. Static
 * getters expose the current filter fields to callers holding an activity instance.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.adapter.SelectCompanyTypeAdapter;
import com.galdara.smarttravel.module.Shop.adapter.SelectCompanyTypeAdapter1;
import com.galdara.smarttravel.module.Shop.bean.CompanyTypeBean;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.Shop.bean.SelectShopTypeBean;
import com.galdara.smarttravel.module.Shop.bean.SelectTypeEvent;
import com.galdara.smarttravel.module.Shop.fragment.AroundShopsFragment;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsBigTypeAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsTypeAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceAddressAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityServiceAddressSecondAdapter;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.module.icity.model.CityServiceTopCityBean;
import com.galdara.smarttravel.module.neighbour.activity.MyFocusMerchantActivity;
import com.galdara.smarttravel.module.neighbour.activity.MyMerchantsCommentActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.tracking.BuriedPointReporter;
import m.m.c.RxLifecycleHelper;
import app.webview.editor.util.KeyboardHelper;
import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import ui.layer.popup.LayerFactory;
import ui.popup.PopupDialog;

/**
 * Implements View.OnKeyListener so the search field can post a search when Enter is pressed.
 */
public class AroundShopsActivity extends FastTitleActivity implements View.OnKeyListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_my_focus_merchant)
    public TextView tvMyFocusMerchant;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_select_type)
    public TextView tvSelectType;
    @BindView(R.id.tv_select_address)
    public TextView tvSelectAddress;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public String keyword;
    public String searchText;
    public int pageIndex;
    public int pageSize = 20;
    public SelectMerchantsBigTypeAdapter bigTypeAdapter;
    public SelectMerchantsTypeAdapter typeAdapter;
    public String cityId;
    public String appUserId;
    /**
     * Read from the JSON saved under "defaultHouseData" in I; each tab fragment receives it as a
     * string.
     */
    public int yardId;
    public AroundShopAdapter aroundShopAdapter;
    /**
     * Trimmed text of the search field, refreshed on every edit, on Enter and on the search
     * button; it starts as "" rather than null.
     */
    public String searchKey="";
    public ArrayList<DictDataTypeBean> dictTypes = new ArrayList<>();
    public boolean enabled = true;
    /**
     * Lids of the top city from loadTopCity; it becomes addressLids when the address entry with an
     * empty id is picked.
     */
    public String defaultLids;
    /**
     * Default coordinates passed to MyFocusMerchantActivity as "lat" and "lng"; nothing in this
     * class reassigns them.
     */
    public double latitude = 38.850368;
    public double longitude = 115.515325;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public SelectCompanyTypeAdapter shopTypeAdapter;
    public SelectCompanyTypeAdapter1 shopSubTypeAdapter;
    public SelectCompanyTypeAdapter1 shopThirdTypeAdapter;
    /**
     * Id of the category last tapped in the type picker; it is the parent id for the next column's
     * request, and "" loads the top level.
     */
    public String classifyId;
    /**
     * Level of the next column to request: 1 to 3 in the type picker, 4 to 6 in the address
     * picker. Opening a picker sets 1 or 4, and each tap sets the tapped item's level plus one.
     */
    public int selectLevel;
    /**
     * Company type id of the current tab, "-1" for the All tab; it is sent with category requests
     * and in every SelectTypeEvent.
     */
    public String shopType = "-1";
    /**
     * tabTitles, tabChannels and tabFragments are kept index-aligned, so tab i has title i,
     * channel i and fragment i, with All at 0.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public SelectCityServiceAddressAdapter addressAdapter;
    public String addressId;
    public String addressName;
    /**
     * Sent as the address in SelectTypeEvent; it stays null until an address is picked.
     */
    public String addressLids;
    public SelectCityServiceAddressSecondAdapter addressSubAdapter;
    public SelectCityServiceAddressSecondAdapter addressThirdAdapter;
    /**
     * Category ids chosen in the type picker, one per column; "" means no choice at that level,
     * null means none confirmed yet.
     */
    public String firstCategory;
    public String secondCategory;
    public String thirdCategory;

    /**
     * Returns the layout resource inflated for this activity.
     */
    @Override
    public int B() {

        return R.layout.activity_around_shops;
    }

    /**
     * Sets up the status bar spacer, reads saved user data, wires the search field and the tab
     * listener, then reports an entry event.
     */
    @Override
    public void I(Bundle bundle) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // Full width and statusBarHeight tall; the params are ConstraintLayout.LayoutParams, so
        // the spacer's parent must be a ConstraintLayout.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        // appUserId is read here but nothing else in this class uses it.
        appUserId = SPUtils.getInstance().getString("appUserId");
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
                // Runs on every change, including the setText("") calls made when a picker opens,
                // so the fragments get an empty SearchKeyEvent then as well.
                searchKey = etSearch.getText().toString().trim();
                searchText="";
                SearchKeyEvent keyEvent=new SearchKeyEvent();
                keyEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(keyEvent);
            }
        });
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int i) {
                // Index 0 is the All tab that loadData inserts first, so the type filter button is
                // hidden and shopType resets to "-1". Any other index reads the channel at the
                // same index, which holds because tab order matches tabChannels.
                if(i==0){
                    tvSelectType.setVisibility(View.GONE);
                    shopType = "-1";
                }else{
                    tvSelectType.setVisibility(View.VISIBLE);
                    TabChannelBean channelBean=tabChannels.get(i);
                    shopType=channelBean.getId();
                }
            }

            @Override
            public void d(int i) {

            }
        });
        // Analytics record for opening the page: the event type key, an operation label and the
        // start time as a formatted date string.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.BUSINESSES_LIST.getKey());
        map.put("operation", "进入服务商家列表页");
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    /**
     * This layout has its own back button and search row, so the view obtained from the supplied
     * title bar is set to GONE.
     */
    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Requests the company types that become tabs, filtered by the "name" parameter. On error
        // it only logs, so no tabs are built.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_INDUSTRY_TYPE)
                .add("name", "企业类型")
                .asResponseList(CompanyTypeBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(list -> {
                    // Clearing first keeps a repeated load from doubling the tabs. Example: a
                    // response of [A id 3, B id 7] yields channels [All "-1", A "3", B "7"],
                    // matching titles and three fragments.
                    tabChannels.clear();
                    tabTitles.clear();
                    for (int i = 0; i < list.size(); i++) {
                        CompanyTypeBean companyTypeBean = list.get(i);
                        tabChannels.add(i,
                                new TabChannelBean(companyTypeBean.getDictName(), companyTypeBean.getDictId() + ""));
                        tabTitles.add(i, companyTypeBean.getDictName());
                    }
                    // All is inserted after the loop, so it shifts every server type up by one;
                    // the tab listener relies on this by treating index 0 as All.
                    tabChannels.add(0, new TabChannelBean("全部", "-1"));
                    tabTitles.add(0, "全部");
                    // Fragments must exist before setupTabs, because that call takes tabFragments
                    // as the pages for viewPager.
                    createFragments(tabChannels);
                    TabHelper.getInstance().setupTabs(this, stLayout, viewPager, tabTitles, tabFragments);
                    stLayout.k(0);
                }, e -> LogUtils.e(e.getMessage()));

        // Started right after the tab request, without waiting for it; the two responses may
        // arrive in either order.
        loadTopCity();
    }

    /**
     * Builds one fragment per channel, in channel order, each given the channel id and yardId as
     * strings; the old list is cleared first.
     */
    private void createFragments(List<TabChannelBean> tabChannelBeans) {
        tabFragments.clear();
        for (int i = 0; i < tabChannelBeans.size(); i++) {
            AroundShopsFragment fragment = AroundShopsFragment.newInstance(tabChannelBeans.get(i).getId(), yardId+"");
            tabFragments.add(fragment);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_select_type, R.id.tv_select_address
            , R.id.tv_my_focus_merchant, R.id.iv_msg, R.id.iv_new_comment, R.id.btn_search})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_msg:
            case R.id.iv_new_comment:
                // Both icons open the same merchant comment screen.
                ActivityNavigator.start(b_4, MyMerchantsCommentActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_focus_merchant:
                bundle = new Bundle();
                // The focus screen receives the default coordinates held in the fields, under the
                // keys "lat" and "lng".
                bundle.putDouble("lat", latitude);
                bundle.putDouble("lng", longitude);
                ActivityNavigator.startWithExtras(b_4, MyFocusMerchantActivity.class, bundle);
                break;
            case R.id.tv_select_type:
                // The type picker always starts at the top level with no parent. Clearing the
                // search field also posts an empty SearchKeyEvent through the text watcher.
                selectLevel = 1;
                classifyId = "";
                etSearch.setText("");
                showTypeDialog();
                break;
            case R.id.tv_select_address:
                // Level 4 fills the first address column; showAddressDialog uses cityId as its
                // parent.
                selectLevel = 4;
                etSearch.setText("");
                showAddressDialog();
                break;
            case R.id.btn_search:
                // Unlike the watcher, this is an explicit search: it posts the current trimmed
                // text even if it hasn't changed.
                searchText = "";
                searchKey = etSearch.getText().toString().trim();
                SearchKeyEvent keyEvent=new SearchKeyEvent();
                keyEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(keyEvent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the three-column category picker. The confirmed array holds the categories as they
     * were when it opened; an array is used so the final captured reference can still be updated
     * inside the lambdas.
     */
    private void showTypeDialog() {
        final String[] confirmed = {firstCategory, secondCategory, thirdCategory};
        LayerFactory.popup(stLayout).contentView(R.layout.view_select_shop_type)
                .dragStyle(DragLayout.DragStyle.None)
                .applyDefaults()
                .interceptOutside(false)
                .onVisibleChangeListener(new PopupDialog.LayerListener() {
                    @Override
                    public void onDismiss(PopupDialog layer) {
                        // Restores the last confirmed categories on every close, so unconfirmed
                        // picks are dropped. They stay null until a type filter is confirmed.
                        firstCategory = confirmed[0];
                        secondCategory = confirmed[1];
                        thirdCategory = confirmed[2];
                    }

                    @Override
                    public void onShow(PopupDialog layer) {

                    }
                })
                .onInitialize(popupDialog -> {
                    RecyclerView rvFirst = (RecyclerView) popupDialog.getView(R.id.rv_first);
                    RecyclerView rvSecond = (RecyclerView) popupDialog.getView(R.id.rv_second);
                    RecyclerView rvThird = (RecyclerView) popupDialog.getView(R.id.rv_third);
                    Button btnOk = (Button) popupDialog.getView(R.id.btn_confirm);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvSecond.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvThird.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    // New adapters on every open replace the fields, so loadShopTypes always fills
                    // the columns of the dialog now showing.
                    shopTypeAdapter = new SelectCompanyTypeAdapter();
                    shopSubTypeAdapter = new SelectCompanyTypeAdapter1();
                    shopThirdTypeAdapter = new SelectCompanyTypeAdapter1();
                    rvFirst.setAdapter(shopTypeAdapter);
                    rvSecond.setAdapter(shopSubTypeAdapter);
                    rvThird.setAdapter(shopThirdTypeAdapter);
                    // Single selection: every item is cleared, then the tapped one is marked and
                    // the column redrawn.
                    shopTypeAdapter.setOnItemClickListener((adapter, v, pos) -> {
                        List<SelectShopTypeBean> list = adapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        SelectShopTypeBean bean = list.get(pos);
                        bean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // "-1" is the All entry that loadShopTypes adds at level 1; it clears
                        // every category and both lower columns without any request.
                        if (bean.getClassifyId().equals("-1")) {
                            firstCategory = "";
                            secondCategory = "";
                            thirdCategory = "";
                            classifyId = "";
                            shopSubTypeAdapter.replaceData(new ArrayList<>());
                            shopThirdTypeAdapter.replaceData(new ArrayList<>());
                        } else {
                            firstCategory = bean.getClassifyId();
                            secondCategory = "";
                            thirdCategory = "";
                            classifyId = bean.getClassifyId();
                            // The next level is the tapped item's level plus one. Example: tapping
                            // a level 1 item with id 12 requests level 2 with parent 12 into the
                            // second column.
                            selectLevel = bean.getClassifyLevel() + 1;
                            loadShopTypes(shopType, selectLevel, classifyId);
                        }
                    });

                    shopSubTypeAdapter.setOnItemClickListener((adapter, v, pos) -> {
                        List<SelectShopTypeBean> list = adapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        SelectShopTypeBean bean = list.get(pos);
                        bean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // A second-column pick keeps firstCategory and clears only the third.
                        secondCategory = bean.getClassifyId();
                        thirdCategory = "";
                        classifyId = bean.getClassifyId();
                        selectLevel = bean.getClassifyLevel() + 1;
                        loadShopTypes(shopType, selectLevel, classifyId);
                    });
                    shopThirdTypeAdapter.setOnItemClickListener((adapter, v, pos) -> {
                        List<SelectShopTypeBean> list = adapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        SelectShopTypeBean bean = list.get(pos);
                        bean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        // A third-column pick requests level 4, which loadShopTypes' switch
                        // matches to no column, so the columns stay as shown.
                        thirdCategory = bean.getClassifyId();
                        classifyId = bean.getClassifyId();
                        selectLevel = bean.getClassifyLevel() + 1;
                        loadShopTypes(shopType, selectLevel, classifyId);
                    });
                    // The first request uses the values onViewClicked set: level 1 and parent "",
                    // so the first column fills with top categories.
                    loadShopTypes(shopType, selectLevel, classifyId);
                    btnOk.setOnClickListener(v -> {
                        // Must record the categories before dismissing, because onDismiss
                        // restores them from confirmed.
                        postSelectEvent();
                        confirmed[0] = firstCategory;
                        confirmed[1] = secondCategory;
                        confirmed[2] = thirdCategory;
                        popupDialog.dismiss();
                    });
                })
                .show();
    }

    // levels 1 to 3 fill the first to third type column
    private void loadShopTypes(String shopType,int level,String pid) {
        // Sends parent id, company type and level, then replaces the column for that level and
        // empties every deeper column. It reads the adapter fields, so it must run only after a
        // type picker has created them. On error it only logs.
        RxHttp.postJson(Url.baseMerchantUrl+Url.GET_PRODUCT_TYPE)
                .add("classifyPid",pid)
                .add("shopType",shopType)
                .add("classifyLevel",level)
                .asResponseList(SelectShopTypeBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(types -> {
                    switch (level){
                        case 1:
                            // The first column always gets a leading All entry with id "-1" and
                            // level 1, which the first-column tap handler recognises.
                            SelectShopTypeBean allBean=new SelectShopTypeBean();
                            allBean.setClassifyName("全部");
                            allBean.setClassifyId("-1");
                            allBean.setClassifyLevel(1);
                            types.add(0,allBean);
                            shopTypeAdapter.replaceData(types);
                            shopSubTypeAdapter.replaceData(new ArrayList<SelectShopTypeBean>());
                            shopThirdTypeAdapter.replaceData(new ArrayList<SelectShopTypeBean>());
                            break;
                        case 2:
                            shopSubTypeAdapter.replaceData(types);
                            shopThirdTypeAdapter.replaceData(new ArrayList<SelectShopTypeBean>());
                            break;
                        case 3:
                            shopThirdTypeAdapter.replaceData(types);
                            break;
                        default:
                            break;
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }


    /**
     * Opens the address picker in the same layout as the type picker, with the ll_ok row hidden.
     * Choosing an entry in the first or second column ends the selection directly.
     */
    private void showAddressDialog() {
        LayerFactory.popup(stLayout).contentView(R.layout.view_select_shop_type)
                .dragStyle(DragLayout.DragStyle.None)
                .applyDefaults()
                .interceptOutside(false)
                .onVisibleChangeListener(new PopupDialog.LayerListener() {
                    @Override
                    public void onDismiss(PopupDialog layer) {
                        // Leaves the level at the first address column after any close, however
                        // the dialog was closed.
                        selectLevel=4;
                    }

                    @Override
                    public void onShow(PopupDialog layer) {

                    }
                })
                .onInitialize(popupDialog -> {
                    RecyclerView rvFirst = (RecyclerView) popupDialog.getView(R.id.rv_first);
                    RecyclerView rvSecond = (RecyclerView) popupDialog.getView(R.id.rv_second);
                    RecyclerView rvThird = (RecyclerView) popupDialog.getView(R.id.rv_third);
                    Button btnOk = (Button) popupDialog.getView(R.id.btn_confirm);
                    RelativeLayout llOk = (RelativeLayout) popupDialog.getView(R.id.ll_ok);
                    llOk.setVisibility(View.GONE);
                    rvFirst.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvSecond.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    rvThird.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
                    addressAdapter = new SelectCityServiceAddressAdapter();
                    addressSubAdapter = new SelectCityServiceAddressSecondAdapter();
                    addressThirdAdapter = new SelectCityServiceAddressSecondAdapter();
                    rvFirst.setAdapter(addressAdapter);
                    rvSecond.setAdapter(addressSubAdapter);
                    rvThird.setAdapter(addressThirdAdapter);
                    // A first-column entry with an empty id stands for the whole top city:
                    // addressLids falls back to defaultLids, the lower columns are emptied, the
                    // label is updated, the filter is posted and the dialog closes. Any other
                    // entry records its id and lids and loads its children.
                    addressAdapter.setOnItemClickListener((adapter, v, pos) -> {
                        List<CityServiceAddressBean.Item> list = adapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        CityServiceAddressBean.Item bean = list.get(pos);
                        bean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        addressId = bean.getId();
                        addressName = bean.getName();
                        if (TextUtils.isEmpty(addressId)) {
                            addressId = "";
                            addressLids = defaultLids;
                            addressSubAdapter.replaceData(new ArrayList<CityServiceAddressBean.Item>());
                            addressThirdAdapter.replaceData(new ArrayList<CityServiceAddressBean.Item>());
                            tvSelectAddress.setText(addressName);
                            postSelectEvent();
                            popupDialog.dismiss();
                        } else {
                            addressId = bean.getId();
                            addressLids = bean.getLids();
                            selectLevel = bean.getLevel() + 1;
                            // If this is level 5 and the entry has no children, loadAddressList
                            // posts the filter and closes the dialog itself.
                            loadAddressList(selectLevel, addressId,popupDialog);
                        }

                    });

                    // A second-column pick finishes at once: it updates the label, posts the
                    // filter and closes without loading a third column.
                    addressSubAdapter.setOnItemClickListener((adapter, v, pos) -> {
                        List<CityServiceAddressBean.Item> list = adapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        CityServiceAddressBean.Item bean = list.get(pos);
                        bean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        selectLevel = bean.getLevel() + 1;
                        addressId = bean.getId();
                        addressLids = bean.getLids();
                        addressName = bean.getName();
                        tvSelectAddress.setText(addressName);
                        postSelectEvent();
                        popupDialog.dismiss();
                    });
                    // A third-column pick records id, lids and level only; it does not post an
                    // event, close the dialog or change the label.
                    addressThirdAdapter.setOnItemClickListener((adapter, v, pos) -> {
                        List<CityServiceAddressBean.Item> list = adapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        CityServiceAddressBean.Item bean = list.get(pos);
                        bean.setSelect(true);
                        adapter.notifyDataSetChanged();
                        selectLevel = bean.getLevel() + 1;
                        addressId = bean.getId();
                        addressLids = bean.getLids();
                    });
                    // The first column lists the children of cityId from loadTopCity; if that
                    // request hasn't returned yet, the parent is null.
                    loadAddressList(selectLevel, cityId, popupDialog);
                    btnOk.setOnClickListener(v -> {
                        tvSelectAddress.setText(addressName);
                        postSelectEvent();
                        popupDialog.dismiss();
                    });
                }).show();
    }

    /**
     * Bundles the current filter state into one event. The address goes out as lids rather than an
     * id, and the search text is read fresh from the field, not from searchKey.
     */
    private void postSelectEvent() {
        SelectTypeEvent typeEvent = new SelectTypeEvent();
        typeEvent.setFirst(firstCategory);
        typeEvent.setSecond(secondCategory);
        typeEvent.setThird(thirdCategory);
        typeEvent.setShopTypeId(shopType);
        typeEvent.setAddressId(addressLids);
        typeEvent.setSearchKey(etSearch.getText().toString().trim());
        EventBus.getDefault().post(typeEvent);
    }

    // levels 4 to 6 fill the first to third address column
    private void loadAddressList(int level, String pid, PopupDialog popupDialog) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SELECT_CITY_LIST)
                .add("parentId", pid)
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityServiceAddressBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(bean -> {
                    List<CityServiceAddressBean.Item> list = bean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    switch (level) {
                        case 4:
                            addressAdapter.replaceData(list);
                            addressSubAdapter.replaceData(new ArrayList<CityServiceAddressBean.Item>());
                            addressThirdAdapter.replaceData(new ArrayList<CityServiceAddressBean.Item>());
                            break;
                        case 5:
                            // No children at level 5 means the first-column entry just tapped is
                            // final: the label shows its name, the filter is posted and the dialog
                            // closes.
                            if (list.size() == 0) {
                                addressSubAdapter.replaceData(list);
                                tvSelectAddress.setText(addressName);
                                postSelectEvent();
                                if (popupDialog != null) {
                                    popupDialog.dismiss();
                                }
                            } else {
                                addressSubAdapter.replaceData(list);
                                addressThirdAdapter.replaceData(new ArrayList<CityServiceAddressBean.Item>());
                            }
                            break;
                        case 6:
                            addressThirdAdapter.replaceData(list);
                            break;
                    }

                }, e -> LogUtils.e(e.getMessage()));
    }

    private void loadTopCity() {
        // Resolves the top city from the "communityLids" saved in SPUtils, with type 0. On success
        // it sets cityId, defaultLids, addressName and the address label; on error or a null body
        // they keep their previous values.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_CITY_ID)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .add("type", 0)
                .asResponse(CityServiceTopCityBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        cityId = bean.getId();
                        defaultLids = bean.getLids();
                        addressName=bean.getLidsName();
                        tvSelectAddress.setText(bean.getLidsName());
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press posts once. Returning false lets the EditText
        // still process the key. Unlike the search button, this path leaves searchText unchanged.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKey = etSearch.getText().toString().trim();
            SearchKeyEvent keyEvent=new SearchKeyEvent();
            keyEvent.setSearchKey(searchKey);
            EventBus.getDefault().post(keyEvent);
            KeyboardHelper.hide();
        }
        return false;
    }

    /**
     * The static getters return the live fields of the given activity, so the values reflect the
     * latest selection, including restored ones after a picker closes.
     */
    public static String getFirstCategory(AroundShopsActivity activity) {
        return activity.firstCategory;
    }

    public static String getSecondCategory(AroundShopsActivity activity) {
        return activity.secondCategory;
    }

    public static String getThirdCategory(AroundShopsActivity activity) {
        return activity.thirdCategory;
    }

    public static String getShopType(AroundShopsActivity activity) {
        return activity.shopType;
    }

    public static String getAddressLids(AroundShopsActivity activity) {
        return activity.addressLids;
    }
}
