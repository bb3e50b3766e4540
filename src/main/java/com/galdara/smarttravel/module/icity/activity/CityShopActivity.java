/*
 * Shows one CityShopFragment per industry-category tab, with a three-level category picker and a
 * search box above them. loadData fetches the top-level categories and turns them into tabs, led
 * by a 全部 entry with id -1. Selecting any other tab opens a layer with three lists. loadCategories
 * fills the list that matches level (2, 3 or 4), and item clicks update level and selectedTypeId
 * before loading the next depth. Search text reaches listeners over EventBus: a
 * CityShopSearchKeyEvent on every edit, and a SearchKeyEvent on Enter or the search button. lids,
 * read from SPUtils in I, scopes every category request.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.galdara.smarttravel.module.icity.adapter.SelectCityShopTypeAdapter;
import com.galdara.smarttravel.module.icity.adapter.SelectCityShopTypeSecondAdapter;
import com.galdara.smarttravel.module.icity.fragment.CityShopFragment;
import com.galdara.smarttravel.module.icity.model.CityShopSearchKeyEvent;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.icity.listener.CityShopSearchClickListener;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

public class CityShopActivity extends FastTitleActivity implements View.OnKeyListener {
    public String userId;
    public String lids;
    /**
     * Depth for the next loadCategories call: 2 fills the first list, 3 the second and 4 the
     * third; any other value loads but changes no list.
     */
    public int level; // 级别
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tv_select_type)
    public TextView tvSelectType;

    @BindView(R.id.et_search)
    public EditText etSearch;
    public int pageSize = 20;
    public int pageIndex; //页码
    /**
     * -1 stands for the 全部 tab, the same id loadData gives that tab's TabChannelBean.
     */
    public String categoryId; //大类ID
    public String searchKey = "";
    public String pageFrom;  // 页面来源

    public double latitude = 38.850368, longitude = 115.515325; // 经纬度
    public SelectCityShopTypeAdapter typeAdapter; //一级分类Adapter
    public SelectCityShopTypeSecondAdapter secondLevelAdapter, thirdLevelAdapter; // 二级、三级分类
    /**
     * Id of the category picked inside the layer; empty means nothing narrower than the current
     * tab. The tab listener, the first list's 全部 row and the layer callback a reset it.
     */
    public String selectedTypeId;  // selected id

    /**
     * tabTitles, tabChannels and fragments stay index-aligned with tab positions, with 全部 at index
     * 0; the tab listener reads tabChannels by position and depends on this.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void I(Bundle savedInstanceState) {
        // pageFrom decides which saved lids key is read, and it is also handed to every
        // CityShopFragment.
        pageFrom = getIntent().getStringExtra("pageFrom");
        userId = SPUtils.getInstance().getString("appUserId");

        // Coming from villageFragment uses the township scope; if that value is empty, the check
        // below falls back to currentLids.
        if (TextUtils.equals(pageFrom, "villageFragment")) {
            lids = SPUtils.getInstance().getString("townShipLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }

        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }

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
                // Runs after every edit, including the setText("") calls below, so clearing the
                // box also posts an empty search key.
                searchKey = etSearch.getText().toString().trim();

                CityShopSearchKeyEvent skEvent = new CityShopSearchKeyEvent();
                skEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(skEvent);
            }
        });
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // 处理分类
                if (position == 0) {
                    // Tab 0 is the 全部 tab and needs no narrowing, so the type selector is hidden;
                    // any other tab scopes the search to its channel id and opens the category
                    // layer straight away.
                    tvSelectType.setVisibility(View.GONE);
                    categoryId = "-1";
                    selectedTypeId = "";
                } else {
                    tvSelectType.setVisibility(View.VISIBLE);
                    // Position indexes tabChannels directly, which works only because loadData
                    // inserts 全部 at index 0 before the tabs are built.
                    TabChannelBean channelBean = tabChannels.get(position);
                    categoryId = channelBean.getId();

                    selectedTypeId = channelBean.getId();
                    // Level 2 with the tab id makes showTypeSelector load that tab's child
                    // categories into the first list.
                    level = 2;

                    // Resets any typed filter before a new category is picked; the watcher then
                    // posts the empty key.
                    etSearch.setText("");
                    showTypeSelector();
                }
            }

            @Override
            public void d(int position) {

            }
        });
    }

    @Override
    public void loadData() {
        // Requests every category for lids in a single page (pageSize 9999) and rebuilds the tabs
        // from the result.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_INDUSTRY_CATEGORY)
                .add("lids", lids)
                .add("page", "1")  //页码
                .add("pageSize", "9999")  //页码
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(this))
                .e(typeBean -> {
                    List<CityShopTypeBean.Item> typeList = typeBean.getList();

                    // Clearing first lets a repeated call rebuild the tabs without duplicates.
                    tabChannels.clear();
                    tabTitles.clear();

                    int size = typeList.size();
                    for (int i = 0; i < size; i++) {
                        CityShopTypeBean.Item item = typeList.get(i);
                        TabChannelBean bean = new TabChannelBean(
                                item.getTypeName(), item.getId() + "");
                        // Server items are added in order, and 全部 is inserted ahead of them
                        // afterwards; with 3 server items there are 4 tabs, and tab 2 maps to
                        // typeList index 1.
                        tabChannels.add(i, bean);

                        //添加到表中
                        tabTitles.add(i, item.getTypeName());
                    }
                    TabChannelBean defaultBean = new TabChannelBean("全部", "-1");
                    tabChannels.add(0, defaultBean);
                    //添加到表中
                    tabTitles.add(0, "全部");

                    // Fragments are built only after 全部 is inserted, so fragment i matches tab
                    // title i.
                    createFragments(tabChannels);

                    d.b().m(this, stLayout, viewPager,
                            tabTitles, fragments);
                    //让全部处于选中状态
                    stLayout.k(0);

                }, throwable -> {
                    // On failure the error is only logged and the tabs are left as they were.
                    LogUtils.e(throwable.getMessage());
                });
    }


    private void createFragments(List<TabChannelBean> channels) {
        // Cleared so that a second loadData does not stack a new fragment set on top of the old
        // one.
        fragments.clear();
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            // Each fragment gets its channel id ("-1" for 全部) and pageFrom.
            CityShopFragment populationFragment = CityShopFragment.newInstance(channels.get(i).getId(), pageFrom);
            fragments.add(populationFragment);
        }
    }

    @Override
    public int B() {
        return R.layout.activity_city_shop;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("精优品");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter triggers a search, so the matching key-up does not post
        // a second event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKey = etSearch.getText().toString().trim();
            SearchKeyEvent skEvent = new SearchKeyEvent();
            skEvent.setSearchKey(searchKey);
            EventBus.getDefault().post(skEvent);

            m.s.d.h.h.C();
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles it.
        return false;
    }


    @OnClick({R.id.tv_select_type, R.id.btn_search, R.id.aivShoppingCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_type:
                // Reopens the layer from the current tab's top level; level is reset because
                // earlier item clicks may have moved it deeper.
                level = 2;
                etSearch.setText("");
                showTypeSelector();
                break;

            case R.id.btn_search:
                // Same search post as Enter in onKey.
                searchKey = etSearch.getText().toString().trim();
                SearchKeyEvent skEvent = new SearchKeyEvent();
                skEvent.setSearchKey(searchKey);
                EventBus.getDefault().post(skEvent);

                m.s.d.h.h.C();
                break;

            case R.id.aivShoppingCar:
                m.c.a.a.p.d.t(b_4, ShoppingCartActivity.class);

                break;

            default:
                break;
        }
    }

    /**
     * 显示分类选择器
     */
    private void showTypeSelector() {
        // A new layer anchored to stLayout is built on every call, and fresh adapters are stored
        // in the fields that loadCategories writes to.
        c.g(stLayout).u0(R.layout.view_select_shop_type).w0(DragLayout.DragStyle.None).m0().U0(false).D(new h.j_2() {
                    @Override
                    public void a(h layer) {
                        // Clears the in-layer pick and returns level to the top list.
                        selectedTypeId = "";
                        level = 2;
                    }


                    @Override
                    public void b(h layer) {

                    }
                }
        ).e(layer -> {
            RecyclerView rvFirst = layer.p(R.id.rv_first);
            RecyclerView rvSecond = layer.p(R.id.rv_second);
            RecyclerView rvThrid = layer.p(R.id.rv_third);
            Button btnConfirm = layer.p(R.id.btn_confirm);

            // 初始化RecyclerView的布局管理器
            rvFirst.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
            rvSecond.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
            rvThrid.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));

            // 初始化 Adapter
            typeAdapter = new SelectCityShopTypeAdapter();
            secondLevelAdapter = new SelectCityShopTypeSecondAdapter();
            thirdLevelAdapter = new SelectCityShopTypeSecondAdapter();

            // 为 RecyclerView 设置 Adapter
            rvFirst.setAdapter(typeAdapter);
            rvSecond.setAdapter(secondLevelAdapter);
            rvThrid.setAdapter(thirdLevelAdapter);

            // Single selection: every row in the first list is unselected before the tapped one is
            // marked.
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<CityShopTypeBean.Item> typeItems = adapter.getData();
                for (int i = 0; i < typeItems.size(); i++) {
                    typeItems.get(i).setSelect(false);
                }

                CityShopTypeBean.Item typeItem = typeItems.get(position);
                typeItem.setSelect(true);
                adapter.notifyDataSetChanged();

                // The 全部 row (id -1) drops any narrower pick and empties the deeper lists instead
                // of requesting children.
                if (typeItem.getId().equals("-1")) {
                    selectedTypeId = "";
                    secondLevelAdapter.replaceData(new ArrayList<>());
                    thirdLevelAdapter.replaceData(new ArrayList<>());

                } else {
                    selectedTypeId = typeItem.getId();
                    // The next depth comes from the item's own level; for example, an item at
                    // level 2 makes level 3, so its children fill the second list and the third
                    // list is cleared.
                    level = typeItem.getLevel() + 1;
                    loadCategories(level, selectedTypeId);
                }
            });

            secondLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<CityShopTypeBean.Item> typeItems = adapter.getData();
                for (int i = 0; i < typeItems.size(); i++) {
                    typeItems.get(i).setSelect(false);
                }

                CityShopTypeBean.Item typeItem = typeItems.get(position);
                typeItem.setSelect(true);
                adapter.notifyDataSetChanged();
                // Same pattern one depth down: an item at level 3 gives level 4 and fills the
                // third list.
                level = typeItem.getLevel() + 1;
                selectedTypeId = typeItem.getId();
                loadCategories(level, selectedTypeId);
            });

            thirdLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<CityShopTypeBean.Item> typeItems = adapter.getData();
                for (int i = 0; i < typeItems.size(); i++) {
                    typeItems.get(i).setSelect(false);
                }

                CityShopTypeBean.Item typeItem = typeItems.get(position);
                typeItem.setSelect(true);
                adapter.notifyDataSetChanged();
                // The third list is the deepest, so a tap records the pick and level but loads
                // nothing.
                level = typeItem.getLevel() + 1;
                selectedTypeId = typeItem.getId();
            });

            // Initial fill: with level 2 this puts categoryId's children, headed by 全部, into the
            // first list.
            loadCategories(level, categoryId);

            // Confirmation is handed to CityShopSearchClickListener, which receives both the
            // activity and the layer.
            btnConfirm.setOnClickListener(new CityShopSearchClickListener(this, layer));
        }).L();
    }

    /**
     * 加载栏目对应的分类
     *
     * @param level
     * @param categoryId
     */
    private void loadCategories(int level, String categoryId) {
        // Same endpoint as loadData, narrowed by categoryId to that category's children.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_INDUSTRY_CATEGORY)
                .add("lids", lids)
                .add("categoryId", categoryId)
                .add("page", "1")  //页码
                .add("pageSize", "9999")  //页码
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(CityShopActivity.this))
                .e(typeBean -> {
                    List<CityShopTypeBean.Item> typeList = typeBean.getList();
                    // A null list is treated as empty, so the switch still clears the deeper
                    // lists.
                    if (typeList == null) {
                        typeList = new ArrayList<>();
                    }

                    // The level parameter, not the field, picks the target list, so each response
                    // fills the depth it was requested for even if the field has moved on.
                    switch (level) {
                        case 2:
                            //手动添加一个"全部"，查询所有的店铺（不分类的）
                            CityShopTypeBean.Item defaultType = new CityShopTypeBean.Item();
                            // Level 2 prepends a preselected 全部 row with id -1, which the first
                            // list's click handler treats as no filter.
                            defaultType.setTypeName("全部");
                            defaultType.setId("-1");
                            defaultType.setSelect(true);
                            typeList.add(0, defaultType);
                            typeAdapter.replaceData(typeList);

                            secondLevelAdapter.replaceData(new ArrayList<>());
                            thirdLevelAdapter.replaceData(new ArrayList<>());
                            break;
                        // Filling a list always clears every list below it, so a stale deeper
                        // choice is not left on screen.
                        case 3:
                            secondLevelAdapter.replaceData(typeList);
                            thirdLevelAdapter.replaceData(new ArrayList<>());
                            break;
                        case 4:
                            thirdLevelAdapter.replaceData(typeList);
                            break;

                        default:
                            break;
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Static accessors hand selectedTypeId and categoryId to code that holds a reference to the
     * activity.
     */
    public static String getSelectedTypeId(CityShopActivity activity) {
        return activity.selectedTypeId;
    }

    public static String getCategoryId(CityShopActivity activity) {
        return activity.categoryId;
    }
}
