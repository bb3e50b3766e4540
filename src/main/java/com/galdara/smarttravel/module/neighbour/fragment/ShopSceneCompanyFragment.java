/*
 * Shows a paged list of stores for a scene type and an optional second-level scene. Each request
 * posts the scene ids, the stored currentLids value and a pair of coordinates as JSON to the
 * merchant scene-shops endpoint. The scene ids start from the arguments, and a ShopSceneTypeEvent
 * replaces them and restarts from page 1. A first page switches between the empty view and the
 * list, later pages are appended, and a failed load-more steps pageNo back. Tapping a store opens
 * its shop page, or the login screen when no user id is stored.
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.adapter.ShopSceneStoreListAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneStoreListBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ProgressDialogHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ShopSceneCompanyFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        e {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.rv_merchants)
    public RecyclerView rvMerchants;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Read from stored preferences in initView and sent unchanged as "lids".
     */
    public String currentLids;
    public String keyword = "";
    public String storeKeyword;
    public int pageSize = 20;
    public int pageNo;
    public String userId;
    public double latitude = 38.850368;
    public double longitude = 115.515325;
    public String sceneName="";
    public String sceneTitle="";
    public String sceneKeyword = "";
    public String storeName;
    public ShopSceneStoreListAdapter adapter;

    /**
     * Set from the arguments in initView and overwritten by onShopSceneTypeEvent.
     */
    public int sceneTypeId;
    public int sceneSecondTypeId;

    public static ShopSceneCompanyFragment newInstance(int sceneTypeId,int sceneSecondTypeId) {
        ShopSceneCompanyFragment fragment = new ShopSceneCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sceneTypeId", sceneTypeId);
        bundle.putInt("sceneSecondTypeId", sceneSecondTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_scene_company;
    }

    /**
     * Left empty, because smartLayout.autoRefresh() in initView starts the first request.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle state) {
        Bundle arguments = getArguments();
        sceneTypeId = arguments.getInt("sceneTypeId");
        sceneSecondTypeId = arguments.getInt("sceneSecondTypeId");
        // Both values are read once per view setup, so a later change to the stored values is not
        // picked up until initView runs again.
        currentLids = SPUtils.getInstance().getString("currentLids");
        userId = SPUtils.getInstance().getString("appUserId");
        rvMerchants.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, replaceData and addData update the rows without change
        // animations.
        rvMerchants.setItemAnimator(null);
        adapter = new ShopSceneStoreListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvMerchants.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    // 上拉加载更多
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // For example, pageNo 1 becomes 2, and if that request fails it drops back to 1.
        pageNo = pageNo + 1;
        loadList(false);
    }

    // 下拉刷新
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNo = 1;
        loadList(true);
    }

    /**
     * The page and scene ids are read straight from the fields, so new values from an event take
     * effect on the next call.
     */
    private void loadList( boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl+Url.SHOP_GET_SCENE_SHOPS)
                .add("page",pageNo)
                .add("pageSize",pageSize)
                .add("sceneId",sceneSecondTypeId==0?"":sceneSecondTypeId)
                .add("sceneTypeId",sceneTypeId)
                .add("lids",currentLids)
                .add("lat",ProgressDialogHelper.targetLatitude==0?"38.902606":ProgressDialogHelper.targetLatitude)
                .add("lng",ProgressDialogHelper.targetLongitude==0?"115.568126":ProgressDialogHelper.targetLongitude)
                .asResponse(ShopSceneStoreListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CommunityNearStoreBean> list = bean.getList();
                    if (isRefresh) {
                        // The empty state here is a separate view, not an adapter empty view: the
                        // list is hidden and llEmpty is shown, and a non-empty first page reverses
                        // both.
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMerchants.setVisibility(View.GONE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                            rvMerchants.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // The list is made visible again in case an earlier empty refresh hid it.
                        rvMerchants.setVisibility(View.VISIBLE);
                        adapter.addData(list);
                    }

                }, throwable -> {
                    // On failure the refresh and load-more indicators are stopped only while the
                    // view is still bound, since unbind sets smartLayout to null.
                    if(smartLayout!=null){
                        smartLayout.finishRefresh();
                        if (!isRefresh) {
                            smartLayout.finishLoadMore();
                        }
                    }
                    // For example, a failed request for page 3 leaves pageNo at 2, so the next
                    // load-more asks for page 3 again.
                    if (!isRefresh) {
                        pageNo = pageNo - 1;
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check reads the stored value on each tap instead of the userId field, so a
        // login made after initView is seen.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            ActivityNavigator.startActivity(context, NewLoginActivity1.class);
        }else {
            // Only this fragment's own adapter is cast, and a null item at the position is
            // ignored.
            if (adapter instanceof ShopSceneStoreListAdapter) {
                CommunityNearStoreBean bean = (CommunityNearStoreBean) adapter.getData().get(position);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopId", bean.getShopId());
                    ActivityNavigator.startActivityWithBundle(context, ShopStoreActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    //切换场景类型后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopSceneTypeEvent(ShopSceneTypeEvent event) {
        // EventBus delivers this on the main thread. A null event is ignored; otherwise both scene
        // ids are replaced and page 1 is reloaded through U.
        if (event == null) {
            return;
        }
        sceneTypeId = event.getSceneTypeId();
        sceneSecondTypeId = event.getSceneSecondTypeId();
        U(smartLayout);
    }
}
