/*
 * Shows the one-village-one-product screen as tabs, each backed by a OneVillageOneShopFragment2 in
 * a ViewPager. I() chooses city or township mode from the "is_city" extra and picks the lids
 * preference to match. In city mode loadData chains two requests: loadCityId turns lids into a
 * city id, then loadMerchantTabs fetches the entries under that city and builds one tab per entry
 * after an "全部" (all) tab. In township mode a single all tab is built from lids and the tab strip
 * is hidden. tabTitles, tabChannels and fragments are parallel lists that must stay aligned by
 * index.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.icity.fragment.OneVillageOneShopFragment2;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.module.icity.model.CityServiceTopCityBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.k.i;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * @ClassName OneVillageOneShopActivity
 * @Description 一村一产Activity
 */
public class OneVillageOneShopActivity extends MyBaseFastTitleActivity {
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    /**
     * Area id string from preferences. It is the id of the all tab and the value sent to the
     * city-id lookup.
     */
    public String lids;
    public String cityId;
    /**
     * Rebuilt together with tabChannels and fragments; index i in each describes the same tab.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set from the "is_city" extra in I(). It selects the city or township flow and the second
     * argument passed to each fragment.
     */
    public boolean isCity;

    /**
     * When the activity was opened with intent data and the scheme "orderdetail", posts
     * CloseBankWebEvent(2) on the default EventBus; any other launch posts nothing.
     */
    private void handleSchemeIntent() {
        Intent intent = getIntent();
        //通过intent获取scheme的根数据
        String scheme = intent.getScheme();
        //判断scheme格式
        if (intent.getData() != null && TextUtils.equals(scheme, "orderdetail")) {
            EventBus.getDefault().post(new CloseBankWebEvent(2));
        }
    }

    private void loadMerchantTabs(String cityId) {
        // Asks for every entry whose parent is cityId, in one page of up to 9999 rows.
        RxHttp.postJson(Url.baseMerchantUrl+Url.GET_SELECT_CITY_LIST)
                .add("parentId",cityId)
                .add("page", "1")
                .add("pageSize", "9999")
                .asResponse(CityServiceAddressBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<CityServiceAddressBean.Item> list = data.getList();
                    // A missing list is treated as empty, which still produces the all tab.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Cleared first so a repeated response replaces the tabs instead of appending
                    // to them. Adding at index i on the cleared lists is then a plain append.
                    tabChannels.clear();
                    tabTitles.clear();
                    for (int i = 0; i < list.size(); i++) {
                        CityServiceAddressBean.Item item = list.get(i);
                        TabChannelBean tabChannelBean = new TabChannelBean(item.getName(), item.getLids()+"");
                        tabChannels.add(i, tabChannelBean);
                        tabTitles.add(i, item.getName());
                    }
                    // Inserted at index 0 after the loop, which shifts the entries right. For
                    // example, entries [A, B] give titles [全部, A, B] and three fragments.
                    TabChannelBean tabChannelBean = new TabChannelBean("全部",lids);
                    tabChannels.add(0,tabChannelBean);
                    tabTitles.add(0, "全部");

                    createFragments(tabChannels);

                    d.b().m(this,tablayout,viewpager,tabTitles,fragments);
                    //初始化完毕后默认显示第一个tab页面
                    viewpager.setOffscreenPageLimit(2);
                    tablayout.k(0);
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    private void loadCityId() {
        RxHttp.postJson(Url.baseMerchantUrl+Url.GET_CITY_ID)
                .add("lids",lids)
                .add("type",1)
                .asResponse(CityServiceTopCityBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // Only a non-null response starts the tab request; a null body leaves the
                    // screen without tabs.
                    if (data!=null){
                        cityId = data.getId();
                        loadMerchantTabs(cityId);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    private void createFragments(List<TabChannelBean> tabChannels) {
        this.fragments.clear();
        for (int i = 0; i < tabChannels.size(); i++) {
           // Each fragment gets its channel id, plus an empty tag in city mode or
           // "villageFragment" in township mode.
           OneVillageOneShopFragment2 oneVillageOneShopFragment2 = OneVillageOneShopFragment2.newInstance(tabChannels.get(i).getId(),isCity?"":"villageFragment");
            fragments.add(oneVillageOneShopFragment2);
        }
    }

    @Override
    public int B() {
        return R.layout.activity_one_village_one_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        isCity = getIntent().getBooleanExtra("is_city", false);
        // Township mode reads "townShipLids" and city mode reads "currentLids". If the value read
        // is empty, "currentLids" is used instead, so a township launch with no saved township
        // falls back to it.
        lids = isCity ? SPUtils.getInstance().getString("currentLids") : SPUtils.getInstance().getString("townShipLids");
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        new HashMap<String, String>();
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("一村一产");
    }

    @Override
    public void loadData() {
        i.d(this);
        //获取城市ID
        if (isCity) {
            loadCityId();
        } else {
            // Township mode makes no request. It builds one all tab from lids, and because there
            // is nothing to switch to, the strip is hidden once the tab is set up.
            TabChannelBean tabChannelBean = new TabChannelBean("全部",lids);
            tabChannels.add(0,tabChannelBean);
            tabTitles.add(0, "全部");

            createFragments(tabChannels);

            d.b().m(this,tablayout,viewpager,tabTitles,fragments);
            //初始化完毕后默认显示第一个tab页面
            tablayout.k(0);
            tablayout.setVisibility(View.GONE);
        }
    }
}
