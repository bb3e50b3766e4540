/*
 * Lets a user choose a membership package for a shop, see what it includes and pay for it.
 * loadData fetches all packages, preselects the first and loads its contents; tapping another
 * package moves the selection and reloads the contents, and packageId, packagePrice and deduction
 * are kept in step with the selected package. Paying requires the agreement box to be checked,
 * after which submitTopUpRecord creates an order and startPayment turns its order number into
 * payment data for PayManager. A ShopVipPayEvent reports the result; on success ShopVipOpenEvent
 * is posted and the screen closes.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.ShopVipPackageAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShopVipPackageContentAdapter;
import com.galdara.smarttravel.module.Shop.bean.ShopVipOpenEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPackageContentListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPackageListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPayEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.pay.PayManager;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShopVipOpenActivity extends FastTitleActivity {
    @BindView(R.id.tv_vip_content)
    public TextView tvVipContent;
    @BindView(R.id.rvVipContent)
    public RecyclerView rvVipContent;
    @BindView(R.id.rvVip)
    public RecyclerView rvVip;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    public ShopVipPackageAdapter packageAdapter;
    public ShopVipPackageContentAdapter contentAdapter;
    public String userId;
    /**
     * Read as an int extra, 0 when absent, and sent as-is with the package list and order
     * requests.
     */
    public int shopId;
    /**
     * packageId, packagePrice and deduction describe the selected package; they stay 0 until the
     * package list arrives or a package is tapped.
     */
    public int packageId;
    public double packagePrice;
    public double deduction;
    /**
     * Optional title extra; when it is null or empty the title bar uses the default membership
     * label.
     */
    public String title;


    @Override
    public int B() {
        return R.layout.activity_shop_vip_open;
    }


    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("appUserId");
        shopId = getIntent().getIntExtra("shopId", 0);
        title = getIntent().getStringExtra("title");
        // Both lists scroll horizontally; packages are spaced 16 dp apart and contents 25 dp apart
        // through SpacingItemDecoration.
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvVip.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(16), SizeUtils.dp2px(0)));
        rvVip.setLayoutManager(layoutManager);
        packageAdapter = new ShopVipPackageAdapter();
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopVipPackageListBean.ListDTO listDTO = (ShopVipPackageListBean.ListDTO) adapter.getData().get(position);
                // Tapping the package that is already selected only shows a toast and rewrites the
                // same three fields; nothing is redrawn and contents are not reloaded.
                if (listDTO.isSelect()) {
                    ToastHelper.showShortToastText("当前套餐已选中");
                    packageId = listDTO.getId();
                    packagePrice = listDTO.getPackagePrice();
                    deduction = listDTO.getDeduction();

                } else {
                    // Otherwise every package is unselected first so exactly one remains selected,
                    // and the three fields are updated before loadPackageContent because that
                    // request sends packageId.
                    List<ShopVipPackageListBean.ListDTO> datas = packageAdapter.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        ShopVipPackageListBean.ListDTO dto = datas.get(i);
                        dto.setSelect(false);
                    }
                    listDTO.setSelect(true);
                    packageId = listDTO.getId();
                    packagePrice = listDTO.getPackagePrice();
                    deduction = listDTO.getDeduction();
                    packageAdapter.notifyDataSetChanged();
                    tvVipContent.setText(listDTO.getPackageName() + "享受赠送权益");
                    loadPackageContent();
                }
            }


        });
        rvVip.setAdapter(packageAdapter);


        LinearLayoutManager contentManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvVipContent.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(25), SizeUtils.dp2px(0)));
        rvVipContent.setLayoutManager(contentManager);
        contentAdapter = new ShopVipPackageContentAdapter();
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rvVipContent.setAdapter(contentAdapter);

        // The box starts unchecked each time the screen opens; its state is only read when the pay
        // button is tapped.
        cbAgree.setChecked(false);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });


    }

    @Override
    public void R(TitleBarView title) {
        title.n1(TextUtils.isEmpty(this.title) ? "加入会员" : this.title).r1(i.c(R.color.color_E6BE9B))
                .q0(R.drawable.icon_shop_store_open_vip_left_arrow1)
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back arrow in the title bar closes this screen.
                        ShopVipOpenActivity.this.finish();
                    }
                }).Z(0)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(ShopVipPayEvent event) {
        if (event != null) {
            if (event.isPaySuccess()) {
                ToastHelper.showShortToastText("开通成功");
                EventBus.getDefault().post(new ShopVipOpenEvent(true));
                finish();
            } else {
                ToastHelper.showShortToastText("开通失败");
                return;
            }
        }

    }

    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
        loadPackages();
    }


    private void loadPackages() {
        // Asks for page 1 with pageSize 9999 so all of the shop's packages come back in one
        // response.
        RxHttp.postJson(Url.baseMerchantUrl + "memberPackage/selectPackage")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("page", 1)
                .add("pageSize", 9999)
                .asResponse(ShopVipPackageListBean.class)
                .to(RxLife.v(this))
                .e((e) -> {
                    List<ShopVipPackageListBean.ListDTO> list = e.getList();
                    // A missing or empty list shows a toast that the shop has no membership and
                    // returns early, leaving the adapter and the three package fields unchanged.
                    if (list != null && list.size() != 0) {
                        rvVip.setVisibility(View.VISIBLE);
                    } else {
                        rvVip.setVisibility(View.VISIBLE);
                        ToastHelper.showShortToastText("当前店铺不支持加入会员");
                        return;
                    }
                    if (list != null && list.size() > 0) {
                        // The first package is preselected and its values stored before
                        // loadPackageContent runs, since that request sends packageId.
                        ShopVipPackageListBean.ListDTO listDTO = list.get(0);
                        listDTO.setSelect(true);
                        packageId = listDTO.getId();
                        packagePrice = listDTO.getPackagePrice();
                        deduction = listDTO.getDeduction();
                        tvVipContent.setText(listDTO.getPackageName() + "享受赠送权益");
                        loadPackageContent();
                    }
                    if (packageAdapter != null) {
                        // The adapter gets the same list objects, so the select flag set above
                        // shows in the first drawing.
                        packageAdapter.replaceData(list);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    private void loadPackageContent() {
        // Requests the products of the selected packageId as a list; the success handler appends
        // one local entry to it.
        RxHttp.postJson(Url.baseMerchantUrl + "memberPackage/getProduct")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", packageId)
                .asResponseList(ShopVipPackageContentListBean.class)
                .to(RxLife.v(this))
                .e((e) -> {
                    if (e != null && e.size() != 0) {
                        rvVipContent.setVisibility(View.VISIBLE);
                    } else {
                        rvVipContent.setVisibility(View.VISIBLE);
                    }
                    if (e != null) {
                        // The extra entry has a local icon, a fixed name and deduction as its
                        // price; deduction is read when the response arrives, so it follows the
                        // package selected at that moment. A response of 3 products makes the
                        // adapter show 4 items.
                        ShopVipPackageContentListBean packageContentListBean = new ShopVipPackageContentListBean();
                        packageContentListBean.setLocalUrl(R.mipmap.icon_shop_store_open_vip_bottom_content_sale_all);
                        packageContentListBean.setLocalIcon(true);
                        packageContentListBean.setProductName("红包面值");
                        packageContentListBean.setPrice(deduction);
                        e.add(packageContentListBean);
                    }
                    if (contentAdapter != null) {
                        contentAdapter.replaceData(e);
                    }
                }, e -> {
                    // On failure the contents list is hidden but keeps its space, and the error is
                    // only logged.
                    if (rvVipContent != null) {
                        rvVipContent.setVisibility(View.INVISIBLE);
                    }
                    LogUtils.e(e.getMessage());
                });
    }

    @OnClick({R.id.tv_rule, R.id.tv_recode})
    public void onViewClicked(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.tv_rule:
                d.t(b_4, ShopVipRulerActivity.class);
                break;
            case R.id.tv_recode:
                // Without the agreement box checked only a toast appears and no order request is
                // sent.
                if (!cbAgree.isChecked()) {
                    ToastHelper.showShortToastText("请阅读并同意企业会员须知");
                    return;
                }
                submitTopUpRecord();
                break;
        }
    }

    private void submitTopUpRecord() {
        // Creates a top-up record for the selected package, with packagePrice sent as the amount
        // and the sign header built from userId.
        RxHttp.postJson(Url.baseMerchantUrl + "member/top/up/addMemberTopUpRecord")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("userId", userId)
                .add("shopId", shopId)
                .add("memberPackageId", packageId)
                .add("amount", packagePrice)
                .asString()
                .to(RxLife.v(this))
                .e((e) -> {
                    JSONObject jsonObject = new JSONObject(e);
                    // A code of 0 means success: orderNum is read from the data object, 0 when
                    // absent, and passed to startPayment. Any other code shows the server's msg as
                    // a toast.
                    if (jsonObject.optInt("code") == 0) {
                        long orderNum = jsonObject.optJSONObject("data").optLong("orderNum", 0);
                        startPayment(orderNum);

                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    private void startPayment(long orderNumm) {
        RxHttp.postJson(Url.baseMerchantUrl + "member/top/up/payment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("orderNum", orderNumm)
                .asString()
                .to(RxLife.v(this))
                .e((e) -> {
                    // Reads notify_url, orderInfo and orderId from the data object and passes them
                    // to PayManager.payVip together with this activity and two trailing zeros.
                    JSONObject orderJson = new JSONObject(e).optJSONObject("data");
                    String notify_url = orderJson.optString("notify_url");
                    String orderInfo = orderJson.optString("orderInfo");
                    long orderNum = orderJson.optLong("orderId");
                    PayManager.getInstance().payVip(this, orderNum, orderInfo, notify_url, 0, 0);

                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

}
