package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopVipOpenActivity;
import com.galdara.smarttravel.module.Shop.bean.ShopVipDetailBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;
import app.util.ToastHelper;
import m.s.d.h.i;
import m.s.d.i.i.a;

import rxhttp.wrapper.param.RxHttp;

public class MyShopVipDetailActivity extends MyBaseFastTitleActivity {
    @BindView(R.id.ll_focus_layout)
    public LinearLayout ll_focus_layout;
    @BindView(R.id.ll_fans)
    public LinearLayout ll_fans;
    @BindView(R.id.ll_like)
    public LinearLayout ll_like;
    @BindView(R.id.rivAvatarIcon)
    public RadiusImageView rivAvatarIcon;
    @BindView(R.id.atvPersonalName)
    public AppCompatTextView atvShopName;
    @BindView(R.id.atvVipLevel)
    public AppCompatTextView atvVipLevel;
    @BindView(R.id.atv_vip_count)
    public AppCompatTextView atvVipCount;
    @BindView(R.id.atvFocusNum)
    public AppCompatTextView atvFocusNum;
    @BindView(R.id.atvFansNum)
    public AppCompatTextView atvFansNum;
    @BindView(R.id.atvLikeNum)
    public AppCompatTextView atvLikeNum;
    @BindView(R.id.atvRed)
    public AppCompatTextView atvRed;
    @BindView(R.id.ll_red_layout)
    public LinearLayout llRedLayout;
    @BindView(R.id.tv_get_product)
    public TextView tvGetProduct;


    public String userId;
    /**
     * 0 when the intent lacks the "shopId" extra; it is still sent in that case.
     */
    public int shopId;
    public String shopVipLevel;

    @SuppressLint("SetTextI18n")
    private void loadVipDetail(String userId) {
        RxHttp.postJson(Url.baseMerchantUrl + "member/top/up/getMemberRedPacket")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId",shopId)
                .asResponse(ShopVipDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    a.t().q(rivAvatarIcon, bean.getShopImage(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
                    atvShopName.setText(bean.getShopName());
                    atvVipLevel.setText(bean.getMemberName());
                    atvVipCount.setText("会员编号: " + bean.getMemberId());
                    atvFansNum.setText(bean.getRestMoney() + "");
                    atvLikeNum.setText(bean.getRedEnvelopeBalance() + "");
                    atvFocusNum.setText(bean.getTotalEconomize() + "");

                    //红包数量
                    llRedLayout.setVisibility(bean.getRedPacket() >= 0 ? View.VISIBLE : View.GONE);
                    atvRed.setText(bean.getRedPacket() + "");

                    // The gift button shows only when the value is 0; any other value hides it.
                    tvGetProduct.setVisibility(bean.getWhetherReceiveGifts() == 0 ? View.VISIBLE : View.GONE);// 是否显示
                }, e -> {
                    ToastHelper.showShortToastText("会员信息加载失败，请稍后重试");
                });

    }


    @Override
    public void I(Bundle savedInstanceState) {
        shopId = getIntent().getIntExtra("shopId", 0);
        shopVipLevel = getIntent().getStringExtra("shopVipLevel");
        // Passed to loadVipDetail, where it builds the sign header.
        userId = SPUtils.getInstance().getString("appUserId");

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.atvArrow, R.id.ll_like, R.id.ll_fans, R.id.tv_balance_list, R.id.atv_vip_count, R.id.atvPersonalName, R.id.atvVipLevel, R.id.rivAvatarIcon,R.id.ll_focus_layout, R.id.tv_get_product})
    public void OnViewClick(View view) {
        // One bundle serves every branch. Each branch puts shopId, and only the purchase branch
        // adds a "title".
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            // The arrow, shop name, level, member number and avatar all open the same store
            // screen.
            case R.id.atvArrow:
            case R.id.atvPersonalName:
            case R.id.atvVipLevel:
            case R.id.atv_vip_count:
            case R.id.rivAvatarIcon:
                bundle.putInt("shopId", shopId);
                d.v(b_4, ShopStoreActivity.class, bundle, false);
                break;

            case R.id.tv_get_product:// 领取店内商品
                bundle.putInt("shopId", shopId);
                d.v(b_4, ShopVipGiftDetailActivity.class, bundle, false);
                break;
            case R.id.tv_balance_list:// 余额消费明细
                bundle.putInt("shopId", shopId);
                d.v(b_4, ShopVipConsumeListActivity.class, bundle, false);
                break;

            // The two balance rows both open the package-purchase screen with the fixed title
            // "购买套餐".
            case R.id.ll_fans:
            case R.id.ll_like:
                bundle.putInt("shopId", shopId);
                bundle.putString("title", "购买套餐");
                d.v(b_4, ShopVipOpenActivity.class, bundle, false);

                break;


        }


    }

    @Override
    public void R(TitleBarView titleBarView) {

        // The title text is shopVipLevel, which is null if the intent had no such extra. The
        // listener passed to E0 closes the screen.
        titleBarView .n1(shopVipLevel).i1(Color.BLACK)
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                }).Z(0).setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public int B() {
        return R.layout.activity_my_shop_vip_detail;
    }


    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balances change after the user returns from purchase or
        // gift screens.
        loadVipDetail(userId);
    }
}
