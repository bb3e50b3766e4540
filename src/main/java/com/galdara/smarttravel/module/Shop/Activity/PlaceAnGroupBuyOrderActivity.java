/*
 * Confirms a group-buy order: it reads the product, SKU, quantity and shipping choice from the
 * launching intent, then loads the group-buy detail and the user's default address to fill the
 * screen. Price, delivery fee, quantity and shipping code are kept in fields and combined by
 * updateTotalPrice whenever any of them changes. The user can pick an address, a payment mode, a
 * shipping way and a quantity. Buying needs an address, posts the order, and hands the returned
 * order to startPay, which opens bank pay or requests Alipay data. Event bus subscribers close the
 * screen when payment succeeds, fails or the bank page reports type 2.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DelAddressEvent;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.Shop.bean.CityVipDetailBean;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.Shop.bean.GroupBuyDetailBean;
import com.galdara.smarttravel.module.Shop.bean.OrderInfoBean;
import com.galdara.smarttravel.module.Shop.bean.PayFailEvent;
import com.galdara.smarttravel.module.Shop.bean.PayParam;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import common.ui.kit.adapter.item.TabItem;
import m.s.d.h.DensityUtils;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;
import common.ui.kit.widget.popup.list.ListPopupBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import app.pay.PayManager;

/**
 * 拼团订单确认
 *
 */
public class PlaceAnGroupBuyOrderActivity extends MyBaseFastTitleActivity {
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.riv_goods_pic)
    public RadiusImageView rivGoodsPic;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_goods_special)
    public TextView tvGoodsSpecial;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.btn_buy)
    public Button btnBuy;
    @BindView(R.id.cl_address_empty)
    public ConstraintLayout clAddressEmpty;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_total_price_bottom)
    public TextView tvTotalPriceBottom;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_ship_way)
    public TextView tvShipWay;
    @BindView(R.id.tv_send_price)
    public TextView tvSendPrice;
    @BindView(R.id.tv_discount_title)
    public TextView tvDiscountTitle;
    @BindView(R.id.tv_discount_price)
    public TextView tvDiscountPrice;
    @BindView(R.id.rl_discount)
    public RelativeLayout rl_discount;
    @BindView(R.id.tv_red_discount_title)
    public TextView tvRedDiscountTitle;
    @BindView(R.id.tv_red_discount_price)
    public TextView tvRedDiscountPrice;
    @BindView(R.id.rl_red_discount)
    public RelativeLayout rl_red_discount;
    @BindView(R.id.cl_ziti)
    public ConstraintLayout clZiti;

    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.iv_wechat_pay)
    public ImageView ivWechatPay;
    @BindView(R.id.iv_bank_pay)
    public ImageView ivBankPay;
    @BindView(R.id.cl_bank_pay)
    public ConstraintLayout clBankPay;
    public String productId;
    public String shipName;
    public String shipValueCode;
    public int buyNumber;
    public UIProgressDialog progressDialog;
    /**
     * Zero means no address has been chosen yet; the buy button and delAddressEvent both test for
     * it.
     */
    public Integer addressId = 0;
    public String receiveAddress;
    public String detailAddress;
    public String userId;
    public List<ProductShipServiceBean> shipServices;
    public int shopId;
    public double price;
    public double totalPrice;
    /**
     * Payment mode code as set by the click handler: 1 for WeChat, 2 for Alipay, 5 for bank pay.
     */
    public int paymentMode;
    public String receiveName;
    public String receivePhone;
    public ShippingAddressBean selectedAddress;
    //可用库存
    public Integer stockNumber;
    public int shopGroupWorkId;
    public int skuId;
    public GroupBuyDetailBean groupBuyDetail;
    /**
     * Added to the total only when shipValueCode is "0"; when the code is "1" the fee text shows
     * 0.0.
     */
    public double deliveryPrice;
    public double discountPrice;
    public double redDiscountPrice;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Int extras default to 0 when absent, so a missing "num" shows x0 until the user changes
        // the quantity.
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        skuId = intent.getIntExtra("skuId", 0);
        buyNumber = intent.getIntExtra("num", 0);
        shopGroupWorkId = intent.getIntExtra("shopGroupWorkId", 0);
        shipName = intent.getStringExtra("shipName");
        shipValueCode = intent.getStringExtra("shipValueCode");
        tvGoodsNum.setText("x" + buyNumber);
        tvNum.setText(String.valueOf(buyNumber));
        // The literal text "null" is treated like an empty ship name, so the label is blanked
        // instead of showing that word.
        if (!TextUtils.isEmpty(shipName) && !TextUtils.equals(shipName, "null")) {
            tvShipWay.setText(shipName);
        } else {
            tvShipWay.setText("");
        }
        // Alipay is the starting payment mode, and its icon is activated to match.
        paymentMode = 2;
        ivAliPay.setActivated(true);
        userId = SPUtils.getInstance().getString("appUserId");
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .setBackgroundRadiusResource(R.dimen.dp_4).setMessageTextColor(Color.BLACK).setCanceledOnTouchOutside(false)
                .create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("确认订单");
    }

    /**
     * 删除地址同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAddressEvent(DelAddressEvent event) {
        // With no chosen address there is nothing to compare, so the event is ignored.
        if (addressId == 0) return;
        // Only when the deleted address is the one on screen does the view fall back to the
        // empty-address layout; addressId itself is kept.
        if (event.getmAddressId() == addressId) {
            clAddressEmpty.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(PaySuccessEvent event) {
        // A successful payment closes the confirmation screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(CloseBankWebEvent event) {
        if (event != null) {
            // Only a bank page close event of type 2 finishes this screen; other types and null
            // events are ignored.
            if (event.getType() == 2)
                finish();
        }
    }

    /**
     * 支付失败(关闭当前页面)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayFailEventBus(PayFailEvent event) {
        finish();
    }

    @Override
    public void loadData() {
        // The three requests run independently and may finish in any order; prices and totals
        // appear only once the group-buy detail returns.
        loadGroupBuyDetail();
        loadDefaultAddress();
        loadMemberRedPacket(SPUtils.getInstance().getString("appUserId"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code must match the one used when opening the address picker in onViewClicked.
        if (requestCode == 0x3e7 && resultCode == RESULT_OK) {
            // The picker returns the chosen address as a serializable extra named "data"; its
            // fields replace those filled by loadDefaultAddress.
            selectedAddress = (ShippingAddressBean) data.getSerializableExtra("data");
            String address = selectedAddress.getAddress();
            String detailAddress = selectedAddress.getDetailAddress();
            addressId = selectedAddress.getId();
            String name = selectedAddress.getName();
            receiveAddress = address;
            this.detailAddress = detailAddress;
            receiveName = name;
            receivePhone = selectedAddress.getPhone();
            clAddressEmpty.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            tvName.setText(name);
            tvAddress.setText(address + detailAddress);
        }
    }

    @OnClick({R.id.cl_address, R.id.cl_address_empty, R.id.tv_ship_way,
            R.id.ib_add, R.id.ib_reduce, R.id.btn_buy, R.id.cl_wechat_pay,
            R.id.cl_ali_pay, R.id.cl_bank_pay})
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_address:
            case R.id.cl_address_empty:
                // Both the filled and the empty address layouts open the same picker, whose result
                // arrives in onActivityResult.
                startActivityForResult(new Intent(b_4, SelectShippingAddressActivity.class), 0x3e7);
                break;
            case R.id.cl_ali_pay:
                // Each payment option activates only its own icon and clears the other two, so
                // exactly one icon looks selected after a tap.
                ivAliPay.setActivated(true);
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(false);
                paymentMode = 2;
                break;
            case R.id.cl_wechat_pay:
                ivAliPay.setActivated(false);
                ivWechatPay.setActivated(true);
                ivBankPay.setActivated(false);
                paymentMode = 1;
                break;
            case R.id.cl_bank_pay:
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(true);
                ivAliPay.setActivated(false);
                paymentMode = 5;
                break;
            case R.id.btn_buy:
                // The order cannot be submitted until an address is set by the default load or the
                // picker.
                if (addressId == 0) {
                    ToastHelper.showShortToastText("请选择收货地址");
                    return;
                }
                submitOrder();
                break;
            case R.id.ib_add:
                // Each added unit uses one from stockNumber. Example: stock 5 and initial quantity
                // 2 give stockNumber 3; three taps reach quantity 5 with stockNumber 0, and the
                // next tap shows the limit toast.
                if (stockNumber != null && stockNumber > 0) {
                    buyNumber++;
                    tvNum.setText(String.valueOf(buyNumber));
                    tvGoodsNum.setText("x" + buyNumber);
                    //重新赋值总价
                    updateTotalPrice();
                    stockNumber--;
                } else {
                    ToastHelper.showShortToastText("超出限购数或商品库存上限");
                }
                break;
            case R.id.ib_reduce:
                // One is the minimum; at 1 the toast is shown, but the labels and total are still
                // refreshed with the unchanged count.
                if (buyNumber == 1) {
                    ToastHelper.showShortToastText("低于最少购买件数");
                } else {
                    buyNumber--;
                    // The removed unit is given back to stockNumber so it can be added again
                    // later.
                    if (stockNumber != null) stockNumber++;
                }
                tvNum.setText(String.valueOf(buyNumber));
                tvGoodsNum.setText("x" + buyNumber);
                updateTotalPrice();
                break;
            case R.id.tv_ship_way:
                showShipWayDialog();
                break;
        }
    }

    /**
     * Recomputes the total from price, buyNumber, shipValueCode and deliveryPrice, and writes it
     * to both total labels.
     */
    private void updateTotalPrice() {
        try {
            // Example: price 19.9 and quantity 3 give about 59.7 with binary error; with code "0"
            // and a delivery fee of 8 the sum is near 67.7.
            totalPrice = price * buyNumber;
            //选择配送才会算上配送费
            if (TextUtils.equals(shipValueCode, "0")) {
                totalPrice = totalPrice + deliveryPrice;
            }

            try {
                // Rounds half-up to two decimals, so the near-67.7 value above is shown as 67.7 on
                // both labels.
                totalPrice = new BigDecimal(totalPrice).setScale(2, RoundingMode.HALF_UP).doubleValue();
            } catch (Exception e) {

            }


            tvTotalPrice.setText(String.valueOf(totalPrice));
            tvTotalPriceBottom.setText(String.valueOf(totalPrice));
        } catch (Exception e) {

        }
    }

    private void showShipWayDialog() {
        List<TabItem> items;
        // The popup is offered only when more than one shipping service exists; with one or none,
        // tapping the shipping label does nothing.
        if (shipServices != null && shipServices.size() > 1) {
            items = new ArrayList<>();
            for (int i = 0; i < shipServices.size(); i++)
                items.add(new TabItem(shipServices.get(i).getName()));
            new ListPopupBuilder<>(b_4, items)
                    .create(DensityUtils.dp2px(b_4, 120), (adapter, item, position) -> {
                        shipName = item.getTitle().toString();
                        tvShipWay.setText(shipName);
                        // The position indexes shipServices directly, which works because the
                        // items were built from that list in the same order.
                        shipValueCode = "" + shipServices.get(position).getValue();

                        // Pick-up style code "1" shows a zero fee, while the total still adds the
                        // fee only for code "0".
                        tvSendPrice.setText(TextUtils.equals(shipValueCode, "1") ? "0.0" : deliveryPrice + "");

                        //重新赋值总价
                        updateTotalPrice();
                    })
                    .setHasDivider(true)
                    .showDown(tvShipWay);
        }
    }

    private void submitOrder() {
        // Sends the group-buy order using the address fields, quantity and shipping code held on
        // screen; the key names are sent as they stand.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SAVE_GROUP_BUY_ORDER)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopGroupWorkId", shopGroupWorkId)
                .add("skuId", skuId)
                .add("number", buyNumber)
                .add("serviceMode", shipValueCode)
                .add("receiveName", receiveName)
                .add("receivePhone", receivePhone)
                .add("receiveAdress", receiveAddress)
                .add("address", detailAddress)
                .asResponse(OrderInfoBean.class)
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    // Payment starts with the mode selected when the order response arrives.
                    startPay(bean, paymentMode);
                }, (OnError) this::showError);
    }

    /**
     * Fills the same address fields as the picker does; a null body leaves the empty-address
     * layout in place, and errors are only logged.
     */
    private void loadDefaultAddress() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_DEFAULT_SHIPPING_ADDRESS)
                .add("userId", userId)
                .asResponse(ShippingAddressBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        addressId = bean.getId();
                        receiveAddress = bean.getAddress();
                        detailAddress = bean.getDetailAddress();
                        receiveName = bean.getName();
                        receivePhone = bean.getPhone();
                        clAddressEmpty.setVisibility(View.GONE);
                        clAddress.setVisibility(View.VISIBLE);
                        tvName.setText(receiveName);
                        tvAddress.setText(receiveAddress + detailAddress);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    @SuppressLint("SetTextI18n")
    private void loadGroupBuyDetail() {
        // Loads the group's product, SKU prices, stock and shipping services; observeOn puts the
        // callback on the main thread because it updates views.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_GROUP_BUY_ORDER_CONFIRM_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopGroupWorkId", shopGroupWorkId)
                .asResponse(GroupBuyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    groupBuyDetail = bean;
                    // Only the first product image is shown, so the image list must hold at least
                    // one entry.
                    ImageLoader.getInstance().load(rivGoodsPic, groupBuyDetail.getCereProductImages().get(0).getProductImage(),
                            ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder),
                            DiskCacheStrategyEnum.ALL);
                    tvGoodsName.setText(groupBuyDetail.getProductName());
                    // These services feed showShipWayDialog, which stays inactive until this
                    // response arrives.
                    shipServices = groupBuyDetail.getProductServiceVoList();
                    shopId = groupBuyDetail.getShopId();

                    // Only the entry whose SKU matches the launch extra sets price, fee, stock and
                    // spec text; with no match those fields keep their defaults.
                    for (GroupBuyDetailBean.ShopGroupWorkDetailsDTO shopGroupWorkDetailsDTO : groupBuyDetail.getShopGroupWorkDetails()) {
                        if (skuId == shopGroupWorkDetailsDTO.getSkuId()) {
                            //库存不足
                            if (shopGroupWorkDetailsDTO.getStockNumber() == 0) {
                                stockNumber = 0;
                            } else if (shopGroupWorkDetailsDTO.getStockNumber() < buyNumber) {
                                stockNumber = shopGroupWorkDetailsDTO.getStockNumber() - buyNumber;
                            } else {
                                stockNumber = shopGroupWorkDetailsDTO.getStockNumber() - buyNumber;
                            }
                            price = shopGroupWorkDetailsDTO.getPrice();
                            tvPrice.setText("￥" + price);
                            deliveryPrice = shopGroupWorkDetailsDTO.getDeliveryPrice();
                            tvSendPrice.setText(TextUtils.equals(shipValueCode, "1") ? "0.0" : deliveryPrice + "");
                            // The total can only be computed now that price and delivery fee are
                            // known.
                            updateTotalPrice();
                            tvGoodsSpecial.setText("规格：" + shopGroupWorkDetailsDTO.getSkuValue());
                        }
                    }
                }, (OnError) PlaceAnGroupBuyOrderActivity::ignoreError);
    }

    /**
     * 获取订单的支付信息
     *
     * @param paymentMode 支付方式
     */
    private void startPay(OrderInfoBean bean, Integer paymentMode) {
        // Builds the payment request from the order's id and amount, with type fixed at 1, and
        // logs a tracking event before choosing a payment path.
        OrderInfoBean.PayUrlDTO payUrl = bean.getPayUrl();
        PayParam payParam = new PayParam();
        payParam.setOrderId(payUrl.getOrderId().longValue());
        payParam.setType(1);
        payParam.setMoney((payUrl.getMoney()));
        payParam.setPaymentMode(paymentMode);

        HashMap<String, String> parm = new HashMap<>();
        parm.put("type", EventTypeEnum.COMMODITY_READY_ORDER.getKey());
        // The tracking label carries the order id so the event can be tied to this order.
        parm.put("operation", "提交订单-" + payUrl.getOrderId().longValue());
        parm.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(PlaceAnGroupBuyOrderActivity.this, parm);

        // Bank pay skips the pay-info request: the dialog is closed and the bank flow opens with
        // the order id, amount and mode.
        if (paymentMode != null && paymentMode == 5) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            PayManager.getInstance().openBankPay(this, payUrl.getOrderId().longValue(), payUrl.getMoney(), paymentMode, 1);
        } else {
            // Other modes fetch payment data for the order; the dialog is dismissed on both
            // success and failure.
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_ORDET_PAY_INFO)
                    .addHeader("sign", SignHelper.buildSignJson(userId))
                    .addAll(GsonUtil.toJson(payParam))
                    .asString()
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .subscribe(o -> {
                        progressDialog.dismiss();
                        if (paymentMode == 1) {

                        } else if (paymentMode == 2) {
                            // The response body is parsed as JSON whose "data" object supplies the
                            // notify URL, order info and order id passed to the Alipay call.
                            JSONObject jsonObject = new JSONObject(o);
                            JSONObject data = jsonObject.getJSONObject("data");
                            String notify_url = data.getString("notify_url");
                            String sign = data.getString("sign");
                            String orderInfo = data.getString("orderInfo");
                            long orderId = data.getLong("orderId");
                            PayManager.getInstance().payAlipay(PlaceAnGroupBuyOrderActivity.this, orderId,
                                    orderInfo, notify_url, 0, 0);
                        }
                    }, throwable -> {
                        progressDialog.dismiss();
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    /**
     * 获取会员红包
     * post 请求
     */
    private void loadMemberRedPacket(String userId) {
        // Posts a signed request built from the given user id; the response and any error are
        // received without changing the screen.
        RxHttp.postJson(Url.baseMerchantUrl + "zhiCheng/top/up/getMemberRedPacket")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponse(CityVipDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(cityVipDetailBean -> {
                }, throwable -> {
                });
    }

    /**
     * Sets bank pay as the mode and activates its icon while leaving the other payment icons
     * unchanged.
     */
    private void selectBankPay() {
        paymentMode = 5;
        ivBankPay.setActivated(true);
    }

    /**
     * Error handler for submitOrder: it closes the progress dialog opened on subscribe and logs
     * the server's message.
     */
    public void showError(ErrorInfo error) throws Exception {
        progressDialog.dismiss();
        LogUtils.e(error.getErrorMsg());
    }

    /**
     * Error handler for the group-buy detail load; errors are dropped, so the screen keeps its
     * initial contents.
     */
    public static void ignoreError(ErrorInfo error) throws Exception {

    }
}
