/*
 * Hosts a tabbed pager of group-buy categories for a shop and switches between two shop list
 * display types. loadData() fetches the category list, puts an entry with id 0 in front, creates
 * one CommunityGroupBuyFragment per category, and hands the names and fragments to the tab setup.
 * Clicking the switch icon flips shopListType between 0 and 1 and posts it on EventBus.
 * onShopStoreListTypeEvent() applies an incoming event only when both its activity class name and
 * its tag match.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupBuyClassifyBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.d.h.i;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class GroupShopContainFragment extends a {

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager vpDetail;
    @BindView(R.id.iv_change_shop_type)
    public ImageView mChangeShopType;

    public String title;
    /**
     * newInstance() does not put a "shopId" argument, so Bundle.getInt returns its default of 0
     * unless the caller adds one.
     */
    public int shopId;
    public String appUserId;//用户id
    public int pageIndex;
    public int itemCount;
    public boolean isDataLoaded;
    public String areaName;
    /**
     * Tab position passed to newInstance(). It is written into outgoing events as the current tab
     * when j0() is a MainActivity1.
     */
    public int index;
    /**
     * Display mode, either 0 or 1. It starts at 0, and the value 1 selects the
     * icon_shop_store_shop_change1 image.
     */
    public int shopListType;

    public SurroundMerchantsAdapter surroundAdapter;
    public String searchText;
    public int pageSize=20;
    public int selectedTab;
    public int currentPage;
    public String keyword="";
    public List<String> titleList = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> pageFragments = new ArrayList<>();
    public int currentIndex = 0;
    public List<String> categoryNames = new ArrayList<>();
    public List<String> nameList = new ArrayList<>();
    public List<Fragment> categoryFragments = new ArrayList<>();
    /**
     * Masking with 0x00FFFFFF keeps only the low 24 bits of the value. For example, 0xFF3F51B5
     * becomes 0x003F51B5.
     */
    public int primaryColor = i.c(R.color.colorPrimary) & 0x00FFFFFF;
    public boolean isSubscribed = false;

    /**
     * Packs the title and index under the keys that I() reads back.
     */
    public static GroupShopContainFragment newInstance(String title, int index) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("index", index);
        GroupShopContainFragment newsFragment = new GroupShopContainFragment();
        newsFragment.setArguments(args);
        return newsFragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_group_shop_contain;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments, title stays null and shopId and index stay 0.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            shopId = getArguments().getInt("shopId");
            index = getArguments().getInt("index");
        }

        appUserId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void loadData() {
        // The result is observed on the main thread so the lambda can touch the tab views. Errors
        // go to showErrorMessage.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_GROUP_BUY_CLASSIFY)
                .asResponseList(GroupBuyClassifyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    GroupBuyClassifyBean groupBuyClassifyBean = new GroupBuyClassifyBean();
                    int categoryId = 0;
                    String categoryName = "全部";
                    groupBuyClassifyBean.setCategoryName(categoryName);
                    groupBuyClassifyBean.setId(categoryId);
                    // Inserted at index 0 so the id-0 entry becomes the first tab. Both lists are
                    // filled in the same loop, so their positions line up. For example, a server
                    // list [A, B] gives categories [0, A.id, B.id] in tab order.
                    list.add(0, groupBuyClassifyBean);

                    for (int i = 0; i < list.size(); i++) {
                        categoryFragments.add(CommunityGroupBuyFragment.newInstance(list.get(i).getId(), shopId));
                        categoryNames.add(list.get(i).getCategoryName());
                    }

                    d.b().k(this, stLayout, vpDetail, categoryNames, categoryFragments);
                    stLayout.k(0);
                }, (OnError) GroupShopContainFragment::showErrorMessage);
    }


    /**
     * Used as the request's error callback, it shows the error message as a short toast.
     */
    public static void showErrorMessage(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    @OnClick(R.id.iv_change_shop_type)
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_change_shop_type:
                // Any value other than 1 becomes 1, and 1 becomes 0.
                if (shopListType == 1){
                    shopListType = 0;
                }else {
                    shopListType = 1;
                }

                ShopStoreListTypeEvent event = new ShopStoreListTypeEvent();
                event.setShopListType(shopListType);
                // The activity class name and the fixed tag let a receiver accept only events from
                // this fragment type in the same activity.
                event.setActivityClassName(j0().getLocalClassName());
                event.setTag("GroupShopContainFragment");
                if (j0() instanceof MainActivity1)
                    event.setCurrentTab(index);
                EventBus.getDefault().post(event);
                mChangeShopType.setImageResource(shopListType == 1 ? R.mipmap.icon_shop_store_shop_change1:R.mipmap.icon_shop_store_shop_change2);
                break;
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopStoreListTypeEvent(ShopStoreListTypeEvent event) {
        // Returns early for a null event or when j0() is not a MainActivity1. Any exception while
        // matching or updating below is swallowed.
        if (event == null || j0()==null || !(j0() instanceof MainActivity1))
            return;

        try {
            String className = j0().getLocalClassName();
            if (!TextUtils.equals(event.getActivityClassName(),className) || !TextUtils.equals("GroupShopContainFragment",event.getTag()))
                return;

            // Takes the mode from the event and redraws the icon to match, without posting
            // anything further.
            shopListType = event.getShopListType();

            mChangeShopType.setImageResource(shopListType == 1 ? R.mipmap.icon_shop_store_shop_change1:R.mipmap.icon_shop_store_shop_change2);
        } catch (Exception ignored) {
        }
    }
}
