/*
 * Shows a shop's member gift page: the shop id comes from the launching intent and the user id
 * from shared preferences, and both are read once in I. The list adapter is attached before a
 * refresh is started. The refresh handler U resets paging and calls loadGiftList, which sends a
 * signed POST. Its response gives a QR image URL, which fills the top image, and a gift list,
 * which replaces the adapter's rows and decides whether the empty view shows.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.adapter.ShopVipGiftListAdapter;
import com.galdara.smarttravel.module.mine.model.ShopVipGiftListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.k.i;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShopVipGiftDetailActivity extends FastTitleActivity implements e {

    @BindView(R.id.riv_img)
    public ImageView rivImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public ShopVipGiftListAdapter giftAdapter;
    /**
     * Reset to 1 by U before every load. The value and pageSize are handed to loadGiftList as
     * arguments.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    public int shopId;
    public String userId;
    @Override
    public int B() {
        return R.layout.activity_shop_vip_gift_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Defaults to 0 when the launching intent has no "shopId" extra, and that 0 is then sent
        // as the shop id.
        shopId = getIntent().getIntExtra("shopId",0);
        // Read only once here, so every later load signs and sends the user id as it was when the
        // screen was created.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        giftAdapter = new ShopVipGiftListAdapter();
        recyclerView.setAdapter(giftAdapter);
        smartLayout.g(this);
        // Runs only after the adapter is attached, because the load callback writes straight into
        // giftAdapter.
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Empty title, a left click that closes the screen, and a transparent bar so the content
        // shows through.
        titleBar.n1("")
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void loadData() {
        i.d(this);
    }

    @Override
    public void P(@NonNull j_2 refreshlayout2) {

    }

    @Override
    public void U(@NonNull j_2 refreshlayout2) {
        pageNo = 1;
        // Always reloads from the first page, so a refresh never appends to earlier results.
        loadGiftList(pageNo,pageSize,true);
    }

    /**
     * 获取会员礼品列表（分页参数暂未使用）
     */
    private void loadGiftList(int pageNumber, int perPageCount, boolean isRefresh) {
        // The sign header is built from the same userId that is sent in the body, and the JSON
        // reply is parsed into ShopVipGiftListBean.
        RxHttp.postJson(Url.baseMerchantUrl + "member/top/up/getGiftsList")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("userId", userId)
                .asResponse(ShopVipGiftListBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    a.h(data.getQrUrl(),rivImg,R.mipmap.picture_icon_placeholder2);
                    // getGiftsList() is used without a null check, so the reply must carry a list.
                    // An empty list shows the empty view, and a non-empty list hides it.
                    if (data.getGiftsList().size() == 0){
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    if (data.getGiftsList().size()>0){
                        smartLayout.finishRefreshWithNoMoreData();
                        llEmpty.setVisibility(View.GONE);
                    }
                    // Both branches end the refresh animation, then the whole row set is swapped.
                    // For example, 3 gifts gives exactly 3 rows, with nothing kept from before.
                    smartLayout.finishRefresh();
                    giftAdapter.replaceData(data.getGiftsList());
                });
    }

    /**
     * 以 GET 方式请求礼品列表并读取返回码
     */
    private void checkGiftsList() {
        SignHelper.buildSignJson(userId);
        RxHttp.get(Url.baseMerchantUrl + "member/top/up/getGiftsList")
                .add("shopId",shopId)
                .add("userId",userId)
                .asString()
                .to(RxLife.v(this))
                .e(resultStr -> {
                    JSONObject resultObj = new JSONObject(resultStr);
                    resultObj.optInt("code");
                }, error -> LogUtils.e(error.getMessage()));
    }
}
