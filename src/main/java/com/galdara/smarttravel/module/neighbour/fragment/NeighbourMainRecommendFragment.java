/*
 * Shows a paged list of shops in a RecyclerView inside a SmartRefreshLayout, fetched with an
 * RxHttp JSON POST that carries stored community ids and a classify number parsed from the typeId
 * argument. I() reads typeId, loads the stored preferences, attaches the adapter and calls
 * autoRefresh on smartLayout. U requests page 1 and replaces the list, while P requests the next
 * page and appends to it. The page counter, searchContent and marketClassify are shared by these
 * paths and by the EventBus handlers, which scroll to the top or rerun a search. loadPreferences
 * must run before any request, because the request reads what it sets.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NeighbourSearchActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopRefreshEvent;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopSearchEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class NeighbourMainRecommendFragment extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView rvNearMenu;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout ll_near_empty;

    public CommunityNearStoreAdapter nearStoreAdapter;
    public List<ICityNewsList2Bean> newsList = new ArrayList<>();
    /**
     * The last page requested: it starts at 1, returns to 1 on refresh and on search, is raised by
     * P before each request and lowered again if that request fails.
     */
    public int page = 1;
    /**
     * Used both as the requested count and as the end-of-paging threshold: a load-more answer
     * shorter than this tells smartLayout there is no more data.
     */
    public int pageSize = 10;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    //用户id
    public String userId;
    //社区id
    public String communityLids;
    /**
     * Read from SharedPreferences in loadPreferences; communityLids falls back to this value when
     * its own stored value is empty or not read.
     */
    public String currentLids;
    public boolean defaultHouse;
    public String typeId;
    /**
     * Decides which lids are sent and whether a classify value is sent; it is 0 when typeId is
     * missing or not a number.
     */
    public int marketClassify;
    /**
     * Null until a search event sets it; it is then sent as shopName with every later request,
     * including plain refreshes.
     */
    public String searchContent;
    public int position;
    public String lids;
    public String title;

    /**
     * Stores both values in the argument Bundle; I() reads only typeId back from it.
     */
    public static NeighbourMainRecommendFragment newInstance(String lids, String typeId) {
        Bundle args = new Bundle();
        NeighbourMainRecommendFragment f= new NeighbourMainRecommendFragment();
        args.putString("lids", lids);
        args.putString("typeId", typeId);
        f.setArguments(args);
        return f;
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour_main_recommend;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Arguments are read before loadPreferences because that method parses typeId.
        if (getArguments()!=null){
            typeId =getArguments().getString("typeId");
        }
        loadPreferences();
        rvNearMenu.setLayoutManager(new LinearLayoutManager(b_4));
        nearStoreAdapter = new CommunityNearStoreAdapter();
        nearStoreAdapter.setOnItemClickListener(this);
        nearStoreAdapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(nearStoreAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
        smartLayout.setEnableRefresh(true);
    }


    @Override
    public void loadData() {
        i.d(this);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting the counter means a later P continues from page 2.
        page = 1;
        loadShopList(page, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments the field, so with page at 1 the request is for page 2; the failure
        // handler undoes the increment.
        loadShopList(++page, pageSize, false);
    }
    //商家
    private void loadShopList(int page, int pageSize, boolean isRefresh) {
        // shopName is searchContent. lids and marketClassify depend on marketClassify: 2 sends
        // communityLids and an empty classify, 3 or more sends currentLids and the number itself,
        // and 0 or 1 sends currentLids and an empty classify, so typeId "5" gives currentLids with
        // marketClassify 5. When the ProgressDialogHelper target latitude or longitude is exactly
        // 0, a fixed coordinate string is sent instead.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_SEL_APP_SHOP_LIST)
                .add("shopName", searchContent)
                .add("page", page)
                .add("pageSize", pageSize)
                .add("distance", "")
                .add("lids", marketClassify == 2 ? communityLids : currentLids)
                .add("marketClassify", marketClassify > 2 ? marketClassify : "")
                .add("lat", ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponseList(CommunityNearStoreBean.class)
                .to(RxLife.v(this))
                .e(stringList -> {
                    // On a refresh, a null or empty answer shows the empty layout and hides the
                    // list, and any other answer does the reverse.
                    if (isRefresh) {
                        if (stringList == null || stringList.size() == 0) {
                            ll_near_empty.setVisibility(View.VISIBLE);
                            rvNearMenu.setVisibility(View.GONE);
                        } else {
                            ll_near_empty.setVisibility(View.GONE);
                            rvNearMenu.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        nearStoreAdapter.replaceData(stringList);
                    } else {
                        // A short page, such as 7 items with pageSize 10, ends paging, while a
                        // full page of 10 keeps load-more enabled.
                        if (stringList.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        rvNearMenu.setVisibility(View.VISIBLE);
                        nearStoreAdapter.addData(stringList);
                    }
                }, throwable -> {
                    // Only a failed load-more rolls back the counter; this.page is needed because
                    // the parameter page shadows the field.
                    if (!isRefresh) {
                        this.page--;
                        if (smartLayout != null)
                            smartLayout.finishLoadMore(false);
                    }
                    if (smartLayout != null)
                        smartLayout.finishRefresh();
                });
    }


    /**
     * communityLids is taken from storage only for a user id other than "-1" with defaultHouse
     * true; in any other case, or when that stored value is empty, it becomes currentLids.
     */
    private void loadPreferences() {
        currentLids = SPUtils.getInstance().getString("currentLids");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (!TextUtils.equals(userId, "-1") && defaultHouse) {
            communityLids = SPUtils.getInstance().getString("communityLids");
        }
        if(TextUtils.isEmpty(communityLids)){
            communityLids=SPUtils.getInstance().getString("currentLids");
        }
        try {
            // Integer.parseInt throws on a null or non-numeric typeId and the catch turns that
            // into 0, so typeId "abc" gives marketClassify 0.
            marketClassify = Integer.parseInt(typeId);
        }catch (Exception e){
            marketClassify=0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        if (event != null) {
            // Only an event with index 1 scrolls this list back to its first item.
            if (event.getIndex() == 1) {
                try {
                    rvNearMenu.scrollToPosition(0);
                } catch (Exception e) {

                }
            }
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(NeighbourShopSearchEvent event) {
        if (event != null) {
            // Acts only when j0() is a NeighbourSearchActivity, so instances hosted elsewhere
            // ignore the event; it then reloads page 1 as a refresh, which replaces the list.
            if (j0() instanceof NeighbourSearchActivity) {
                searchContent = event.getSearchContent();
                page = 1;
                loadShopList(1, pageSize, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopRefreshFinishEvent(NeighbourShopRefreshEvent event) {
        if (event != null) {
            event.isRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no stored appUserId, NewLoginActivity1 is passed to d.t instead of the shop being
        // opened; otherwise the tapped item's shopId is placed in a Bundle under "shopId" and
        // passed with ShopStoreActivity to d.u.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            // The cast relies on the adapter holding CommunityNearStoreBean items, which is what
            // loadShopList gives it.
            int shopId = ((CommunityNearStoreBean) adapter.getData().get(position)).getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            d.u(b_4, ShopStoreActivity.class, bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
