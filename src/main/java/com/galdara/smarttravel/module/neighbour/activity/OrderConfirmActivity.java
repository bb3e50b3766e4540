/*
 * Confirms the purchase of one product SKU and sends it to payment. Launch extras are read in I,
 * and loadData then starts the product and default-address requests. The product response starts
 * the delivery-fee and member requests, and each of these ends in refreshPrice. refreshPrice
 * recomputes the payable amount from quantity, member discount, the chosen red-packet option and
 * the delivery fee. All price state lives in shared instance fields, so an order takes payPrice
 * and its discount amounts from the values refreshPrice last stored. EventBus subscribers close
 * the screen after payment outcomes, reload member data after a membership event and clear the
 * address when it is deleted elsewhere.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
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
import com.galdara.smarttravel.module.Shop.Activity.SelectShippingAddressActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopVipOpenActivity;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.Shop.bean.Distribution;
import com.galdara.smarttravel.module.Shop.bean.DistributionCostBean;
import com.galdara.smarttravel.module.Shop.bean.OrderInfoBean;
import com.galdara.smarttravel.module.Shop.bean.OrderParam;
import com.galdara.smarttravel.module.Shop.bean.OrderProductParam;
import com.galdara.smarttravel.module.Shop.bean.PayFailEvent;
import com.galdara.smarttravel.module.Shop.bean.PayParam;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;
import com.galdara.smarttravel.module.Shop.bean.ProductSku;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.ShopVipDetailBean;
import com.galdara.smarttravel.module.Shop.bean.ShopVipOpenEvent;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.rxjava.rxlife.RxLife;
import m.s.d.f.d.a;
import m.s.d.h.d;
import m.s.d.i.l.e.e;

import app.pay.PayManager;
import app.util.DialogHelper;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class OrderConfirmActivity extends MyBaseFastTitleActivity {

    @BindView(R.id.riv_goods_pic)
    public RadiusImageView rivGoodsPic;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_special)
    public TextView tvGoodsSpecial;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_discounts)
    public TextView tvDiscounts;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_total_price_bottom)
    public TextView tvTotalPriceBottom;
    @BindView(R.id.btn_buy)
    public Button btnBuy;
    @BindView(R.id.cl_address_empty)
    public ConstraintLayout clAddressEmpty;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.cl_address)
    public ConstraintLayout clAddress;
    @BindView(R.id.cl_ziti)
    public ConstraintLayout clZiti;
    @BindView(R.id.tv_ship_way)
    public TextView tvShipWay;
    @BindView(R.id.tv_send_price)
    public TextView tvSendPrice;
    @BindView(R.id.cl_residue_pay)
    public ConstraintLayout clResiduePay;
    @BindView(R.id.tv_discount_price)
    public TextView tvDiscountPrice;
    @BindView(R.id.tv_residue_pay)
    public TextView tvResiduePay;
    @BindView(R.id.iv_wechat_pay)
    public ImageView ivWechatPay;
    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.iv_residue_pay)
    public ImageView ivResiduePay;
    @BindView(R.id.iv_bank_pay)
    public ImageView ivBankPay;
    @BindView(R.id.tv_red_discount_price)
    public TextView tvRedDiscountPrice;
    @BindView(R.id.rl_discount)
    public RelativeLayout rl_discount;
    @BindView(R.id.rl_red_discount)
    public RelativeLayout rl_red_discount;
    /**
     * Created in I. It is shown when the order request is subscribed, and dismissed by startPay or
     * by a request's failure callback.
     */
    public UIProgressDialog progressDialog;
    /**
     * Scratch value parsed from tvNum on each plus or minus click; buyNum holds the count that
     * pricing and the order use.
     */
    public int quantity;
    public String userId;
    public ProductSkus productInfo;
    public String productId;
    public String skuId;
    /**
     * Key into the product's SKU map in loadProductDetail; the selected SKU's price and stock come
     * from that entry.
     */
    public String valueCode;
    public String shipName;
    /**
     * Unit price of the selected SKU. loadMemberInfo derives memberPrice from it, so it must be
     * set before member data is processed.
     */
    public double price;
    public int shopId;
    public ShippingAddressBean shippingAddress;
    /**
     * Id of the chosen receiving address. 0 means none, which blocks the buy button and makes
     * delAddressEvent ignore deletions.
     */
    public int addressId;
    /**
     * Starts from the "num" extra (default 1). Each click changes it by one, and the minus button
     * never takes it below 1.
     */
    public int buyNum;
    public List<ProductShipServiceBean> shipServices;
    /**
     * Shipping service code as a string. refreshPrice adds the delivery fee only for "0", and the
     * order builders zero the fee for "1".
     */
    public String shipValueCode;
    public String productName;
    public double redEnvelopeBalance;
    public double discountRate;//会员折扣率
    /**
     * Per-unit amount that refreshPrice multiplies by quantity; it is 0 when there is no valid
     * discount rate.
     */
    public double memberPrice;//套餐价优惠金额
    public double restMoney;//套餐余额
    public String distance;//配送距离
    public String orderLat;//收货地址纬度
    public String orderLng;//收货地址经度
    public Integer stockNumber;
    /**
     * Copied from the delivery-cost response and sent with the order unchanged.
     */
    public int distributionType;

    public double redPacketAmount;//可给优惠金额
    public long redPacketId;//优惠id
    public double redPacketValue;//优惠金额
    /**
     * Recomputed at the start of each refreshPrice as the smaller of redEnvelopeBalance and
     * redPacketAmount and only then capped to the order total, so a cap from an earlier call never
     * carries over.
     */
    public double redPacketLimit;//套餐红包可抵扣金额
    public int memberType;//会员类型，1为正常会员（享受折扣）
    public int whetherMember;//是否享受会员商品
    public double redPacketDiscount;//实际抵扣的金额
    /**
     * Any other value, including the initial 0, means no packet is applied.
     */
    public int redPacketMode;//使用哪种红包 1活动红包 2套餐红包

    public int paymentMode;//支付方式 1-微信支付 2-支付宝支付 5-银行支付 6-套餐余额支付
    public double memberDiscount;//会员优惠金额
    /**
     * Written only by refreshPrice; rounded to two decimals and including the delivery fee when it
     * is charged.
     */
    public double payPrice;
    public double freeShippingAmount;//免配送金额
    public double deliveryPrice;//配送费
    /**
     * Decided from the price before the fee is added, so the fee never counts toward the
     * free-shipping threshold.
     */
    public boolean deliveryFree;//是否已达到免配送条件


    /**
     * 按购买数量计算优惠和应付金额
     */
    private void refreshPrice(int num) {
        // Runs after every data load, quantity click and dialog choice. It reads the shared fields
        // and rewrites payPrice, memberDiscount, redPacketDiscount and redPacketLimit, so repeated
        // calls with the same inputs give the same result.
        tvGoodsNum.setText("x" + num);
        tvNum.setText(num + "");
        double totalPrice = 0;
        // Example: a balance of 10 and a product limit of 3 give 3; a balance of 2 with the same
        // limit gives 2.
        redPacketLimit = Math.min(redEnvelopeBalance, redPacketAmount);//可抵扣的额度，取红包余额和商品可用红包金额的较小值
        // Example: memberPrice 2.0 and num 3 give 6.0.
        memberDiscount = memberPrice * num;//会员优惠金额
        try {
            // BigDecimal rounds HALF_UP to two places. It throws only for NaN or infinite input,
            // and then the unrounded value is kept.
            memberDiscount = new BigDecimal(memberDiscount).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
        }
        // Mode 1 uses the fixed activity packet in full or capped to the total. Example: price 20,
        // num 2 and member discount 4 give a total of 36. A packet of 5 leaves 31 to pay and
        // records 5 as used, while a packet of 50 is capped at 36.
        if (redPacketMode == 1) {//使用活动红包
            totalPrice = price * num - memberDiscount;
            if (redPacketValue<=totalPrice) {//可抵扣的金额不超过总金额，可以完成抵扣
                payPrice = totalPrice - redPacketValue;
                redPacketDiscount = redPacketValue;//实际抵扣的金额
            } else {//可抵扣的金额大于总金额的情况，全部抵扣了
                payPrice = totalPrice - totalPrice;
                redPacketDiscount = totalPrice;//实际抵扣的金额
            }
            // A fully covered order would cost 0, so one cent is charged and taken back from the
            // discount. In the packet-50 example, pay becomes 0.01 and the used discount 35.99. A
            // discount of 0.01 or less drops to 0.
            if (payPrice==0){//防止全部抵扣后应付金额为0
                payPrice=0.01;
                if (redPacketDiscount>0.01){
                    redPacketDiscount-=0.01;
                }else {
                    redPacketDiscount=0;
                }
            }
        } else if (redPacketMode == 2) {//套餐红包
            totalPrice = price * num - memberDiscount;
            if (totalPrice >= redPacketLimit) {//可抵扣金额不超过订单金额
                payPrice = totalPrice - redPacketLimit;
            } else {//可用红包额度大于订单金额
                payPrice = totalPrice - totalPrice;
                redPacketLimit = totalPrice;
            }
            if (payPrice == 0) {
                payPrice = 0.01;
                if (redPacketLimit > 0.01) {
                    redPacketLimit -= 0.01;
                } else {
                    redPacketLimit = 0;
                }
            }
        } else {//都不使用
            // With no packet only the member discount is taken off, and that is 0 when memberPrice
            // is 0.
            payPrice = price * num - memberDiscount;
        }
        // Example: a threshold of 30 with pay 33 makes delivery free; a threshold of 0 or less
        // never does.
        deliveryFree = freeShippingAmount > 0 && payPrice >= freeShippingAmount;
        // Only service code "0" adds the fee; every other code leaves payPrice as it is.
        if (TextUtils.equals(shipValueCode, "0")) {//配送
            if (deliveryFree) {//已达到免配送条件
            } else {
                payPrice = payPrice + deliveryPrice;
            }
        }
        try {
            payPrice = new BigDecimal(payPrice).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
        }
        try {
            redPacketDiscount = new BigDecimal(redPacketDiscount).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
        }
        // The total appears in two views. The packet row shows the used activity amount in mode 1
        // and the capped package limit in mode 2, and keeps its text otherwise.
        tvTotalPrice.setText(payPrice + "");
        tvTotalPriceBottom.setText(payPrice + "");
        tvDiscountPrice.setText(memberDiscount + "");
        if (redPacketMode == 1) {
            tvRedDiscountPrice.setText(redPacketDiscount + "");
        } else if (redPacketMode == 2) {
            tvRedDiscountPrice.setText(redPacketLimit + "");
        }
    }

    /**
     * 选择优惠红包
     */
    private void showRedPacketDialog() {
        // The chooser opens only when an activity packet exists and the user is a type-1 member.
        // Both inner checks therefore pass, and the list holds the activity entry first and the
        // package entry second.
        if (redPacketId > 0 && redPacketValue > 0 && memberType==1) {
            List<a> tabItems = new ArrayList<>();
            if (redPacketId > 0 && redPacketValue > 0) {
                tabItems.add(new a("活动红包(" + redPacketValue + "元)"));
            }
            if (memberType == 1) {
                tabItems.add(new a("套餐红包(" + redPacketLimit + "元)"));
            }
            new e<>(b_4, tabItems)
                    .T(d.b(b_4, 120), ((adapter, item, position) -> {
                        // Position 0 becomes mode 1 and position 1 becomes mode 2, matching the
                        // order the entries were added.
                        redPacketMode = position + 1;
                        refreshPrice(buyNum);
                    })).P(true)
                    .G(tvRedDiscountPrice);
        }
    }

    /**
     * 选择配送方式
     */
    private void showShipWayDialog() {
        if (shipServices != null && shipServices.size() > 1) {
            List<a> tabItems = new ArrayList<>();
            for (int i = 0; i < shipServices.size(); i++) {
                tabItems.add(new a(shipServices.get(i).getName()));
            }
            new e<>(b_4, tabItems)
                    .T(d.b(b_4, 120), ((adapter, item, position) -> {
                        // The label and the value code of the service at the same position are
                        // stored before refreshPrice runs, because refreshPrice reads
                        // shipValueCode.
                        shipName = item.c().toString();
                        tvShipWay.setText(shipName);
                        shipValueCode = "" + shipServices.get(position).getValue();
                        // Code "1" shows a fee of 0.0; any other code shows the fetched
                        // deliveryPrice.
                        tvSendPrice.setText(TextUtils.equals(shipValueCode, "1") ? "0.0" : deliveryPrice + "");
                        refreshPrice(buyNum);
                    })).P(true)
                    .G(tvShipWay);
        }
    }

    @Override
    public int B() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Reads the launch extras; "num" defaults to 1 when absent.
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        skuId = intent.getStringExtra("skuId");
        valueCode = intent.getStringExtra("valueCode");
        shipName = intent.getStringExtra("shipName");
        shipValueCode = intent.getStringExtra("shipValueCode");
        buyNum = intent.getIntExtra("num", 1);
        // Payment mode 2 is the default until loadMemberInfo picks one.
        paymentMode = 2;
        // A shipName that is empty or the literal text "null" shows as blank.
        tvShipWay.setText((!TextUtils.isEmpty(shipName) && !TextUtils.equals(shipName, "null")) ? shipName : "");
        // The stored "appUserId" is used by every request below, either as a parameter or to build
        // the sign header.
        userId = SPUtils.getInstance().getString("appUserId");
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4).S(Color.BLACK).r(false).P();

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("确认订单");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delAddressEvent(DelAddressEvent delAddressEvent) {
        // With no address chosen there is nothing to clear.
        if (addressId == 0) return;
        // Only deleting the address currently selected resets the view; addressId 0 then blocks
        // buying until another address is picked.
        if (delAddressEvent.getmAddressId() == addressId) {
            clAddressEmpty.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
            addressId = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(ShopVipOpenEvent vipOpenEvent) {
        // A successful membership event reloads member data, which ends in refreshPrice with the
        // new discount, balance and payment default.
        if (vipOpenEvent != null && vipOpenEvent.isSuccess()) {
            loadMemberInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(PaySuccessEvent paySuccessEvent) {
        // This event closes the screen, and so does the failure event below.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayFailEventBus(PayFailEvent paySuccessEvent) {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(CloseBankWebEvent closeBankWebEvent) {//bank端支付回调
        // Only bank callbacks of type 2 close the screen.
        if (closeBankWebEvent!=null&&closeBankWebEvent.getType()==2){
            finish();
        }
    }

    @Override
    public void loadData() {
        // The two requests run independently of each other.
        loadProductDetail();//商品详情
        loadDefaultAddress();//默认地址
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 matches the address picker started in onViewClicked. The picked address
        // comes back as the serializable "data" extra and replaces the current one.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            shippingAddress = (ShippingAddressBean) data.getSerializableExtra("data");
            if (shippingAddress == null) return;
            String address = shippingAddress.getAddress();
            String detailAddress = shippingAddress.getDetailAddress();
            addressId = shippingAddress.getId();
            String name = shippingAddress.getName();
            clAddressEmpty.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            tvName.setText(name);
            tvAddress.setText(address + detailAddress);
        }
    }

    @OnClick({R.id.ib_reduce, R.id.ib_add, R.id.btn_buy, R.id.cl_address_empty, R.id.cl_ali_pay, R.id.cl_wechat_pay, R.id.tv_ship_way, R.id.cl_address, R.id.cl_residue_pay, R.id.tv_red_discount_price, R.id.cl_bank_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_red_discount_price://使用红包弹窗
                showRedPacketDialog();
                break;
            case R.id.tv_ship_way://选择配送方式
                showShipWayDialog();
                break;
            case R.id.cl_address_empty://选择收货地址
            case R.id.cl_address:
                startActivityForResult(new Intent(b_4, SelectShippingAddressActivity.class), 999);
                break;
            // The four payment rows each activate only their own icon and set paymentMode to 2, 1,
            // 5 or 6.
            case R.id.cl_ali_pay://支付宝支付
                ivResiduePay.setActivated(false);
                ivAliPay.setActivated(true);
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(false);
                paymentMode = 2;
                break;
            case R.id.cl_wechat_pay://微信支付
                ivResiduePay.setActivated(false);
                ivAliPay.setActivated(false);
                ivWechatPay.setActivated(true);
                ivBankPay.setActivated(false);
                paymentMode = 1;
                break;
            case R.id.cl_bank_pay://银行卡支付
                ivResiduePay.setActivated(false);
                ivAliPay.setActivated(false);
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(true);
                paymentMode = 5;
                break;
            case R.id.cl_residue_pay://余额支付
                ivResiduePay.setActivated(true);
                ivAliPay.setActivated(false);
                ivWechatPay.setActivated(false);
                ivBankPay.setActivated(false);
                paymentMode = 6;
                break;
            case R.id.ib_reduce:
                // The count is read back from tvNum, which refreshPrice writes, so each click
                // steps from the displayed value. At 1 the minus button does nothing.
                quantity = Integer.valueOf(tvNum.getText().toString().trim());
                if (quantity <= 1) return; //数量最少为1
                buyNum = quantity - 1;
                refreshPrice(buyNum);
                break;
            case R.id.ib_add:
                quantity = Integer.valueOf(tvNum.getText().toString().trim());
                buyNum = quantity + 1;
                refreshPrice(buyNum);
                break;
            case R.id.btn_buy:
                // No order is built without a receiving address.
                if (addressId == 0) {
                    ToastHelper.showShortToastText("请选择收货地址");
                    return;
                }
                // Mode 6 goes through a dialog. One choice opens the membership page for this
                // shop; the other submits only when restMoney covers payPrice, so pay 33 with a
                // balance of 20 shows the insufficient-balance toast.
                if (paymentMode == 6) {//余额支付
                    DialogHelper.showPayDialog(this, new DialogHelper.PayListener() {
                        @Override
                        public void onVipPay() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopId", shopId);
                            m.c.a.a.p.d.u(b_4, ShopVipOpenActivity.class, bundle);
                        }

                        @Override
                        public void onProductPay() {
                            if (payPrice > restMoney) {
                                ToastHelper.showShortToastText("套餐余额不足");
                                return;
                            }
                            buildAndSubmitOrder();
                        }
                    }, payPrice, productName, restMoney);
                } else {//其他支付
                    // Every other mode builds the same order as buildAndSubmitOrder and submits it
                    // without a dialog.
                    OrderParam orderParam = new OrderParam();
                    orderParam.setPaymentMode(paymentMode);
                    orderParam.setSubPaymentMode(2);
                    orderParam.setPrice(payPrice);
                    orderParam.setReceiveId(addressId);
                    orderParam.setDiscountPrice(0);
                    orderParam.setMemberDiscount(memberDiscount);
                    // Only the packet that matches redPacketMode is sent. Mode 2 sends the package
                    // amount; mode 1 sends the deducted amount, plus the packet id when something
                    // was deducted.
                    orderParam.setRedPacket(redPacketMode == 2 ? redPacketLimit : 0);//使用套餐红包
                    orderParam.setRpId(redPacketMode == 1 && redPacketDiscount > 0 ? redPacketId : 0);//使用活动红包
                    orderParam.setRpDiscount(redPacketMode == 1 ? redPacketDiscount : 0);//活动红包抵扣金额
                    orderParam.setDistance(distance);
                    orderParam.setOrderLat(orderLat);
                    orderParam.setOrderLng(orderLng);
                    orderParam.setDistributionType(distributionType);
                    ProductSku productSku = new ProductSku();
                    // skuId must be a numeric string, or Long.valueOf throws.
                    productSku.setSkuId(Long.valueOf(skuId));
                    productSku.setNumber(buyNum);
                    OrderProductParam shops = new OrderProductParam();
                    shops.setShopId(Long.valueOf(shopId));
                    ArrayList<ProductSku> skus = new ArrayList<>();
                    skus.add(productSku);
                    shops.setSkus(skus);
                    Distribution distribution = new Distribution();
                    // The logistics id, distribution name and distribution price are fixed values.
                    // The delivery fee is 0 for code "1" or a free-shipping order and
                    // deliveryPrice otherwise.
                    distribution.setLogisticsId(44);
                    distribution.setDistributionName("结算类型-立即购买");
                    distribution.setDistributionPrice(0);
                    distribution.setDeliveryPrice(TextUtils.equals(shipValueCode, "1")//是否自提
                            ? 0 :
                            (deliveryFree//是否达到满多少包邮
                                    ? 0 : deliveryPrice));
                    distribution.setServiceMode(shipValueCode);//派送类型
                    shops.setDistribution(distribution);
                    ArrayList<OrderProductParam> products = new ArrayList<>();
                    products.add(shops);
                    orderParam.setShops(products);
                    submitOrder(orderParam);
                }
                break;
        }

    }

    /**
     * 选择银行卡支付
     */
    private void selectBankPay() {
        paymentMode = 5;
        ivBankPay.setActivated(true);
    }

    /**
     * 提交订单
     */
    private void submitOrder(OrderParam orderParam) {
        // Posts the order as JSON with a sign header built from userId. On success the progress
        // dialog stays up until startPay dismisses it.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SUBMIT_GOODS_ORDER)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .addAll(GsonUtil.toJson(orderParam))
                .asResponse(OrderInfoBean.class)
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .to(RxLife.v(this))
                .e(bean -> {
                    // The mode is taken from the order that was built, not from the field, so a
                    // later field change cannot alter this order's payment path.
                    startPay(bean, orderParam.getPaymentMode());
                }, e -> {
                    progressDialog.dismiss();
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 执行支付
     */
    private void startPay(OrderInfoBean bean, Integer paymentMode) {
        // The pay section of the response supplies the order id and amount for both the pay
        // request and the tracking report.
        OrderInfoBean.PayUrlDTO payUrl = bean.getPayUrl();
        PayParam payParam = new PayParam();
        payParam.setOrderId((long) payUrl.getOrderId().intValue());
        payParam.setType(1);
        payParam.setMoney(payUrl.getMoney());
        payParam.setPaymentMode(paymentMode);
        // An order-submitted tracking event, tagged with the order id and the current time, is
        // reported before any payment step.
        Map<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.COMMODITY_READY_ORDER.getKey());
        map.put("operation", "提交订单-" + payUrl.getOrderId());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
        // Mode 5 skips the pay-info request and hands the order id and amount straight to
        // PayManager's bank flow.
        if (paymentMode != null && paymentMode == 5) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            PayManager.getInstance().openBankPay(this, payUrl.getOrderId().longValue(), payUrl.getMoney(), paymentMode, 1);
        } else {
            // Other modes fetch payment data for the order. The reply is kept as a raw string
            // because its data object is read differently per mode.
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_ORDET_PAY_INFO)
                    .addHeader("sign", SignHelper.buildSignJson(userId))
                    .addAll(GsonUtil.toJson(payParam))
                    .asString()
                    .to(RxLife.v(this))
                    .e(json -> {
                        progressDialog.dismiss();
                        if (paymentMode == 1) {//微信支付
                        } else if (paymentMode == 2) {//支付宝支付
                            // Mode 2 reads the notify URL, order string and order id from data and
                            // passes them to PayManager.
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject data = jsonObject.optJSONObject("data");
                            String notifyUrl = data.optString("notify_url");
                            String sign = data.optString("sign");
                            String orderInfo = data.optString("orderInfo");
                            long orderId = data.optLong("orderId");
                            PayManager.getInstance().payAlipay(OrderConfirmActivity.this, orderId, orderInfo, notifyUrl, 0, 0);
                        } else if (paymentMode == 6) {//余额支付
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject data = jsonObject.optJSONObject("data");
                            String code = data.optString("code");
                            if (TextUtils.equals(code, "0")) {
                                ToastHelper.showShortToastText("支付成功");
                                finish();
                            } else {
                                ToastHelper.showShortToastText(data.optString("message"));
                            }
                        }
                    }, e -> {
                        progressDialog.dismiss();
                        LogUtils.e(e.getMessage());
                    });
        }
    }

    /**
     * Reached only from the balance-payment dialog after restMoney covers payPrice; it builds the
     * same order as the non-balance branch of onViewClicked.
     */
    private void buildAndSubmitOrder() {
        OrderParam orderParam = new OrderParam();
        orderParam.setPaymentMode(paymentMode);
        orderParam.setSubPaymentMode(2);
        orderParam.setPrice(payPrice);
        orderParam.setReceiveId(addressId);
        orderParam.setDiscountPrice(0);
        orderParam.setMemberDiscount(memberDiscount);
        orderParam.setRedPacket(redPacketMode == 2 ? redPacketLimit : 0);
        orderParam.setRpId(redPacketMode == 1 && redPacketDiscount > 0 ? redPacketId : 0);
        orderParam.setRpDiscount(redPacketMode == 1 ? redPacketDiscount : 0);
        orderParam.setDistance(distance);
        orderParam.setOrderLat(orderLat);
        orderParam.setOrderLng(orderLng);
        orderParam.setDistributionType(distributionType);
        ProductSku productSku = new ProductSku();
        productSku.setSkuId(Long.valueOf(skuId));
        productSku.setNumber(buyNum);
        OrderProductParam shops = new OrderProductParam();
        shops.setShopId(Long.valueOf(shopId));
        ArrayList<ProductSku> skus = new ArrayList<>();
        skus.add(productSku);
        shops.setSkus(skus);
        Distribution distribution = new Distribution();
        distribution.setLogisticsId(44);
        distribution.setDistributionName("结算类型-立即购买");
        distribution.setDistributionPrice(0);
        distribution.setDeliveryPrice(TextUtils.equals(shipValueCode, "1")//是否自提
                ? 0 :
                (deliveryFree//是否达到满多少包邮
                        ? 0 : deliveryPrice));
        distribution.setServiceMode(shipValueCode);//派送类型
        shops.setDistribution(distribution);
        ArrayList<OrderProductParam> products = new ArrayList<>();
        products.add(shops);
        orderParam.setShops(products);
        submitOrder(orderParam);
    }

    /**
     * 获取默认收货地址
     */
    private void loadDefaultAddress() {
        // Fetches the user's default address. A null body or a failure leaves addressId at its
        // current value, 0 unless one was already picked, so the user must choose an address
        // before buying.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_DEFAULT_SHIPPING_ADDRESS)
                .add("userId", userId)
                .asResponse(ShippingAddressBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (bean != null) {
                        addressId = bean.getId();
                        String address = bean.getAddress();
                        String detailAddress = bean.getDetailAddress();
                        String name = bean.getName();
                        clAddressEmpty.setVisibility(View.GONE);
                        clAddress.setVisibility(View.VISIBLE);
                        tvName.setText(name);
                        tvAddress.setText(address + detailAddress);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 获取商品详情
     */
    private void loadProductDetail() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_SHOP_GOODS_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("productId", productId)
                .add("skuId", skuId)
                .asResponse(ProductSkus.class)
                .to(RxLife.v(this))
                .e(t -> {
                    productInfo = t;
                    shopId = t.getShopId();
                    productName = t.getProductName();
                    tvGoodsName.setText(productName);
                    ProductSkus.RedBean redPacketVisit = t.getRedPacketVisit();
                    // An activity packet with a positive id is recorded and selected;
                    // loadMemberInfo later makes the same choice again.
                    if (redPacketVisit != null && redPacketVisit.getId() > 0) {
                        redPacketId = redPacketVisit.getId();
                        redPacketValue = redPacketVisit.getRedPacket();
                        redPacketMode = 1;//使用活动红包
                    }
                    // The SKU entry keyed by valueCode supplies the unit price and stock.
                    Sku sku = t.getMap().get(valueCode);
                    stockNumber = sku.getStockNumber();
                    price = sku.getPrice();
                    tvPrice.setText(price + "");
                    // This value is the free-shipping threshold checked in refreshPrice; a
                    // threshold of 0 or less shows the no-discount text.
                    freeShippingAmount = t.getMaxOut();
                    tvDiscounts.setText(t.getMaxOut() > 0 ? ("满" + t.getMaxOut() + "免配送费") : "没有可用优惠");
                    redPacketAmount = t.getRedPacket();
                    m.c.a.a.m.a.g(t.getImage(), rivGoodsPic);
                    shipServices = t.getProductServiceVoList();
                    // Both follow-up requests need shopId, and member processing needs price, so
                    // they start only after these fields are set.
                    loadDistributionCost();
                    loadMemberInfo();
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 获取配送费
     */
    private void loadDistributionCost() {
        // Sends the shop, the stored "currentLids" value and the target coordinates, using fixed
        // coordinates when either target value is 0.
        RxHttp.postJson(Url.baseMerchantUrl + Url.ORDER_DISTRIBUTION_COST)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .add("orderLat", ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("orderLng", ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponse(DistributionCostBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (bean != null) {
                        // These fields fix the fee, distance, coordinates and distribution type
                        // that the order sends.
                        deliveryPrice = bean.getDeliveryPrice();
                        tvSendPrice.setText(TextUtils.equals(shipValueCode, "1") ? "0.0" : (deliveryPrice + ""));
                        distance = bean.getDistance();
                        orderLat = bean.getOrderLat();
                        orderLng = bean.getOrderLng();
                        distributionType = bean.getDistributionType();
                    }
                    // Prices are recomputed on success or failure. After a failure deliveryPrice
                    // keeps its previous value, which is 0 until a fee has loaded.
                    refreshPrice(buyNum);
                }, e -> {
                    refreshPrice(buyNum);
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 获取会员信息
     */
    private void loadMemberInfo() {
        RxHttp.postJson(Url.baseMerchantUrl + "member/top/up/getMemberRedPacket")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .asResponse(ShopVipDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // Stores member type, package balance and red-packet balance, which drive the
                    // dialogs, the balance check and refreshPrice.
                    memberType = bean.getMemberType();//会员类型
                    whetherMember = bean.getWhetherMember();//是否享受会员商品
                    restMoney = bean.getRestMoney();//套餐余额
                    redEnvelopeBalance = bean.getRedEnvelopeBalance();//可使用红包余额
                    double discount = bean.getDiscount();//会员折扣率
                    // A discount outside (0, 10] counts as none. Example: discount 8.5 gives rate
                    // 0.85, and at price 40 a per-unit member discount of about 6. A discount of
                    // 12 gives 0.
                    discount = (discount > 10 || discount <= 0) ? 0 : discount;
                    discountRate = discount / 10D;
                    if (discountRate > 0) {//有会员折扣使用
                        memberPrice = price * (1 - discountRate);
                    } else {
                        memberPrice = 0;
                    }
                    // The activity packet wins when present. Otherwise the package packet is used,
                    // and it deducts nothing when the red-packet balance is 0.
                    if (redPacketId > 0 && redPacketValue > 0) {//有活动红包时优先使用
                        redPacketMode = 1;
                    } else {
                        redPacketMode = 2;
                    }
                    // The discount, red-packet and balance rows follow memberType; the red-packet
                    // row also shows for a non-member who has an activity packet.
                    rl_discount.setVisibility(memberType == 1 ? View.VISIBLE : View.GONE);//套餐折扣
                    rl_red_discount.setVisibility(memberType == 1 || redPacketId > 0 ? View.VISIBLE : View.GONE);//红包抵扣
                    clResiduePay.setVisibility(memberType == 1 ? View.VISIBLE : View.GONE);//余额支付
                    // Members default to balance payment (mode 6) and others to mode 2, with the
                    // matching icon activated.
                    if (memberType == 1) {
                        paymentMode = 6;
                        ivResiduePay.setActivated(true);
                    } else {
                        paymentMode = 2;
                        ivAliPay.setActivated(true);
                    }
                    tvResiduePay.setText("套餐余额(可用￥" + restMoney + ")");
                    refreshPrice(buyNum);
                }, e -> {
                    // On failure the member fields keep their previous values, mode 2 is selected
                    // and prices are recomputed with those values.
                    paymentMode = 2;
                    ivAliPay.setActivated(true);
                    rl_red_discount.setVisibility(memberType == 1 || redPacketId > 0 ? View.VISIBLE : View.GONE);//红包抵扣
                    refreshPrice(buyNum);
                });
    }

    public String formatPrice(double price) {
        return String.format("%.2f", price).toString();
    }
}
