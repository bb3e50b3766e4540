package com.galdara.smarttravel.module.neighbour.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class SeckillShopContainFragment extends a{

    @BindView(R.id.st_layout)
    SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    ViewPager vpDetail;
    @BindView(R.id.iv_change_shop_type)
    ImageView mChangeShopType;

    private int pageNum;
    private int pageSize = 20;
    private int shopId;
    private String title;
    private String keyword = "";
    private String areaCode;
    private String sortKey;
    private int sortType;
    private int listMode;
    private String userId;

    List<String> tabNames = new ArrayList<>();
    List<TabChannelBean> channels = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private int selectedIndex = 0;

    private List<String> titles = new ArrayList<>();
    private List<String> typeNames = new ArrayList<>();
    private List<Fragment> typeFragments = new ArrayList<>();

    private SurroundMerchantsAdapter merchantsAdapter;
    /**
     * colorPrimary with its alpha byte masked off, leaving only the RGB bits.
     */
    private int primaryColor = i.c(R.color.colorPrimary) & 0x00FFFFFF;
    private boolean isRefreshing = false;

    /**
     * Starts at 0. Each toggle click flips it, so after an odd number of clicks it is 1 and after
     * an even number it is 0.
     */
    private int shopListType;

    public static SeckillShopContainFragment newInstance(String title, int shopId) {
        SeckillShopContainFragment fragment = new SeckillShopContainFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLoaded = false;

    @Override
    public int B() {
        return R.layout.fragment_group_shop_contain;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            shopId = getArguments().getInt("shopId");
        }
        this.userId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void loadData() {
        // Requests the shop type 1 categories for the current area as page 1 with pageSize 9999,
        // all in a single request.
        RxHttp.postJson(Url.baseMerchantUrl+Url.GET_INDUSTRY_CATEGORY).add("lids", SPUtils.getInstance().getString("currentLids"))
                .add("page", "1")
                .add("shopType", "1")
                .add("pageSize", "9999")
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(this))
                .e(res -> {
                    // Both lists are cleared first so a repeated load does not stack duplicate
                    // tabs. titles and typeFragments must keep the same length and order, because
                    // index i of each forms one tab.
                    typeFragments.clear();
                    titles.clear();

                    List<CityShopTypeBean.Item> list = res.getList();
                    List<String> shopIds = new ArrayList<>();
                    CityShopTypeBean.Item allItem = new CityShopTypeBean.Item();
                    allItem.setTypeName("全部");
                    allItem.setId("");
                    allItem.setSelect(true);
                    // The synthetic 全部 item goes in at index 0 with the same empty id the fallback
                    // uses. For example, three server categories produce four tabs.
                    list.add(0,allItem);
                    for (int i = 0; i < list.size(); i++) {
                        // Every tab uses the full-day window 00:00:00-23:59:59 and the same shop
                        // id; only the category id differs between tabs.
                        typeFragments.add(GoodsSeckillFragment.newInstance("00:00:00-23:59:59",shopId,"",false,list.get(i).getId()));
                        titles.add(list.get(i).getTypeName());
                    }
                    d.b().k(this, stLayout, vpDetail, titles, typeFragments);
                    stLayout.k(0);
                },e->{
                    Log.e("test","出错了？");
                    // Without categories, fall back to the single unfiltered "全部" tab so the screen still shows shops.
                    typeFragments.clear();
                    titles.clear();
                    typeFragments.add(GoodsSeckillFragment.newInstance("00:00:00-23:59:59",shopId,"",false,""));
                    titles.add("全部");
                    d.b().k(this, stLayout, vpDetail, titles, typeFragments);
                    stLayout.k(0);
                });
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_change_shop_type})
    public void onViewClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.iv_change_shop_type:
                // Any value other than 1 is treated as 0 and becomes 1.
                if (shopListType == 1) {
                    shopListType = 0;
                } else {
                    shopListType = 1;
                }
                ShopStoreListTypeEvent event = new ShopStoreListTypeEvent();
                event.setShopListType(shopListType);
                // getLocalClassName is an Activity method, so the event carries the class name of
                // the activity returned by j0(), along with this fragment's simple name as the
                // tag.
                event.setActivityClassName(j0().getLocalClassName());
                event.setTag(SeckillShopContainFragment.class.getSimpleName());
                EventBus.getDefault().post(event);
                // The icon is set after posting, so it shows the value just broadcast: change1 for
                // type 1 and change2 for type 0.
                mChangeShopType.setImageResource(shopListType == 1 ? R.mipmap.icon_shop_store_shop_change1 : R.mipmap.icon_shop_store_shop_change2);
                break;
            default:
                break;
        }
    }
}
