/*
 * Fills a RecyclerView with service scene types fetched from the merchant server and sends a tap
 * to a screen chosen by the scene's type and child status. I() attaches the adapter and this click
 * listener before loadSceneTypes fills the adapter. Every item the adapter receives in this class
 * is therefore a ShopSceneTypeBean, which onItemClick relies on when it casts. The stored user ids
 * are read on setup and again on each tap, so the tap handler sees the login state at the moment
 * of the tap.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourRemoveMenuAdapter;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;

public class NeighbourMenuMoreActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rvMoreFamilyThings)
    public RecyclerView rvMoreFamilyThings;

    public NeighbourRemoveMenuAdapter menuAdapter;

    public final int[] menuIcons = {R.mipmap.icon_main_neighbour_page_more_jczx, R.mipmap.icon_main_neighbour_page_more_bgzs
            , R.mipmap.icon_main_neighbour_page_more_cyms, R.mipmap.icon_main_neighbour_page_more_etly
            , R.mipmap.icon_main_neighbour_page_more_cwcs, R.mipmap.icon_main_neighbour_page_more_xxyl
            , R.mipmap.icon_main_neighbour_page_more_qcfw, R.mipmap.icon_main_neighbour_page_more_wjrz
            , R.mipmap.icon_main_neighbour_page_more_bjhy, R.mipmap.icon_main_neighbour_page_more_mrmf
            , R.mipmap.icon_main_neighbour_page_more_jsbj, R.mipmap.icon_main_neighbour_page_more_sysx
            , R.mipmap.icon_main_neighbour_page_more_ylhy, R.mipmap.icon_main_neighbour_page_more_bzjs
            , R.mipmap.icon_main_neighbour_page_more_njnj, R.mipmap.icon_main_neighbour_page_more_nzny
            , R.mipmap.icon_main_neighbour_page_more_zzyz, R.mipmap.icon_main_neighbour_page_more_cyyq
    };

    public List<MyHomeMenusBean> menus = new ArrayList<>();

    public String appUserId;
    public String userId;
    public int userStatus;


    @Override
    public int B() {
        return R.layout.activity_life_pay;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("更多服务");
    }

    @Override
    public void I(Bundle savedInstanceState) {

        n_2.m(rvMoreFamilyThings, 5);
        // The adapter is built with the value stored under "changeStyle" in shared preferences. It
        // is read only here, so a later change to that value has no effect until this screen is
        // created again.
        menuAdapter = new NeighbourRemoveMenuAdapter(SPUtils.getInstance().getInt("changeStyle"));
        rvMoreFamilyThings.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this);
        loadUserIds();
        loadSceneTypes();

    }

    /**
     * Caches both ids from shared preferences. onItemClick reads them again itself, so these
     * values only matter until the first tap.
     */
    private void loadUserIds() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
    }

    private void loadSceneTypes() {
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_SCENE_TYPE)
                .asResponseList(ShopSceneTypeBean.class)
                .to(RxLife.v(this))
                .e(data -> {

                    List<ShopSceneTypeBean> types = new ArrayList<>();
                    if (data.size() > 10) {
                        types = data.subList(10, data.size());
                    }

                    // On success the adapter's contents are replaced by the full response list, so
                    // every scene type the server returns is shown, in the server's order.
                    menuAdapter.replaceData(data);
                }, e -> {
                    // A failed request is only logged, and the adapter keeps whatever it held
                    // before.
                    Log.e("test","出错了？");
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The cast holds because loadSceneTypes is the only place in this class that fills the
        // adapter, and it passes ShopSceneTypeBean items.
        ShopSceneTypeBean item = (ShopSceneTypeBean) adapter.getItem(position);

        // Ids are read again on each tap, so a login or logout after this screen opened is seen by
        // the "gd" check below.
        userId = SPUtils.getInstance().getString("userId");
        appUserId = SPUtils.getInstance().getString("appUserId");


        Bundle bundle = new Bundle();
        String title = item.getSceneName();
        String sceneCode = item.getSceneCode();
        int status = item.getChild();
        int sceneType = item.getSceneType();

        // Only scene types 1 and 0 are handled, and any other value makes the tap do nothing.
        switch (sceneType) {
            case 1:
                // Child status 2 selects ShopSceneStoreOneListActivity and any other status
                // selects ShopSceneStoreListActivity. Both get the same sceneId and title in the
                // bundle.
                if (status == 2) {
                    bundle.putInt("sceneId", item.getId());
                    bundle.putString("title", item.getSceneName());
                    d.u(b_4, ShopSceneStoreOneListActivity.class, bundle);
                } else {
                    bundle.putInt("sceneId", item.getId());
                    bundle.putString("title", item.getSceneName());
                    d.u(b_4, ShopSceneStoreListActivity.class, bundle);
                }
                break;
            case 0:
                // TextUtils.equals returns false for a null code, so a scene without a code does
                // nothing. Status 98 or no login (empty appUserId) goes to login; otherwise this
                // screen reopens with an empty bundle.
                if (TextUtils.equals(sceneCode, "gd")) {
                    if (userStatus == 98 || TextUtils.isEmpty(appUserId)) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        d.u(b_4, NeighbourMenuMoreActivity.class, bundle);
                    }
                }
                break;
        }
    }
}
