package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.galdara.smarttravel.module.icity.fragment.PedlarMarketFragment;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.k.i;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class PedlarMarketActivity extends MyBaseFastTitleActivity {


    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    public String title;
    public List<String> tabNames = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public boolean isCity;
    public String lids;
    public String pageFrom;
    public String subTitle;
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_one_village_one_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing is_city extra counts as false. pageFrom decides how tabs are built, and title
        // is shown in the title bar.
        isCity = getIntent().getBooleanExtra("is_city", false);
        pageFrom = getIntent().getStringExtra("pageFrom");
        title = getIntent().getStringExtra("title");
        userId = SPUtils.getInstance().getString("appUserId");
        // is_city selects the stored "currentLids"; otherwise "townShipLids" is used. The choice
        // only matters for the "ysys" tab, whose channel id is these lids.
        if (isCity) {
            lids = SPUtils.getInstance().getString("currentLids");
        } else {
            lids = SPUtils.getInstance().getString("townShipLids");
        }
        HashMap<String, Object> map = new HashMap<>();
    }

    /**
     * 由 orderdetail 链接打开时，发送关闭银行网页的事件
     */
    private void handleOrderDetailIntent() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        if (uri != null && TextUtils.equals(scheme, "orderdetail")) {
            EventBus.getDefault().post(new CloseBankWebEvent(2));
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1(title);
    }


    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
    }

    public boolean isFromYsys() {
        // TextUtils.equals tolerates null, so a missing pageFrom extra yields false.
        if (TextUtils.equals(this.pageFrom, "ysys")) {
            return true;
        }
        return false;
    }

    @Override
    public void loadData() {
        i.d(this);
        // No request is made on this path. The single channel carries lids as its id, so the one
        // fragment is filtered by location rather than by class, and the strip is hidden because
        // there is only one tab.
        if (TextUtils.equals(this.pageFrom, "ysys")) {//ysys 只显示全部
            tabChannels.add(0, new TabChannelBean("全部", lids));
            tabNames.add(0, "全部");
            createFragments(tabChannels);
            d.b().m(this, tablayout, viewpager, tabNames, fragments);
            tablayout.k(0);
            tablayout.setVisibility(View.GONE);

        } else {
            loadMarketClassify();
        }

    }

    private void loadMarketClassify() {
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_MARKET_CLASSIFY)
                .asResponseList(CityServiceAddressBean.Item.class)
                .to(RxLife.v(this))
                .e(dataBeanS -> {
                    // Both lists are cleared before refilling so that index i in tabNames and
                    // tabChannels describes the same class. For example, three classes give tabs
                    // 0, 1 and 2 with fragments created at the same positions.
                    tabChannels.clear();
                    tabNames.clear();
                    for (int i = 0; i < dataBeanS.size(); i++) {
                        CityServiceAddressBean.Item item = dataBeanS.get(i);
                        // The class id is turned into a string because channels carry string ids.
                        TabChannelBean tabChannel = new TabChannelBean(item.getName(), item.getId() + "");
                        tabChannels.add(i, tabChannel);
                        tabNames.add(i, item.getName());
                    }
                    createFragments(tabChannels);
                    d.b().m(this, tablayout, viewpager, tabNames, fragments);
                    // Keeps up to two pages on each side of the current one alive instead of
                    // recreating them on swipe.
                    viewpager.setOffscreenPageLimit(2);
                    tablayout.k(0);


                }, throwable -> {
                    // A failed request only logs its message. No tabs or fragments are created, so
                    // the pager stays empty.
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Rebuilds fragments from scratch, one per channel, passing its position and id. It must run
     * before the pager setup call so fragments has the same length and order as tabNames.
     */
    private void createFragments(List<TabChannelBean> tabChannels) {
        fragments.clear();
        for (int i = 0; i < tabChannels.size(); i++) {
            fragments.add(PedlarMarketFragment.newInstance(i, tabChannels.get(i).getId()));
        }
    }
}
