/*
 * Confirms a shopping-cart order and starts payment for it. The orderParam intent extra is a JSON
 * body that loadCartOrderAffirm posts unchanged; its reply fills shoppingCarOrder, the total and
 * the shop list, while loadDefaultAddress fills receiveId and the address card. Clicks choose the
 * payment mode or open the address picker, whose result arrives in onActivityResult. The buy
 * button needs a non-zero receiveId and a loaded reply, which buildOrderParamFromCart turns into
 * the request for submitOrder; startPay then opens bank pay or fetches pay data. Payment success,
 * payment failure and some bank-page events close the screen.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DelAddressEvent;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.Shop.adapter.ShoppingCarOrderAdapter;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.Shop.bean.Distribution;
import com.galdara.smarttravel.module.Shop.bean.OrderInfoBean;
import com.galdara.smarttravel.module.Shop.bean.OrderParam;
import com.galdara.smarttravel.module.Shop.bean.OrderProductParam;
import com.galdara.smarttravel.module.Shop.bean.PayFailEvent;
import com.galdara.smarttravel.module.Shop.bean.PayParam;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.ProductSku;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.ShoppingCarOrderBean;
import com.galdara.smarttravel.module.Shop.bean.ShoppingCarOrderEvent;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.pay.PayManager;
import app.ui.decoration.SpacingItemDecoration;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 确认订单
 */
public class ShoppingCarOrderConfirmActivity extends MyBaseFastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_order_shop_count)
    public TextView tvOrderShopCount;
    @BindView(R.id.tv_total_price_bottom)
    public TextView tvTotalPriceBottom;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.cl_address_empty)
    public ConstraintLayout clAddressEmpty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_buy)
    public Button btnBuy;
    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.iv_wechat_pay)
    public ImageView ivWechatPay;
    @BindView(R.id.iv_bank_pay)
    public ImageView ivBankPay;
    @BindView(R.id.cl_ziti)
    public ConstraintLayout clZiti;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;

    public ShoppingCarOrderAdapter cartAdapter;
    public String productId;
    public String valueCode;
    public String shipName;
    public String shipValueCode;
    public String skuId;
    public int buyNumber;
    public Integer stockNumber;
    public double unitPrice;
    public double totalPrice;
    /**
     * Id of the selected shipping address; 0 means none is selected, which blocks the buy button,
     * and it goes back to 0 when that address is deleted.
     */
    public int receiveId;
    public int shopId;


    public ShippingAddressBean shippingAddress;
    public ProductSkus productSkus;
    public String appUserId;


    public int reservedFlag;

    /**
     * Shown when an order is submitted and dismissed on submit failure, or in startPay once the
     * bank page opens or the pay-info request ends.
     */
    public UIProgressDialog progressDialog;

    /**
     * JSON from the launching intent, sent as-is as the confirmation request body; nothing here
     * parses it.
     */
    public String orderParamJson;
    /**
     * Latest confirmation reply, null until loadCartOrderAffirm gets one; buy does nothing while
     * it is null.
     */
    public ShoppingCarOrderBean shoppingCarOrder;
    /**
     * Payment mode set by the option clicks: cl_wechat_pay gives 1, cl_ali_pay 2 and cl_bank_pay
     * 5.
     */
    public int paymentMode;


    @Override
    public int B() {
        return R.layout.activity_shopping_car_order_confirm;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        skuId = intent.getStringExtra("skuId");
        valueCode = intent.getStringExtra("valueCode");
        shipName = intent.getStringExtra("shipName");
        shipValueCode = intent.getStringExtra("shipValueCode");
        buyNumber = intent.getIntExtra("num", 1);
        orderParamJson = intent.getStringExtra("orderParam");

        // Starting on 2 with the matching icon active keeps the field and the highlighted option
        // in step before any click.
        paymentMode = 2;
        ivAliPay.setActivated(true);

        SPUtils spUtils = SPUtils.getInstance();
        // appUserId feeds the sign header of the signed requests and the userId query of the
        // address request.
        appUserId = spUtils.getString("appUserId");
        progressDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(Color.BLACK).r(false).P();
        initRecyclerView();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("确认订单");
    }

    /**
     * Sets up the shop list with nested scrolling off and a SpacingItemDecoration given 10 dp for
     * both arguments, and registers this activity for item and child clicks.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        cartAdapter = new ShoppingCarOrderAdapter();
        cartAdapter.setOnItemClickListener(this);
        cartAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(cartAdapter);
    }

    /**
     * Runs on the main thread when an address is deleted. If the deleted id is the selected one,
     * the empty-address card returns and receiveId drops to 0, so buy asks for an address again.
     * The early return keeps an event with id 0 from matching when nothing is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAddressEvent(DelAddressEvent event) {
        if (receiveId == 0) return;
        if (event.getmAddressId() == receiveId) {
            clAddressEmpty.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
            receiveId = 0;
        }
    }


    /**
     * Starts the two requests independently; each updates its own fields and views, so their
     * replies may arrive in either order.
     */
    @Override
    public void loadData() {
        loadCartOrderAffirm();
        loadDefaultAddress();
    }

    /**
     * Takes the address returned by SelectShippingAddressActivity, matched by the 999 request code
     * from onViewClicked, and makes it the selected one. Unlike loadDefaultAddress, the name line
     * here shows only the name, without the phone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK) {
            shippingAddress = (ShippingAddressBean) data.getSerializableExtra("data");

            String address = shippingAddress.getAddress();
            String detailAddress = shippingAddress.getDetailAddress();
            receiveId = shippingAddress.getId();
            String name = shippingAddress.getName();


            clAddressEmpty.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);

            tvName.setText(name);
            tvAddress.setText(address + detailAddress);

        }
    }

    /**
     * Each payment option activates its own icon and deactivates the other two, so the highlighted
     * option always matches paymentMode.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cl_ali_pay, R.id.cl_wechat_pay, R.id.cl_address, R.id.btn_buy, R.id.cl_address_empty, R.id.cl_bank_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_bank_pay:
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(true);
                ivAliPay.setActivated(false);
                paymentMode = 5;
                break;
            case R.id.cl_ali_pay:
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
            case R.id.btn_buy:
                // Buy is refused until an address is selected; if no confirmation reply has
                // arrived, buildOrderParamFromCart returns null and the click is dropped without a
                // message.
                if (receiveId == 0) {
                    ToastHelper.showShortToastText("请选择收货地址");
                    return;
                }
                OrderParam cartOrderParam = buildOrderParamFromCart(shoppingCarOrder);
                if (cartOrderParam == null) {
                    return;
                }
                submitOrder(cartOrderParam);
                break;
            case R.id.cl_address:
            case R.id.cl_address_empty:
                // Both address cards open the picker; onActivityResult checks the same 999 request
                // code.
                startActivityForResult(new Intent(b_4, SelectShippingAddressActivity.class), 999);
                break;
        }
    }

    /**
     * Closes the screen on the main thread when payment succeeds; the failure handler below does
     * the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(PaySuccessEvent messageEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayFailEventBus(PayFailEvent failEvent) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void updateTotalPrice(int buyNumber) {
        totalPrice = unitPrice * buyNumber;
    }

    public String formatPrice(double price) {
        return String.format("%.2f", price).toString();
    }

    private OrderParam buildOrderParam() {
        OrderParam orderParam = new OrderParam();
        orderParam.setPaymentMode(paymentMode);
        orderParam.setSubPaymentMode(2);
        orderParam.setPrice(totalPrice);
        orderParam.setReceiveId(receiveId);

        ProductSku skus = new ProductSku();
        skus.setSkuId(Long.valueOf(skuId));
        skus.setNumber(buyNumber);
        OrderProductParam shops = new OrderProductParam();
        shops.setShopId(Long.valueOf(shopId));
        ArrayList<ProductSku> skusArrayList = new ArrayList<>();
        skusArrayList.add(skus);
        shops.setSkus(skusArrayList);

        Distribution distribution = new Distribution();
        distribution.setLogisticsId(44);
        distribution.setDistributionName("结算类型-购物车结算");
        distribution.setDistributionPrice(0);
        shops.setDistribution(distribution);

        ArrayList<OrderProductParam> shopsArrayList = new ArrayList<>();
        shopsArrayList.add(shops);
        orderParam.setShops(shopsArrayList);

        return orderParam;
    }


    /**
     * Posts the OrderParam as a signed JSON body and expects an OrderInfoBean in reply, showing
     * the progress dialog on subscribe. On error it hides the dialog and shows and logs the error
     * message.
     */
    private void submitOrder(OrderParam orderParam) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SUBMIT_GOODS_ORDER)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .addAll(GsonUtil.toJson(orderParam))
                .asResponse(OrderInfoBean.class)
                .doOnSubscribe(disposable -> progressDialog.show())//请求前弹出加载框
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(orderInfoBean -> {
                    // The mode comes from the submitted param, not the field, so an option clicked
                    // while the request is in flight does not change how this order is paid.
                    Integer paymentMode = orderParam.getPaymentMode();

                    // ShoppingCarOrderEvent is posted before payment starts, so listeners learn of
                    // the new order whether or not payment later succeeds.
                    EventBus.getDefault().post(new ShoppingCarOrderEvent());
                    startPay(orderInfoBean, paymentMode);
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastHelper.showShortToastText(throwable.getMessage());
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * Fetches the user's default address by appUserId, with no sign header. A null reply leaves
     * receiveId and the empty card as they were; otherwise both are filled, with the phone after
     * the name.
     */
    private void loadDefaultAddress() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_DEFAULT_SHIPPING_ADDRESS)
                .add("userId", appUserId)
                .asResponse(ShippingAddressBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(shippingAddressBean -> {
                    if (shippingAddressBean == null) return;

                    receiveId = shippingAddressBean.getId();
                    String address = shippingAddressBean.getAddress();
                    String detailAddress = shippingAddressBean.getDetailAddress();
                    String name = shippingAddressBean.getName();
                    String phone = shippingAddressBean.getPhone();


                    clAddressEmpty.setVisibility(View.GONE);
                    clAddress.setVisibility(View.VISIBLE);

                    tvName.setText(name + " " + phone);
                    tvAddress.setText(address + detailAddress);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void loadProductDetail() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_SHOP_GOODS_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("productId", productId)
                .add("skuId", skuId)
                .asResponse(ProductSkus.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(data -> {
                    productSkus = data;
                    shopId = data.getShopId();
                    String productName = data.getProductName();
                    Sku sku = data.getMap().get(valueCode);
                    stockNumber = sku.getStockNumber();
                    unitPrice = sku.getPrice();
                    updateTotalPrice(buyNumber);
                    loadCartOrderAffirm();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Posts orderParamJson as the signed body and stores the reply in shoppingCarOrder even when
     * it is null, so buy stays blocked until a usable reply arrives. The bottom total shows the
     * reply's price as given, without formatting. A null or empty shop list shows the empty view
     * instead of the list, and the adapter receives the list in both cases.
     */
    private void loadCartOrderAffirm() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOPPING_CAR_ORDER_AFFIRM)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .addAll(orderParamJson)
                .asResponse(ShoppingCarOrderBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(data -> {
                    shoppingCarOrder = data;
                    if (data == null) return;
                    tvTotalPriceBottom.setText(String.valueOf(data.getPrice()));

                    List<ShoppingCarOrderBean.Store> list = data.getShops();
                    if (list == null || list.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        empty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (cartAdapter != null)
                        cartAdapter.replaceData(list);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Builds the order request from the confirmation reply. Price and shops come from the reply;
     * paymentMode and receiveId come from the screen's current state. Each store becomes one
     * OrderProductParam holding one ProductSku per item, with skuId and number taken from the
     * item. It returns null when the reply or its shop list is missing, and an empty shop list
     * still gives an order with no shops.
     */
    private OrderParam buildOrderParamFromCart(ShoppingCarOrderBean shoppingCarOrder) {
        if (shoppingCarOrder == null || shoppingCarOrder.getShops() == null) {
            return null;
        }

        OrderParam orderParam = new OrderParam();
        orderParam.setPaymentMode(paymentMode);
        orderParam.setSubPaymentMode(2);
        orderParam.setIsCart(1);
        orderParam.setPrice(shoppingCarOrder.getPrice());
        orderParam.setReceiveId(receiveId);


        ArrayList<OrderProductParam> shopsArrayList = new ArrayList<>();
        List<ShoppingCarOrderBean.Store> shointList = shoppingCarOrder.getShops();


        for (int k = 0; k < shointList.size(); k++) {
            ShoppingCarOrderBean.Store shops = shointList.get(k);
            List<ShoppingCarOrderBean.Store.Item> skusList = shointList.get(k).getSkus();
            ArrayList<ProductSku> skusArrayList = new ArrayList<>();

            for (int i = 0; i < skusList.size(); i++) {
                ShoppingCarOrderBean.Store.Item entity = skusList.get(i);

                ProductSku skus = new ProductSku();
                skus.setSkuId(entity.getSkuId());
                skus.setNumber(entity.getNumber());
                skusArrayList.add(skus);
            }
            OrderProductParam orderProductParam = new OrderProductParam();
            orderProductParam.setShopId(shops.getShopId());
            orderProductParam.setSkus(skusArrayList);

            //基础物流信息
            Distribution distribution = new Distribution();
            // Logistics id, distribution name and a zero distribution price are the same for every
            // shop; only the delivery price and the service mode vary.
            distribution.setLogisticsId(44);
            distribution.setDistributionName("结算类型-购物车结算");
            distribution.setDistributionPrice(0);

            distribution.setDeliveryPrice(shops.getDeliveryCost());
            // A shop with deliveryCost 12.5 gets service mode "0"; one with 0 or less gets "1".
            distribution.setServiceMode(shops.getDeliveryCost() > 0 ? "0" : "1");//0物流 1自提

            orderProductParam.setDistribution(distribution);
            shopsArrayList.add(orderProductParam);
        }
        orderParam.setShops(shopsArrayList);
        return orderParam;
    }

    /**
     * Builds PayParam from the created order's payUrl and reports a tracking event with the order
     * id and current time before paying. Mode 5 hides the dialog and gives the order id and money
     * to PayManager's bank pay. Any other mode posts PayParam for pay info and hides the dialog
     * when that request ends. For mode 2 it then reads notify_url, orderInfo and orderId from the
     * reply's data object and passes them to PayManager.payAlipay.
     */
    private void startPay(OrderInfoBean orderInfoBean, Integer paymentMode) {

        OrderInfoBean.PayUrlDTO payUrl = orderInfoBean.getPayUrl();
        PayParam payParam = new PayParam();
        payParam.setOrderId(Long.valueOf(payUrl.getOrderId()));
        payParam.setType(1);
        payParam.setMoney(payUrl.getMoney());
        payParam.setPaymentMode(paymentMode);

        HashMap<String, String> postBuriedPointMap = new HashMap<>();
        postBuriedPointMap.put("type", EventTypeEnum.COMMODITY_READY_ORDER.getKey());
        postBuriedPointMap.put("operation", "提交订单-" + payUrl.getOrderId());
        postBuriedPointMap.put("startTime", com.blankj.utilcode.util.TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, postBuriedPointMap);

        // paymentMode is an Integer here, so the null check runs before the unboxing comparison.
        if (paymentMode != null && paymentMode == 5) {//银联支付
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            PayManager.getInstance().openBankPay(this, Long.valueOf(payUrl.getOrderId()), payUrl.getMoney(), paymentMode, 1);

        } else {

            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_ORDET_PAY_INFO)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .addAll(GsonUtil.toJson(payParam))
                    .asString()
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .e(s -> {
                        progressDialog.dismiss();
                        Log.e("test", s);
                        if (paymentMode == 2) {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject data = jsonObject.getJSONObject("data");
                            String notify_url = data.getString("notify_url");
                            String sign = data.getString("sign");
                            String orderInfo = data.getString("orderInfo");
                            long orderId = data.getLong("orderId");
                            PayManager.getInstance().payAlipay(ShoppingCarOrderConfirmActivity.this, orderId, orderInfo, notify_url, 0, 1);

                        }
                    }, throwable -> {
                        progressDialog.dismiss();
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    // 选中银行支付
    private void selectBankPay() {
        paymentMode = 5;
        ivBankPay.setActivated(true);
    }

    /**
     * Only a CloseBankWebEvent of type 2 closes the screen; other types and a null event are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(CloseBankWebEvent messageEvent) {
        if (messageEvent != null && messageEvent.getType() == 2) {
            finish();
        }
    }


}
