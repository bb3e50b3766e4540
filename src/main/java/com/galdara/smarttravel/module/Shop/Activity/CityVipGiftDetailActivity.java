/*
 * Lets the user claim a gift with a shipping address. U reloads the gift list and keeps the first
 * gift's recordId, loadData fetches the user's default address, and tapping either address panel
 * opens SelectShippingAddressActivity, whose result replaces that address. The address is held in
 * instance fields that both the default-address response and onActivityResult overwrite.
 * submitGiftReceive sends those fields with recordId. It does nothing while recordId or addressId
 * is 0, and on a code of 0 it posts CityVipPayEvent(true) and closes the screen.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.Shop.adapter.CityVipGiftListAdapter;
import com.galdara.smarttravel.module.Shop.bean.CityVipGiftListBean;
import com.galdara.smarttravel.module.Shop.bean.CityVipPayEvent;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.SignHelper;
import app.util.ToastUtils;
import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CityVipGiftDetailActivity extends FastTitleActivity implements e {

    public int pageNum = 1;
    public int pageSize = 20;
    public CityVipGiftListAdapter giftAdapter;
    public String address;
    public String detailAddress;
    public String name;
    public String phone;
    public String prefixPhone;
    /**
     * 0 means no gift is on hand: it is set when the list comes back empty, and it blocks
     * submission.
     */
    public long recordId;
    /**
     * 0 means no address has been chosen; only a loaded default address or a picked address sets
     * it.
     */
    public int addressId;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.cl_address_empty)
    public ConstraintLayout clAddressEmpty;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.cl_ziti)
    public ConstraintLayout clZiti;
    /**
     * Read from the stored appUserId in I; it is used both as the address query parameter and for
     * the sign header.
     */
    public String userId;
    public ShippingAddressBean shippingAddress;

    private void loadDefaultAddress() {
        // This GET carries userId as a query parameter and has no sign header, unlike the two POST
        // requests.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_DEFAULT_SHIPPING_ADDRESS)
                .add("userId", userId)
                .asResponse(ShippingAddressBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    // A null result leaves the empty-address panel showing and addressId at 0, so
                    // submission stays blocked until an address is picked.
                    if (it != null) {
                        addressId = it.getId();
                        address = it.getAddress();
                        name = it.getName();
                        phone = it.getPhone();
                        prefixPhone = it.getPrefixPhone();
                        detailAddress = it.getDetailAddress();

                        clAddressEmpty.setVisibility(View.GONE);
                        clAddress.setVisibility(View.VISIBLE);
                        tvName.setText(name);
                        // The display text is address and detailAddress joined directly, with no
                        // separator.
                        tvAddress.setText(address + detailAddress);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

    }

    private void submitGiftReceive() {
        // Both ids must be non-zero; only a missing address shows a toast, while a missing gift
        // returns with no message.
        if (recordId == 0 ||  addressId == 0) {
            if (addressId == 0) {
                ToastUtils.showShortToastText("请添加收货地址");
            }

            return;
        }

        // Sends every address field along with its id, using whatever values the default-address
        // load or the picker left in the fields most recently.
        RxHttp.postJson(Url.baseMerchantUrl + "zhiCheng/top/up/receive")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("recordId", recordId)
                .add("addressId", addressId)
                .add("address", address)
                .add("detailAddress", detailAddress)
                .add("name", name)
                .add("prefixPhone", prefixPhone)
                .add("phone", phone)
                .asString()
                .to(RxLife.v(this))
                .d(it -> {
                    // The body is parsed as raw JSON; optInt gives 0 when "code" is absent, so
                    // only a present, non-zero code takes the failure branch.
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.optInt("code") == 0) {
                        ToastUtils.showShortToastText("领取成功");
                        // Posted before finish, so any subscriber learns of the claim while this
                        // screen is still closing.
                        EventBus.getDefault().post(new CityVipPayEvent(true));
                        finish();
                    } else {
                        ToastUtils.showShortToastText("领取失败");
                    }
                });

    }

    @Override
    public int B() {
        return R.layout.activity_city_vip_gift_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        giftAdapter = new CityVipGiftListAdapter();
        recyclerView.setAdapter(giftAdapter);
        smartLayout.g(this);
        // Triggers the first gift-list load through U; the address comes separately from loadData.
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        i.d(this);
        // Runs independently of the gift-list request, so the two responses may arrive in either
        // order.
        loadDefaultAddress();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // pageNum is reset, but loadGifts puts no page or size into its request.
        pageNum = 1;
        loadGifts(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }

    /**
     * The request has only the sign header in its body, so the full list comes back in one
     * response and is always handled as a refresh.
     */
    private void loadGifts(int page, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + "zhiCheng/top/up/getGiftsList")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponseList(CityVipGiftListBean.class)
                .to(RxLife.v(this))
                .d(it -> {
                    // An empty list clears recordId, which keeps submitGiftReceive from sending a
                    // stale record.
                    if (it.size() == 0) {
                        recordId = 0;
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    // Only the first gift's recordId is kept, and no further pages are offered.
                    if (it.size() > 0) {
                        smartLayout.finishRefreshWithNoMoreData();
                        recordId = it.get(0).getRecordId();
                        llEmpty.setVisibility(View.GONE);
                    }
                    smartLayout.finishRefresh();
                    giftAdapter.replaceData(it);

                });
    }


    @Override
    public void R(TitleBarView titleBar) {
        // The title bar's back handler just finishes the screen, with no result set.
        titleBar.n1("领取赠品")
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code used in onViewClicked; a cancelled pick returns without
        // RESULT_OK and leaves the current address unchanged.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            shippingAddress = (ShippingAddressBean) data.getSerializableExtra("data");
            // A missing extra keeps the previous address fields and display.
            if (shippingAddress == null) {
                return;
            }
            address = shippingAddress.getAddress();
            detailAddress = shippingAddress.getDetailAddress();
            addressId = shippingAddress.getId();
            phone = shippingAddress.getPhone();
            prefixPhone = shippingAddress.getPrefixPhone();
            name = shippingAddress.getName();
            clAddressEmpty.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            tvName.setText(name);
            tvAddress.setText(address + detailAddress);
        }
    }

    /**
     * Both address panels open the same picker, whether an address is shown or the empty
     * placeholder is; tv_submit goes straight to submitGiftReceive, which runs its own checks.
     */
    @OnClick({R.id.cl_address, R.id.cl_address_empty, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_address:
            case R.id.cl_address_empty:
                Intent intent = new Intent(b_4, SelectShippingAddressActivity.class);
                startActivityForResult(intent, 999);
                break;
            case R.id.tv_submit:
                submitGiftReceive();
                break;
        }
    }
}
