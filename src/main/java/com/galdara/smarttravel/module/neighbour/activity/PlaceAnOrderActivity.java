package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.galdara.smarttravel.bean.FlashSaleDetailBean;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.Shop.Activity.SelectShippingAddressActivity;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.Shop.bean.Distribution;
import com.galdara.smarttravel.module.Shop.bean.OrderInfoBean;
import com.galdara.smarttravel.module.Shop.bean.OrderParam;
import com.galdara.smarttravel.module.Shop.bean.OrderProductParam;
import com.galdara.smarttravel.module.Shop.bean.PayFailEvent;
import com.galdara.smarttravel.module.Shop.bean.PayParam;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.Shop.bean.ProductSku;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.pay.PayManager;
import m.s.d.f.d.a;
import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.i.l.e.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * <pre>
 *     desc   : 秒杀商品确认订单页面
 * </pre>
 */
public class PlaceAnOrderActivity extends MyBaseFastTitleActivity {

    /**
     * Passed to startActivityForResult for the address picker and matched in onActivityResult; any
     * other code, or a result other than RESULT_OK, leaves the address unchanged.
     */
    private static final int REQUEST_CODE_ADDRESS = 999;

    @BindView(R.id.iv_wechat_pay)
    public ImageView ivWechatPay;
    @BindView(R.id.iv_bank_pay)
    public ImageView ivBankPay;
    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.cl_ziti)
    public ConstraintLayout clZiti;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.cl_address_empty)
    public ConstraintLayout clAddressEmpty;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.btn_buy)
    public Button btnBuy;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.riv_goods_pic)
    public RadiusImageView rivGoodsPic;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_goods_special)
    public TextView tvGoodsSpecial;
    @BindView(R.id.tv_send_price)
    public TextView tvSendPrice;
    @BindView(R.id.tv_total_price_bottom)
    public TextView tvTotalPriceBottom;
    @BindView(R.id.tv_ship_way)
    public TextView tvShipWay;

    public String productId;
    public int quantity;
    public int skuId;
    public String userId;
    /**
     * How many more units the add button may add: set to the SKU's sale stock minus the current
     * quantity, lowered on add and raised on reduce, and it can be negative. It starts at 0, so
     * add is refused until the sale details arrive.
     */
    public Integer remainingStock = 0;
    public ShippingAddressBean selectedAddress;
    public int shopSeckillId;   //秒杀Id
    public String state;
    public int shopId;
    public UIProgressDialog progressDialog;
    /**
     * Values set here are 1 (WeChat row), 2 (Alipay row, the default set in I) and 5 (bank row);
     * the value is sent with the order and picks the branch in startPayment.
     */
    public int paymentMode;  //支付方式
    public int limitNumber;
    public String shipName;   //配送方式name
    /**
     * "1" makes the shown and submitted delivery fee zero, but only "0" adds deliveryPrice to the
     * total in calculateTotalPrice; any other value, null included, shows the fee without adding
     * it.
     */
    public String shipValueCode;  //配送方式code
    /**
     * Delivery options from the sale details; the picker's position indexes straight into this
     * list, so the picker items must keep the same order.
     */
    public List<ProductShipServiceBean> shipServices;
    public double deliveryPrice;  //运费
    public double unitPrice;    //单价
    public double totalPrice;   //总价

    public FlashSaleDetailBean flashSaleDetail;
    /**
     * 0 means no address is chosen: the buy button refuses to order while it is 0, and
     * delAddressEvent sets it back to 0.
     */
    public Integer addressId = 0;

    /**
     * Offers a choice only when there is more than one delivery service; with null, zero or one
     * service the tap does nothing.
     */
    private void showShipWayPicker() {
        if (shipServices != null && shipServices.size() > 1) {
            List<a> list = new ArrayList<>();
            for (int i = 0; i < shipServices.size(); i++) {
                list.add(new a(shipServices.get(i).getName()));
            }

            // The selection callback stores the picked name, takes the code from the same position
            // in shipServices, refreshes the fee text and recomputes the total so the new fee rule
            // applies.
            new e<>(b_4, list).T(d.b(b_4, 120f), (adapter, item, position) -> {
                shipName = item.c().toString();
                tvShipWay.setText(shipName);
                shipValueCode = shipServices.get(position).getValue() + "";
                // 值为1时不收运费
                tvSendPrice.setText(TextUtils.equals(shipValueCode, "1") ? "0.0" : deliveryPrice + "");
                calculateTotalPrice();
            }).P(true)
                    .G(tvShipWay);
        }
    }

    /**
     * Posts the order as JSON with a sign header built from userId and shows the progress dialog
     * on subscribe. On success the returned order info and the order's paymentMode go to
     * startPayment, which must dismiss the dialog; on failure handleSubmitError dismisses it.
     */
    private void submitOrder(OrderParam param) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SUBMIT_GOODS_ORDER)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .addAll(GsonUtil.toJson(param))
                .asResponse(OrderInfoBean.class)
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(swipeRefreshLayource -> startPayment(swipeRefreshLayource, param.getPaymentMode()),
                        (OnError) this::handleSubmitError);
    }


    /**
     * On a non-null result it sets addressId and swaps the empty-address panel for the filled one;
     * a null result or an error leaves addressId at 0, so buying stays blocked, and errors are
     * only logged.
     */
    private void loadDefaultAddress() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_DEFAULT_SHIPPING_ADDRESS)
                .add("userId", userId)
                .asResponse(ShippingAddressBean.class)
                .to(RxLife.v(this))
                .e(shippingAddressBean -> {
                    if (shippingAddressBean != null) {
                        addressId = shippingAddressBean.getId();
                        String address = shippingAddressBean.getAddress();
                        String detailAddress = shippingAddressBean.getDetailAddress();
                        String name = shippingAddressBean.getName();
                        clAddressEmpty.setVisibility(View.GONE);
                        clAddress.setVisibility(View.VISIBLE);
                        tvName.setText(name);
                        tvAddress.setText(address + detailAddress);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    /**
     * 获取秒杀详情
     */
    @SuppressLint("SetTextI18n")
    private void loadFlashSaleDetail() {

        // Signs with the appUserId read from preferences, the same key that fills userId in I;
        // results are observed on the main thread because the callback writes views.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GOODS_FLASH_SALE_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopSeckillId", shopSeckillId)
                .asResponse(FlashSaleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(swipeRefreshLayource -> {
                    this.flashSaleDetail = swipeRefreshLayource;
                    m.s.d.i.i.a.t().q(rivGoodsPic, flashSaleDetail.getCereProductImages().get(0).getProductImage(),
                            i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    tvGoodsName.setText(flashSaleDetail.getProductName());
                    // Stored before the fee text is set so the label shows the fetched fee;
                    // shipValueCode at this point is still the value from the intent.
                    deliveryPrice = flashSaleDetail.getDeliveryPrice();
                    // 值为1时不收运费
                    tvSendPrice.setText(TextUtils.equals(shipValueCode, "1") ? "0.0" : deliveryPrice + "");
                    this.shipServices = flashSaleDetail.getProductServiceVoList();
                    limitNumber = flashSaleDetail.getLimitNumber();
                    shopId = flashSaleDetail.getShopId();
                    // Only the entry whose skuId equals the intent's skuId updates stock, price
                    // and spec; if none matches, unitPrice stays 0 and no total is computed here.
                    for (FlashSaleDetailBean.CereShopSeckillDetailListDTO detailListDTO : flashSaleDetail.getCereShopSeckillDetailList()) {
                        if (skuId == detailListDTO.getSkuId()) {
                            // Zero stock sets 0 rather than a negative count, so add is refused
                            // straight away.
                            if (detailListDTO.getNumber() == 0) {
                                remainingStock = 0;
                            } else {
                                if (detailListDTO.getNumber() < quantity) {
                                    // Below zero, so add stays refused until reduce brings the
                                    // quantity back down to the stock.
                                    remainingStock = detailListDTO.getNumber() - quantity;
                                } else {
                                    // Example: stock 10 with 3 already chosen leaves 7 more that
                                    // can be added; stock 2 with 3 chosen leaves remainingStock at
                                    // -1.
                                    remainingStock = detailListDTO.getNumber() - quantity;
                                }
                            }
                            // With state "on" the unit price is the sale price alone; otherwise it
                            // is the down price plus the sale price, e.g. 12.5 + 37.5 = 50.0,
                            // shown as "50.00".
                            if (state.equals("on")) {
                                this.unitPrice = detailListDTO.getSeckillPrice();
                                tvPrice.setText(unitPrice + "");
                            } else {
                                double totalPrice = detailListDTO.getDownPrice() + detailListDTO.getSeckillPrice();
                                // The two-decimal format only affects the label; unitPrice keeps
                                // the unformatted sum used for totals and the order.
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                String p = decimalFormat.format(totalPrice);
                                this.unitPrice = detailListDTO.getDownPrice() + detailListDTO.getSeckillPrice();
                                tvPrice.setText(p + "");
                            }
                            // First total after loading, now that unitPrice is known; it runs
                            // inside the matching entry, after the stock is set.
                            calculateTotalPrice();
                            tvGoodsSpecial.setText("规格：" + detailListDTO.getSkuValue());
                        }
                    }
                }, (OnError) PlaceAnOrderActivity::ignoreError);
    }

    /**
     * Builds the pay parameters (type 1, order id and money from the returned pay URL data),
     * reports a tracking event tagged with the order id and current time, then branches on
     * paymentMode.
     */
    private void startPayment(OrderInfoBean orderInfoBean, Integer paymentMode) {
        OrderInfoBean.PayUrlDTO payUrlDTO = orderInfoBean.getPayUrl();
        String url = Url.baseMerchantUrl + Url.GET_ORDET_PAY_INFO;
        PayParam params = new PayParam();
        params.setOrderId((long) payUrlDTO.getOrderId());
        params.setType(1);
        params.setMoney(payUrlDTO.getMoney());
        params.setPaymentMode(paymentMode);
        Map<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.COMMODITY_READY_ORDER.getKey());
        map.put("operation", "提交订单-" + (long) payUrlDTO.getOrderId());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(PlaceAnOrderActivity.this, map);
        // Bank mode closes the dialog here and hands the order to PayManager; every other mode
        // posts the parameters to the pay-info endpoint and closes the dialog in either callback.
        if (paymentMode != null && paymentMode == 5) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            PayManager.getInstance().openBankPay(this, (long) payUrlDTO.getOrderId(), payUrlDTO.getMoney(), paymentMode, 1);
        } else {

            RxHttp.postJson(url)
                    .addHeader("sign", SignHelper.buildSignJson(userId))
                    .addAll(GsonUtil.toJson(params))
                    .asString()
                    .to(RxLife.v(this))
                    .e(json -> {
                        progressDialog.dismiss();
                        Log.e("test", json);
                        // Only mode 2 parses the response: notify_url, orderInfo and orderId are
                        // read from its data object and passed to payAlipay; for mode 1 the
                        // response is only logged.
                        if (paymentMode != 1 && paymentMode == 2) {
                            //支付宝支付
                            JSONObject object = new JSONObject(json);
                            JSONObject dataObject = object.getJSONObject("data");
                            String notifyUrl = dataObject.getString("notify_url");
                            String order_param = dataObject.getString("sign");
                            String orderInfo = dataObject.getString("orderInfo");
                            long orderId = dataObject.getLong("orderId");
                            PayManager.getInstance().payAlipay(PlaceAnOrderActivity.this, orderId, orderInfo, notifyUrl, 0, 0);
                        }
                    }, e -> {
                        //错误回调
                        progressDialog.dismiss();
                        LogUtils.e(e.getMessage());
                    });
        }
    }


    /**
     * Sets bank mode and marks its icon; the cl_bank_pay case clears the other two icons.
     */
    private void selectBankPay() {
        paymentMode = 5;
        ivBankPay.setActivated(true);
    }

    /**
     * Total = unitPrice × quantity, plus deliveryPrice only when the code is "0", rounded half-up
     * to two places and written to both total labels. Example: unit 19.9, quantity 3, fee 6, code
     * "0": 59.699999999999996 + 6 gives 65.7; with code "1" it is 59.7.
     */
    private void calculateTotalPrice() {
        try {
            // totalPrice is also the order's submitted price, so this method must run after every
            // change to unitPrice, quantity, shipValueCode or deliveryPrice.
            totalPrice = unitPrice * quantity;
            if (TextUtils.equals(shipValueCode, "0")) {
                totalPrice += deliveryPrice;
            }
            try {
                // new BigDecimal(double) keeps the exact binary value, so scale-2 rounding removes
                // float noise such as 59.699999999999996 becoming 59.7.
                BigDecimal bg = new BigDecimal(totalPrice);
                totalPrice = bg.setScale(2, RoundingMode.HALF_UP).doubleValue();
            } catch (Exception ignored) {

            }
            tvTotalPrice.setText(String.valueOf(totalPrice));
            tvTotalPriceBottom.setText(String.valueOf(totalPrice));
        } catch (Exception ignored) {

        }
    }

    @OnClick({R.id.tv_ship_way, R.id.ib_add, R.id.ib_reduce, R.id.btn_buy, R.id.cl_wechat_pay, R.id.cl_bank_pay,
            R.id.cl_ali_pay, R.id.cl_address_empty, R.id.cl_address})
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ship_way:
                showShipWayPicker();
                break;
            case R.id.ib_add:
                // Add needs both remaining stock and quantity below limitNumber, and both failures
                // share one toast; e.g. limit 2 and quantity 2 is refused even with stock left.
                if (remainingStock > 0) {
                    if (quantity < limitNumber) {
                        quantity++;
                        tvNum.setText(String.valueOf(quantity));
                        tvGoodsNum.setText("x" + quantity);
                        calculateTotalPrice();
                        remainingStock--;
                    } else {
                        ToastHelper.showShortToastText("超出限购数或商品库存上限");
                    }
                } else {
                    ToastHelper.showShortToastText("超出限购数或商品库存上限");
                }
                break;
            case R.id.ib_reduce:
                // Quantity never drops below 1; at 1 a toast is shown, yet the labels and total
                // are still refreshed. Each reduce raises remainingStock by one to mirror add.
                if (quantity == 1) {
                    ToastHelper.showShortToastText("低于最少购买件数");
                } else {
                    quantity--;
                    remainingStock++;
                }
                tvNum.setText(String.valueOf(quantity));
                tvGoodsNum.setText("x" + quantity);
                calculateTotalPrice();
                break;
            case R.id.btn_buy:
                if (addressId == 0) {
                    ToastHelper.showShortToastText("请选择收货地址");
                } else if (quantity > limitNumber) {
                    ToastHelper.showShortToastText("超出限购数或商品库存上限");
                } else {
                    OrderParam orderParam = new OrderParam();
                    orderParam.setPaymentMode(paymentMode);
                    // The sub payment mode is fixed at 2, and the sale id is sent only when state
                    // is "on".
                    orderParam.setSubPaymentMode(2);
                    orderParam.setPrice(totalPrice);  //订单总价
                    orderParam.setReceiveId(addressId);  //地址Id
                    if (state.equals("on")) {
                        orderParam.setShopSeckillId((long) shopSeckillId);
                    }

                    ProductSku productSku = new ProductSku();
                    productSku.setSkuId((long) skuId);
                    productSku.setNumber(quantity);
                    // The single price is the unrounded unitPrice, while the order price is the
                    // rounded total.
                    productSku.setSinglePrice(unitPrice);

                    OrderProductParam paramShop = new OrderProductParam();
                    paramShop.setShopId((long) shopId);
                    ArrayList<ProductSku> productSkuList = new ArrayList<>();
                    productSkuList.add(productSku);
                    paramShop.setSkus(productSkuList);

                    Distribution distribution = new Distribution();
                    // The logistics id and distribution price are fixed; the fee goes into
                    // deliveryPrice and is zero for code "1", matching the fee label.
                    distribution.setLogisticsId(44);
                    distribution.setDistributionName("结算类型-立即购买");
                    distribution.setDistributionPrice(0.00);
                    distribution.setDeliveryPrice(TextUtils.equals(shipValueCode, "1") ? 0.00 : deliveryPrice);
                    distribution.setServiceMode(shipValueCode);
                    paramShop.setDistribution(distribution);
                    ArrayList<OrderProductParam> orderProductParams = new ArrayList<>();
                    orderProductParams.add(paramShop);
                    orderParam.setShops(orderProductParams);
                    submitOrder(orderParam);
                }
                break;
            case R.id.cl_wechat_pay:
                // Each payment row sets its mode and activates only its own icon, so exactly one
                // icon shows as selected.
                paymentMode = 1;
                ivAliPay.setActivated(false);
                ivWechatPay.setActivated(true);
                ivBankPay.setActivated(false);
                break;
            case R.id.cl_ali_pay:
                ivAliPay.setActivated(true);
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(false);
                paymentMode = 2;
                break;
            case R.id.cl_bank_pay:
                selectBankPay();
                ivWechatPay.setActivated(false);
                ivAliPay.setActivated(false);
                break;
            case R.id.cl_address_empty:
            case R.id.cl_address:
                // Both the empty and filled address panels open the picker; the chosen address
                // comes back through onActivityResult.
                startActivityForResult(new Intent(b_4, SelectShippingAddressActivity.class), REQUEST_CODE_ADDRESS);
                break;
            default:
        }
    }


    @Override
    public void R(TitleBarView titleBarView) {
        // Sets the title bar text to the confirm-order title.
        titleBarView.n1("确认订单");
    }

    @Override
    public int B() {
        // Supplies the confirm-order layout for this screen.
        return R.layout.activity_order_confirm;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        skuId = intent.getIntExtra("skuId", 0);
        // The quantity defaults to 0 when the extra is missing; the buttons and totals then start
        // from 0.
        quantity = intent.getIntExtra("num", 0);
        shopSeckillId = intent.getIntExtra("shopSeckillId", 0);
        state = intent.getStringExtra("state");
        shipName = intent.getStringExtra("shipName");    //配送方式
        shipValueCode = intent.getStringExtra("shipValueCode");
        tvGoodsNum.setText("x" + quantity);
        tvNum.setText(String.valueOf(quantity));
        // Both an empty value and the literal text "null" leave the delivery label blank.
        if (TextUtils.isEmpty(shipName) || TextUtils.equals(shipName, "null")) {
            tvShipWay.setText("");
        } else {
            tvShipWay.setText(shipName);
        }
        // Alipay is preselected so an order always carries a payment mode even if no payment row
        // is tapped.
        paymentMode = 2;
        ivAliPay.setActivated(true);
        // This id signs the submit and pay requests and queries the default address.
        userId = SPUtils.getInstance().getString("appUserId");
        //进度条
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .r(false)
                .P();

    }


    @Override
    public void loadData() {
        // Both requests start together and write different fields, so neither depends on the other
        // finishing first.
        loadFlashSaleDetail();
        loadDefaultAddress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            // Reads the picked address from the "data" extra; setting addressId here unblocks the
            // buy button.
            selectedAddress = (ShippingAddressBean) data.getSerializableExtra("data");
            String address = selectedAddress.getAddress();
            String detailAddress = selectedAddress.getDetailAddress();
            addressId = selectedAddress.getId();
            String name = selectedAddress.getName();
            clAddressEmpty.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            tvName.setText(name);
            tvAddress.setText(address + detailAddress);
        }
    }

    /**
     * 获取EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAddressEvent(DelAddressEvent delAddressEvent) {
        //未选择收货地址
        if (addressId == 0) {
            // With no address chosen there is nothing to clear.
            return;
        }
        // Only the deletion of the address currently in use resets the screen; the old name and
        // address texts stay but are hidden, and buying asks for an address again.
        if (delAddressEvent.getmAddressId() == addressId.intValue()) {
            //重置页面上的收货地址
            addressId = 0;
            clAddressEmpty.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 获取EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(PaySuccessEvent paySuccessEvent) {
        // Any payment success closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(CloseBankWebEvent paySuccessEvent) {
        // Only a bank page close of type 2 closes the screen; null events and other types are
        // ignored.
        if (paySuccessEvent != null && paySuccessEvent.getType() == 2) {
            finish();
        }
    }
    /**
     * 获取EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayFailEventBus(PayFailEvent paySuccessEvent) {
        // A payment failure also closes this screen.
        finish();
    }

    /**
     * Error callback for the sale-detail load; errors are dropped without logging, so a failed
     * load leaves the price at 0 and add refused.
     */
    public static void ignoreError(ErrorInfo error) throws Exception {
        // 忽略异常
    }

    public void handleSubmitError(ErrorInfo error) throws Exception {
        // 提交订单异常时调用此方法
        progressDialog.dismiss();
        LogUtils.e(error.getErrorMsg());
    }

}
