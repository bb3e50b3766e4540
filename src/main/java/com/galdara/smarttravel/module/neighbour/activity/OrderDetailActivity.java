/*
 * Shows one shop order to the signed-in user and offers the actions that fit its state. The order
 * id comes from an "orderdetail" link path or the "orderId" extra. loadOrderDetail fetches the
 * order, redraws the header, panels, goods list and price rows, and caches ids, shop data, pay
 * price and check-off code in fields that later clicks read. Bottom buttons open bottom-sheet
 * dialogs whose listener classes get this activity and can reach it through the static call
 * methods. Successful cancel and receipt requests reload the detail, as do payment success and
 * type-1 bank page events, and a countdown marks an unpaid order cancelled on screen when it runs
 * out.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.GoodsCommentActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.adapter.RollbackReasonAdapter;
import com.galdara.smarttravel.module.Shop.adapter.ShoppingCarOrderDetailAdapter;
import com.galdara.smarttravel.module.Shop.bean.CartSku;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.Shop.bean.OrderDetail;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.RollBackReasonBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import app.listener.ActionListener;
import app.neighbour.listener.OrderDetailConfirmListener;
import app.neighbour.listener.OrderDetailDismissListener;
import app.neighbour.listener.OrderDetailSelectListener;
import app.neighbour.listener.OrderDetailSubmitListener;
import app.neighbour.listener.OrderPaymentSelectListener;
import app.neighbour.listener.RollbackReasonSelectListener;
import app.pay.PayManager;
import app.util.AppUtils2;
import app.util.DoubleClickUtil;
import app.util.PermissionHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

/**
 * Serves as both the item and the child-click listener of the goods adapter; initRecyclerView
 * registers it for both.
 */
public class OrderDetailActivity extends MyBaseFastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.v_bg)
    public View vBg;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_shop_address)
    public TextView tvShopAddress;
    @BindView(R.id.rl_shop_address)
    public RelativeLayout rlShopAddress;
    @BindView(R.id.tv_time_lead)
    public TextView tvTimeLead;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_total_pay)
    public TextView tvTotalPay;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_delivery_price)
    public TextView tvDeliveryPrice;
    @BindView(R.id.tv_discount_price)
    public TextView tvDiscountPrice;
    @BindView(R.id.tv_red_discount_price)
    public TextView tvRedDiscountPrice;
    @BindView(R.id.tv_member_discount_price)
    public TextView tvMemberDiscountPrice;
    @BindView(R.id.tv_order_id)
    public TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;

    @BindView(R.id.riv_goods_pic)
    public RadiusImageView rivGoodsPic;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_special)
    public TextView tvGoodsSpecial;
    @BindView(R.id.tv_goods_price)
    public TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num1)
    public TextView tvGoodsNum1;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_order_pay_time)
    public TextView tvOrderPayTime;
    @BindView(R.id.tv_order_success)
    public TextView tvOrderSuccess;

    @BindView(R.id.tv_contact_seller)
    public TextView tv_contact_seller;
    @BindView(R.id.tv_contact_seller1)
    public TextView tv_contact_seller1;
    @BindView(R.id.tv_contact_seller2)
    public TextView tv_contact_seller2;
    @BindView(R.id.tv_contact_shipper)
    public TextView tvContactShipper;
    @BindView(R.id.tv_receive_confirm)
    public TextView tvReceiveConfirm;

    @BindView(R.id.tv_shop_yard)
    public TextView tvShopYard;
    @BindView(R.id.tv_shop_yard1)
    public TextView tvShopYard1;

    @BindView(R.id.tv_ship_title)
    public TextView tvShipTitle;
    @BindView(R.id.tv_ship_company)
    public TextView tvShipCompany;
    @BindView(R.id.tv_ship_num)
    public TextView tvShipNum;
    @BindView(R.id.tv_ship_person)
    public TextView tvShipPerson;
    @BindView(R.id.tv_send_time)
    public TextView tvSendTime;
    @BindView(R.id.rv_shop_name)
    public TextView rvShopName;
    @BindView(R.id.rl_order_pay_time)
    public RelativeLayout rlOrderPayTime;
    @BindView(R.id.rl_order_success)
    public RelativeLayout rlOrderSuccess;
    @BindView(R.id.rl_ship_company)
    public RelativeLayout rlShipCompany;
    @BindView(R.id.rl_ship_num)
    public RelativeLayout rlShipNum;
    @BindView(R.id.rl_ship_person)
    public RelativeLayout rlShipPerson;
    @BindView(R.id.rl_send_time)
    public RelativeLayout rlSendTime;
    @BindView(R.id.rl_ship_person_phone)
    public RelativeLayout rlShipPersonPhone;

    @BindView(R.id.ll_state1)
    public LinearLayout llState1;
    @BindView(R.id.ll_state2)
    public LinearLayout llState2;
    @BindView(R.id.ll_state3)
    public LinearLayout llState3;
    @BindView(R.id.ll_state4)
    public LinearLayout llState4;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    /**
     * Created once in initRecyclerView; loadOrderDetail replaces its data on each load and skips
     * that step while it is still null.
     */
    public ShoppingCarOrderDetailAdapter orderGoodsAdapter;
    /**
     * Sent with the detail request as paging values; nothing here changes page or pageSize, so
     * each load asks for page 1 with 20 items.
     */
    public int pageSize = 20;
    public int page = 1;
    /**
     * Order id used by the detail, cancel, receipt and pay requests and passed to the comment
     * screen; it is 0 when neither the link path nor the extra supplies one.
     */
    public long orderId;
    public String userId;
    /**
     * Phone number from the last detail load; dialSeller appends it to "tel:".
     */
    public String chargePersonPhone;
    /**
     * Order form id from the last load; the refund request sends it instead of orderId, and the
     * order id row ends up showing it.
     */
    public String orderFormId;
    /**
     * State code from the last load: 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt,
     * 4 completed and 5 cancelled, going by the header text each case sets; onItemClick only
     * navigates in states 4 and 5.
     */
    public int orderState;
    /**
     * Shop id from the last load; it is cast to int for the shop page and sent to look up the chat
     * id.
     */
    public long shopId;
    public String shopName;
    /**
     * Image, sku id, product id and name come from the first sku of a load and go to the comment
     * screen; a load with no skus leaves the earlier values in place.
     */
    public String skuImage;
    public Long skuId;
    public int productId;
    public String productName;
    /**
     * Payment choice; showPaymentDialog resets it to 2 each time the sheet opens.
     */
    public int paymentMode = 2; //支付方式
    /**
     * Set only for orders with service mode "1"; its lat and lng feed the map navigation click.
     */
    public OrderDetail.ShopAddressBean shopAddressBean;
    /**
     * At most one timer is held here; loadOrderDetail and onDestroy cancel it and
     * startCancelCountdown replaces it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Amount to pay from the last load; it is shown in the payment sheet and passed to bank pay.
     */
    public double payPrice;
    /**
     * 核销码
     */
    public String checkOffCode;


    /**
     * Requests the detail for orderId with a sign header and the paging values, tied to this
     * activity's lifecycle through RxLife. The first lambda redraws the page from the OrderDetail
     * result. The second only logs the error message, so the screen keeps what it showed before.
     */
    private void loadOrderDetail() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ORDER_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("orderId", orderId)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(OrderDetail.class)
                .to(RxLife.v(this))
                .e(orderDetail -> {
                    // State and check-off code are stored before the switch because the switch and
                    // later clicks both read them.
                    orderState = orderDetail.getState();
                    checkOffCode = orderDetail.getCheckOffCode();
                    // Stops a timer left from an earlier load, so it cannot keep rewriting the
                    // remark or switch the header to cancelled after the state has moved on; only
                    // state 1 starts a fresh one below.
                    if (null != countDownTimer) countDownTimer.cancel();

                    int distributionType = orderDetail.getDistributionType();
                    // The lead time row applies only to group-buy orders (shopGroupWorkId above 0)
                    // in states 2 and 3. It hides when both lead and claim times are 0 or less, so
                    // 0 and 0 hides it while 0 and 2 shows it.
                    if ((orderState == 2 || orderState == 3) && (orderDetail.getShopGroupWorkId() > 0)) {
                        if (orderDetail.getLeadTime() <= 0 && orderDetail.getClaimTime() <= 0) {
                            tvTimeLead.setVisibility(View.GONE);
                        } else {
                            tvTimeLead.setVisibility(View.VISIBLE);
                        }
                        // The text is set even while the row is hidden; the string resource takes
                        // lead time, then claim time, as its format arguments.
                        tvTimeLead.setText(String.format(i.o(R.string.group_shop_lead_time), orderDetail.getLeadTime(), orderDetail.getClaimTime()));

                    } else {
                        tvTimeLead.setVisibility(View.GONE);
                    }
                    // Each case sets its own header icon, text and background and picks which of
                    // the four bottom panels shows; a state outside 1 to 5 leaves all of these as
                    // they were.
                    switch (orderState) {
                        case 1:
                            ivStatus.setImageResource(R.mipmap.icon_order_state1);
                            tvStatus.setText("待付款");
                            vBg.setBackgroundResource(R.mipmap.bg_order_head_red);
                            tvRemark.setVisibility(View.VISIBLE);
                            rlShipCompany.setVisibility(View.GONE);
                            rlShipNum.setVisibility(View.GONE);
                            rlShipPerson.setVisibility(View.GONE);
                            rlSendTime.setVisibility(View.GONE);
                            rlShipPersonPhone.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.VISIBLE);
                            llState1.setVisibility(View.VISIBLE);
                            llState2.setVisibility(View.GONE);
                            llState3.setVisibility(View.GONE);
                            llState4.setVisibility(View.GONE);
                            // Remaining milliseconds from the server drive the auto-cancel
                            // countdown shown in the remark line.
                            startCancelCountdown(orderDetail.getTime());
                            break;
                        case 2:
                            ivStatus.setImageResource(R.mipmap.icon_order_state2);
                            tvStatus.setText("待发货");
                            vBg.setBackgroundResource(R.mipmap.bg_order_head_red);

                            tvRemark.setVisibility(View.GONE);
                            rlShipCompany.setVisibility(View.GONE);
                            rlShipNum.setVisibility(View.GONE);
                            rlShipPerson.setVisibility(View.GONE);
                            rlSendTime.setVisibility(View.GONE);
                            rlShipPersonPhone.setVisibility(View.GONE);
                            // The payment time row shows only when the server sent a non-empty
                            // time.
                            rlOrderPayTime.setVisibility(TextUtils.isEmpty(orderDetail.getPaymentTime()) ? View.GONE : View.VISIBLE);
                            tvOrderPayTime.setText(orderDetail.getPaymentTime());
                            rlBottom.setVisibility(View.VISIBLE);
                            llState1.setVisibility(View.GONE);
                            llState2.setVisibility(View.VISIBLE);
                            // The contact-seller button appears only when the order has a shop id
                            // above 0; states 3 and 4 apply the same rule to their own copies of
                            // the button.
                            tv_contact_seller.setVisibility(orderDetail.getShopId() > 0 ? View.VISIBLE : View.GONE);
                            llState3.setVisibility(View.GONE);
                            llState4.setVisibility(View.GONE);
                            // The check-off code button shows only when there is a code to
                            // display.
                            tvShopYard.setVisibility(TextUtils.isEmpty(checkOffCode) ? View.GONE : View.VISIBLE);

                            break;
                        case 3:
                            ivStatus.setImageResource(R.mipmap.icon_order_state3);
                            tvStatus.setText("待收货");
                            vBg.setBackgroundResource(R.mipmap.bg_order_head_red);
                            tvRemark.setVisibility(View.GONE);
                            rlShipCompany.setVisibility(View.GONE);
                            rlShipNum.setVisibility(View.GONE);
                            rlShipPerson.setVisibility(View.GONE);
                            rlSendTime.setVisibility(View.GONE);
                            rlShipPersonPhone.setVisibility(View.GONE);
                            rlOrderPayTime.setVisibility(TextUtils.isEmpty(orderDetail.getPaymentTime()) ? View.GONE : View.VISIBLE);
                            tvOrderPayTime.setText(orderDetail.getPaymentTime());

                            // Distribution type picks the shipping rows. Type 2 shows the delivery
                            // number, courier, courier phone and time, and type 3 shows the
                            // carrier, tracking number and time. Any other type leaves every
                            // shipping row hidden, as set just above.
                            if (distributionType == 2) {
                                rlShipNum.setVisibility(View.VISIBLE);
                                rlShipPerson.setVisibility(View.VISIBLE);
                                rlSendTime.setVisibility(View.VISIBLE);
                                rlShipPersonPhone.setVisibility(View.VISIBLE);
                                tvShipTitle.setText("配送单号");
                                tvShipPerson.setText(orderDetail.getDeliveryPerson());
                                tvContactShipper.setText(orderDetail.getDeliveryPhone());
                                tvSendTime.setText(orderDetail.getDileveryTime());
                                tvShipNum.setText(orderDetail.getDeliverFormid());

                            } else if (distributionType == 3) {
                                rlShipCompany.setVisibility(View.VISIBLE);
                                rlShipNum.setVisibility(View.VISIBLE);
                                rlSendTime.setVisibility(View.VISIBLE);

                                tvShipTitle.setText("快递单号");
                                tvShipCompany.setText(orderDetail.getExpress());
                                tvShipNum.setText(orderDetail.getDeliverFormid());
                                tvSendTime.setText(orderDetail.getDileveryTime());
                            }

                            rlBottom.setVisibility(View.VISIBLE);
                            llState1.setVisibility(View.GONE);
                            llState2.setVisibility(View.GONE);
                            llState3.setVisibility(View.VISIBLE);
                            tv_contact_seller1.setVisibility(orderDetail.getShopId() > 0 ? View.VISIBLE : View.GONE);
                            llState4.setVisibility(View.GONE);

                            // With a check-off code, the code button takes the place of the
                            // confirm-receipt button; without one, the user confirms receipt
                            // through tvReceiveConfirm.
                            tvShopYard1.setVisibility(TextUtils.isEmpty(checkOffCode) ? View.GONE : View.VISIBLE);
                            tvReceiveConfirm.setVisibility(TextUtils.isEmpty(checkOffCode) ? View.VISIBLE : View.GONE);
                            break;
                        case 4:
                            ivStatus.setImageResource(R.mipmap.icon_order_state4);
                            tvStatus.setText("已完成");
                            vBg.setBackgroundResource(R.mipmap.bg_order_head_red);
                            tvRemark.setVisibility(View.GONE);
                            rlShipCompany.setVisibility(View.GONE);
                            rlShipNum.setVisibility(View.GONE);
                            rlShipPerson.setVisibility(View.GONE);
                            rlSendTime.setVisibility(View.GONE);
                            rlShipPersonPhone.setVisibility(View.GONE);
                            rlOrderPayTime.setVisibility(TextUtils.isEmpty(orderDetail.getPaymentTime()) ? View.GONE : View.VISIBLE);
                            tvOrderPayTime.setText(orderDetail.getPaymentTime());
                            // The completion time comes from updateTime, and its row hides when
                            // that is empty.
                            rlOrderSuccess.setVisibility(TextUtils.isEmpty(orderDetail.getUpdateTime()) ? View.GONE : View.VISIBLE);
                            tvOrderSuccess.setText(orderDetail.getUpdateTime());
                            rlBottom.setVisibility(View.VISIBLE);
                            llState1.setVisibility(View.GONE);
                            llState2.setVisibility(View.GONE);
                            llState3.setVisibility(View.GONE);
                            llState4.setVisibility(View.VISIBLE);
                            tv_contact_seller2.setVisibility(orderDetail.getShopId() > 0 ? View.VISIBLE : View.GONE);
                            break;
                        case 5:
                            ivStatus.setImageResource(R.mipmap.icon_order_state5);
                            tvStatus.setText("已取消");
                            vBg.setBackgroundResource(R.mipmap.bg_order_head_gray);
                            tvRemark.setVisibility(View.GONE);
                            rlShipCompany.setVisibility(View.GONE);
                            rlShipNum.setVisibility(View.GONE);
                            rlShipPerson.setVisibility(View.GONE);
                            rlSendTime.setVisibility(View.GONE);
                            rlShipPersonPhone.setVisibility(View.GONE);
                            // Cancelled orders hide the whole bottom bar, which leaves no action
                            // buttons.
                            rlBottom.setVisibility(View.GONE);
                            break;
                    }
                    tvName.setText(orderDetail.getReceiveName());
                    tvAddress.setText(orderDetail.getAddress());
                    // This text is replaced by the order form id further down, so tv_copy copies
                    // the form id.
                    tvOrderId.setText(orderDetail.getOrderId() + "");
                    shopId = orderDetail.getShopId();
                    shopName = orderDetail.getShopName();
                    List<CartSku> skus = orderDetail.getSkus();
                    if (null == skus || skus.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);

                    }
                    // A null or empty list is passed on as it is; the list view was hidden above
                    // for that case.
                    if (null != orderGoodsAdapter) {
                        orderGoodsAdapter.replaceData(skus);

                    }
                    rvShopName.setText(orderDetail.getShopName());
                    orderDetail.getPickUpAddress();

                    // Service mode "1" shows the shop address row and caches its bean for
                    // navigation; any other mode hides the row.
                    rlShopAddress.setVisibility(TextUtils.equals(orderDetail.getServiceMode(), "1") ? View.VISIBLE : View.GONE);
                    if (TextUtils.equals(orderDetail.getServiceMode(), "1")) {
                        shopAddressBean = orderDetail.getShopAdress();
                        if (null != shopAddressBean) {
                            tvShopAddress.setText(shopAddressBean.getShopAdress());
                        }
                    }
                    // goodsNum sums the number of every sku, so skus with numbers 2 and 3 give the
                    // label "共5件"; the fields for the comment screen come from the first sku only.
                    int goodsNum = 0;
                    if (null != skus && skus.size() > 0) {
                        CartSku cartItemBean = skus.get(0);
                        skuImage = cartItemBean.getImage();
                        skuId = cartItemBean.getSkuId();
                        productId = cartItemBean.getProductId();
                        productName = cartItemBean.getProductName();
                        cartItemBean.getPrice();
                        int number;
                        for (int i = 0; i < skus.size(); i++) {
                            CartSku cartItemBean1 = skus.get(i);
                            number = cartItemBean1.getNumber();
                            goodsNum = goodsNum + number;
                        }
                    }
                    orderDetail.getOrderPrice();
                    double discountPrice = orderDetail.getDiscountPrice();
                    double deliveryPrice = orderDetail.getDeliveryPrice();
                    double productPrice = orderDetail.getProductPrice();
                    double memberDiscount = orderDetail.getMemberDiscount();

                    double redPacket = orderDetail.getRedPacket();
                    double rpDiscount = orderDetail.getRpDiscount();
                    // A positive rpDiscount replaces the red packet amount, so redPacket 3.0 with
                    // rpDiscount 5.0 shows 5.0; at 0 or below, the red packet value stays.
                    if (rpDiscount > 0) {
                        redPacket = rpDiscount;
                    }
                    tvGoodsNum1.setText("共" + goodsNum + "件，实付款：");
                    payPrice = orderDetail.getPrice();

                    // Amounts are written with plain double-to-string conversion, so 12.5 shows as
                    // 12.5 and 10 shows as 10.0.
                    tvTotalPay.setText(payPrice + "");
                    tvMemberDiscountPrice.setText(memberDiscount + "");
                    tvRedDiscountPrice.setText(redPacket + "");
                    tvDiscountPrice.setText(discountPrice + "");
                    tvTotalPrice.setText(productPrice + "");
                    tvDeliveryPrice.setText(deliveryPrice + "");
                    // Kept for applyRefund, which sends the form id rather than orderId.
                    orderFormId = orderDetail.getOrderFormid();
                    tvOrderId.setText(orderFormId);
                    String createTime = orderDetail.getCreateTime();
                    tvOrderTime.setText(createTime);
                    chargePersonPhone = orderDetail.getChargePersonPhone();

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Posts the cancel request for orderId. A reply with code 0 shows a success toast and reloads
     * through loadData, and any other code only shows a failure toast. A body without an integer
     * code makes JSONObject or getInt throw inside the first lambda.
     */
    private void cancelOrder() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.CANCEL_USER_ORDER)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("orderId", orderId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("订单取消成功");
                        loadData();
                    } else {
                        ToastHelper.showShortToastText("订单取消失败");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Follows the same flow as cancelOrder against the receipt endpoint; on code 0 the reload
     * moves the page to whatever state the server now reports.
     */
    private void confirmReceive() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.ORDER_RECEIVE_CONFIRM)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("orderId", orderId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("确认收货成功");
                        loadData();
                    } else {
                        ToastHelper.showShortToastText("确认收货失败");
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Sends a GET with orderFormId, so a detail load must have filled that field first. Success
     * only shows a toast saying the refund is pending; unlike cancelOrder, it does not reload the
     * detail.
     */
    private void applyRefund() {
        RxHttp.get(Url.baseMerchantUrl + Url.ORDER_REFUND)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("orderFormId", orderFormId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("订单取消申请成功,请耐心等待退款！");
                    } else {
                        ToastHelper.showShortToastText("订单取消失败");
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Starts a countdown of time milliseconds that ticks once a second and keeps it in
     * countDownTimer, so the next load or onDestroy can cancel it. With time at 0 or below,
     * CountDownTimer.start calls onFinish right away.
     */
    private void startCancelCountdown(long time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive while the activity is finishing; returning early keeps
                // them away from the views.
                if (isFinishing() || isDestroyed()) return;
                // The remaining milliseconds are formatted as a date that keeps only minutes and
                // seconds, so 125000 ms left shows as 02分05秒.
                SimpleDateFormat format = new SimpleDateFormat("mm分ss秒");
                Date date = new Date(millisUntilFinished);
                String strTime = format.format(date);
                if (null != tvRemark) {
                    tvRemark.setText(strTime + "后自动取消");
                }

            }

            @Override
            public void onFinish() {
                // On expiry, the header switches to the cancelled look locally without asking the
                // server; the next load shows whatever state the server holds.
                if (isFinishing() || isDestroyed()) return;
                ivStatus.setImageResource(R.mipmap.icon_order_state5);
                tvStatus.setText("已取消");
                vBg.setBackgroundResource(R.mipmap.bg_order_head_gray);
                tvRemark.setVisibility(View.GONE);
                rlShipCompany.setVisibility(View.GONE);
                rlShipNum.setVisibility(View.GONE);
                rlShipPerson.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    /**
     * Reached from requestCallPermission's action and dials the stored seller phone.
     */
    public static void callDialPhone(OrderDetailActivity context) {
        context.dialSeller();
    }

    // Entry points for the dialog listener classes, which cannot reach the private methods.
    public static void callRequestPay(OrderDetailActivity activity, int paymentMode) {
        // Mode 5 takes the bank pay path in requestPay; other modes are posted to the pay
        // endpoint.
        activity.requestPay(paymentMode);
    }

    public static void callCancelOrder(OrderDetailActivity activity) {
        activity.cancelOrder();
    }

    public static void callApplyRefund(OrderDetailActivity activity) {
        activity.applyRefund();
    }

    /**
     * Builds a tel: URI from chargePersonPhone and starts an ACTION_CALL intent with it.
     */
    private void dialSeller() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + chargePersonPhone));
        startActivity(intent);
    }

    /**
     * Uses the shopId cached by the last detail load.
     */
    private void contactShop() {
        startChatWithShop(shopId);
    }

    /**
     * Makes the window full screen when StatusBarUtil.i() returns false, then sizes the status_bar
     * placeholder to the height from StatusBarUtil.d(). It then reads the order id and user id,
     * builds the goods list and posts a tracking record.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
        // Overwritten by parseIntentOrderId on the next line, which uses this same extra as its
        // fallback.
        orderId = getIntent().getLongExtra("orderId", 0);
        parseIntentOrderId();
        userId = SPUtils.getInstance().getString("appUserId");
        initRecyclerView();

        // The operation text is "订单详情-" plus the order id, so order 1024 gives 订单详情-1024; the
        // start time is the current date as a string.
        HashMap params1 = new HashMap<>();
        params1.put("type", EventTypeEnum.COMMODITY_ORDER_DETAIL.getKey());
        params1.put("operation", "订单详情-" + orderId);
        params1.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(OrderDetailActivity.this, params1);
    }

    /**
     * 从 orderdetail 链接的路径中读取订单 id，失败时使用 intent 参数
     */
    private void parseIntentOrderId() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        // Only an intent with data and the scheme "orderdetail" is parsed from its path; any other
        // intent takes the extra.
        if (uri != null && TextUtils.equals(scheme, "orderdetail")) {
            uri.getHost();
            String path = uri.getPath();
            // Strips one leading slash when something follows it, so the path "/1024" becomes
            // "1024" and then the id 1024; a bare "/" is kept and fails parsing.
            if (!TextUtils.isEmpty(path) && path.startsWith("/") && path.length() > 1) {
                path = path.substring(1);
            }
            try {
                // A null or non-numeric path makes parseLong throw, and the catch falls back to
                // the extra.
                orderId = Long.parseLong(path);
            } catch (Exception e) {
                orderId = intent.getLongExtra("orderId", 0);
            }
            // Posts CloseBankWebEvent type 2 after a link open; this activity's handler reloads
            // only for type 1, so it ignores this post.
            EventBus.getDefault().post(new CloseBankWebEvent(2));
        } else {
            orderId = intent.getLongExtra("orderId", 0);
        }
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_order_detail;
    }

    /**
     * Hides the view that h1(true) returns, so the visible header comes from the layout alone.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * Acts only on taps from the goods adapter, and only in states 4 and 5. Seckill items
     * (shopSeckillId above 0) do nothing. Group-buy items need a stored user id and then open the
     * group-buy detail, while other items open the goods detail with the store name hidden.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ShoppingCarOrderDetailAdapter) {
            List<CartSku> data = adapter.getData();
            CartSku cartSku = data.get(position);
            if (null != cartSku) {
                if (orderState < 4 || orderState > 5) {
                    return;
                }

                if (cartSku.getShopSeckillId() > 0) {
                    return;
                }

                if (cartSku.getShopGroupWorkId() > 0) {
                    // An empty stored user id sends the user to the login screen instead.
                    String string = SPUtils.getInstance().getString("appUserId");
                    if (TextUtils.isEmpty(string)) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("shopGroupWorkId", cartSku.getShopGroupWorkId());
                    d.u(b_4, GroupBuyDetailActivity.class, bundle1);
                } else {
                    //跳转商品详情
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", cartSku.getProductId());
                    bundle1.putBoolean("hideStoreName", true);
                    d.u(b_4, ShopGoodsDetailActivity1.class, bundle1);
                }
            }
        }
    }

    /**
     * Required by the listener interface; child clicks on goods rows do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Must run before the first load, because loadOrderDetail fills orderGoodsAdapter. Nested
     * scrolling is turned off, so the list moves with its parent.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        orderGoodsAdapter = new ShoppingCarOrderDetailAdapter();
        orderGoodsAdapter.setOnItemClickListener(this);
        orderGoodsAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(orderGoodsAdapter);
    }

    /**
     * One handler for every action view on the page; a fast repeat tap returns at once, so a
     * double tap cannot send two cancel or receipt requests.
     */
    @OnClick({R.id.tv_receive_confirm, R.id.rl_shop_address, R.id.tv_to_comment, R.id.iv_back, R.id.rv_shop_name, R.id.tv_cancle_order, R.id.tv_cancle_order2, R.id.tv_copy, R.id.tv_contact_seller, R.id.tv_contact_seller1, R.id.tv_contact_seller2, R.id.tv_pay_order, R.id.tv_copy_ship_num, R.id.tv_shop_yard, R.id.tv_shop_yard1})
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_shop_address:
                // shopAddressBean stays null until a service-mode "1" order has loaded; until then
                // the tap does nothing.
                if (null != shopAddressBean) {
                    String lat = shopAddressBean.getLat();
                    String lng = shopAddressBean.getLng();
                    AppUtils2.showMapNavigation(b_4, lat, lng);
                }
                break;
            case R.id.tv_to_comment: {
                //跳转商品评价
                Bundle bundle = new Bundle();
                // All values go in as strings, so orderId 1024 becomes "1024"; they come from the
                // first sku of the last load.
                bundle.putString("img", skuImage);
                bundle.putString("orderId", orderId + "");
                bundle.putString("skuId", skuId + "");
                bundle.putString("goodsId", productId + "");
                bundle.putString("goodsName", productName + "");
                d.u(b_4, GoodsCommentActivity.class, bundle);
                break;
            }
            case R.id.rv_shop_name: {
                //店铺详情
                Bundle bundle = new Bundle();
                // shopId is narrowed to int for the shop page.
                bundle.putInt("shopId", (int) shopId);
                bundle.putString("shopTypeName", "");
                d.u(b_4, ShopStoreActivity.class, bundle);
                break;
            }
            case R.id.tv_shop_yard:
            case R.id.tv_shop_yard1: {
                showShopYardDialog(checkOffCode);
                break;
            }
            case R.id.tv_receive_confirm:

                confirmReceive();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancle_order:
                // Both cancel buttons open the same sheet and differ only in the type, 1 or 2,
                // handed to the confirm listener.
                showCancelOrderDialog(1);
                break;
            case R.id.tv_cancle_order2:
                showCancelOrderDialog(2);
                break;
            case R.id.tv_copy: {
                // Copies the text on screen, which after a load is the order form id.
                String trim = tvOrderId.getText().toString().trim();
                copyToClipboard(b_4, trim);
                break;
            }
            case R.id.tv_copy_ship_num: {
                String trim = tvShipNum.getText().toString().trim();
                copyToClipboard(b_4, trim);
                break;
            }
            case R.id.tv_contact_seller:
            case R.id.tv_contact_seller1:
            case R.id.tv_contact_seller2:
                contactShop();
                break;
            case R.id.tv_pay_order:
                showPaymentDialog();
                break;
        }

    }

    private void requestCallPermission() {
        // Hands the call permission request to PermissionHelper with an action that dials through
        // callDialPhone.
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                callDialPhone(OrderDetailActivity.this);

            }
        });
    }

    /**
     * Rereads the user id from preferences and sends an empty id or "-1" to login. Otherwise it
     * asks for the shop's chat id and starts a chat titled with shopName.
     */
    private void startChatWithShop(long shopId) {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        this.userId = appUserId;
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }

        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject result = new JSONObject(s);
                    // optInt yields 0 when code is missing, so such a reply goes on to read data;
                    // a data object without rongCloudUserId makes getString throw inside the
                    // lambda.
                    int resultCode = result.optInt("code");
                    if (resultCode == 0) {
                        JSONObject data = result.optJSONObject("data");
                        if (data != null) {
                            String rongCloudUserId = data.getString("rongCloudUserId");
                            AppUtils2.startChat(b_4, rongCloudUserId, shopName);
                        }
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 复制内容到剪贴板
     */
    public static void copyToClipboard(Context context, String content) {
        // Stores the text as plain clip data labelled "orderInfo" and confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("orderInfo", content));
        ToastHelper.showShortToastText("复制成功!");
    }

    /**
     * Builds a bottom sheet that lists five fixed reasons in a RollbackReasonAdapter. Reason
     * picks, the cancel button and the confirm button are handled by separate listener classes,
     * each given this activity; the confirm listener also gets type and the dialog.
     */
    private void showCancelOrderDialog(int type) {
        c.b(b_4)
                .u0(R.layout.view_cancle_order_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {

                    }

                    @Override
                    public void b(h dialog) {

                    }
                })
                .e(dialog -> {
                    Button btnConfirm = dialog.p(R.id.btn_confirm);
                    Button btnCancel = dialog.p(R.id.btn_cancel);
                    RecyclerView rvReason = dialog.p(R.id.rv_reason);
                    rvReason.setLayoutManager(new LinearLayoutManager(this));
                    RollbackReasonAdapter rollbackReasonAdapter = new RollbackReasonAdapter();
                    rvReason.setAdapter(rollbackReasonAdapter);
                    List<RollBackReasonBean> rollBackReasonBeans = new ArrayList<>();
                    rollBackReasonBeans.add(new RollBackReasonBean("款式、尺码等选择错误"));
                    rollBackReasonBeans.add(new RollBackReasonBean("收货地址填写错误"));
                    rollBackReasonBeans.add(new RollBackReasonBean("价格较贵"));
                    rollBackReasonBeans.add(new RollBackReasonBean("不想要了"));
                    rollBackReasonBeans.add(new RollBackReasonBean("其他"));
                    rollbackReasonAdapter.replaceData(rollBackReasonBeans);
                    rollbackReasonAdapter.setOnItemChildClickListener(new RollbackReasonSelectListener(this, rollbackReasonAdapter));
                    btnCancel.setOnClickListener(new OrderDetailDismissListener(this, dialog));

                    btnConfirm.setOnClickListener(new OrderDetailConfirmListener(this, type, dialog));

                }).L();
    }

    /**
     * Bottom sheet that shows payPrice with the Alipay icon activated and paymentMode reset to 2
     * each time it opens. The two select listeners receive both icons, so either can switch the
     * activated state, and the submit listener receives the dialog.
     */
    private void showPaymentDialog() {
        c.b(b_4)
                .u0(R.layout.view_select_payment_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {

                    }

                    @Override
                    public void b(h dialog) {

                    }
                })
                .e(dialog -> {
                    ImageView ivAliPay = dialog.p(R.id.iv_ali_pay);
                    TextView tvPrice = dialog.p(R.id.tv_goods_price);
                    Button btnBuy = dialog.p(R.id.btn_buy);
                    ImageView ivBankPay = dialog.p(R.id.iv_bank_pay);
                    tvPrice.setText(payPrice + "");
                    ivAliPay.setActivated(true);
                    paymentMode = 2;
                    ivAliPay.setOnClickListener(new OrderPaymentSelectListener(this, ivAliPay, ivBankPay));
                    ivBankPay.setOnClickListener(new OrderDetailSelectListener(this, ivAliPay, ivBankPay));

                    btnBuy.setOnClickListener(new OrderDetailSubmitListener(this, dialog));
                }).L();
    }

    /**
     * 显示核销码
     */
    public void showShopYardDialog(String checkOffCode) {
        // Centred sheet over a dim background; the check-off code passed in is handed, with the
        // riv_img view, to a.g when the dialog is set up.
        c.b(this)
                .u0(R.layout.dialog_show_shop_yard)
                .k0(R.color.color_88000206)
                .D0(Gravity.CENTER)
                .w(
                        R.id.iv_close,
                        R.id.rl_container
                )
                .g(true)
                .e(dialog -> {
                    ImageView ivYard = dialog.p(R.id.riv_img);
                    a.g(checkOffCode, ivYard);
                })
                .L();
    }

    /**
     * Reloads the detail when a payment success event arrives, so the header leaves the unpaid
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(PaySuccessEvent event) {
        loadOrderDetail();
    }

    /**
     * Calls m.c.a.a.k.i.d with this activity before reloading; cancelOrder and confirmReceive
     * return here after success.
     */
    @Override
    public void loadData() {
        m.c.a.a.k.i.d(OrderDetailActivity.this);
        loadOrderDetail();
    }

    /**
     * Cancels the countdown so no further ticks are scheduled after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) countDownTimer.cancel();
    }

    /**
     * Mode 5 passes orderId, payPrice and the mode to PayManager's bank pay, with 2 as the last
     * argument. Other modes post orderId, the mode and type 2 to the pay endpoint. Only for mode 2
     * does the reply get parsed, and a missing data, notify_url, sign or orderInfo key makes
     * getJSONObject or getString throw inside the lambda.
     */
    private void requestPay(int paymentMode) {
        if (paymentMode == 5) {
            PayManager.getInstance().openBankPay(this, orderId, payPrice, paymentMode, 2);
        } else {
            RxHttp.postJson(Url.baseMerchantUrl + Url.ORDER_TO_PAY)
                    .addHeader("sign", SignHelper.buildSignJson(userId))
                    .add("orderId", orderId)
                    .add("paymentMode", paymentMode)
                    .add("type", 2)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        Log.e("test", s);
                        if (paymentMode == 2) {
                            JSONObject object = new JSONObject(s);
                            JSONObject json = object.getJSONObject("data");
                            String backUrl = json.getString("notify_url");
                            String sign = json.getString("sign");
                            String orderInfo = json.getString("orderInfo");
                            // Starts Alipay with orderInfo and notify_url from the reply, plus the
                            // constants 1 and 0.
                            PayManager.getInstance().payAlipay(this, orderId, orderInfo, backUrl, 1, 0);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }

    }

    /**
     * setIntent must come first, because parseIntentOrderId reads getIntent(); without it, a new
     * link would parse the old intent and reload the old order.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntentOrderId();
        loadOrderDetail();
    }

    /**
     * Reloads only for type 1; other types, such as the type 2 posted by parseIntentOrderId, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(CloseBankWebEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getType();
        if (type == 1) {
            loadOrderDetail();
        }
    }

}
