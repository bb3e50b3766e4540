/*
 * Shopping cart screen. The cart is loaded by a signed GET as a list of shops, each holding SKUs
 * that carry checked flags and a cartStatus. The adapter's data list is the only store of checked
 * state. The select-all box, the per-shop boxes and event bus messages change those flags, and
 * then the total is summed again from scratch, counting checked SKUs with cartStatus of 1 or less.
 * The bottom button either builds an order from those SKUs and posts it for confirmation, or
 * deletes every checked SKU after a dialog. Which of the two it does depends only on its current
 * label.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.basis.BasisActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShoppingCarOrderConfirmActivity;
import com.galdara.smarttravel.module.Shop.bean.AddShoppingCarEvent;
import com.galdara.smarttravel.module.Shop.bean.OrderParam;
import com.galdara.smarttravel.module.Shop.bean.OrderProductParam;
import com.galdara.smarttravel.module.Shop.bean.ProductSku;
import com.galdara.smarttravel.module.Shop.bean.ShoppingCarOrderEvent;
import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.module.mine.model.ShoppingCartBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BasisActivity implements
        d,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.acbAllSelect)
    public AppCompatCheckBox acbAllSelect;
    @BindView(R.id.atvTotalMoney)
    public AppCompatTextView atvTotalMoney;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.atvCloseAnAccount)
    public AppCompatTextView atvCloseAnAccount;
    @BindView(R.id.atvEdit)
    public AppCompatTextView atvEdit;
    @BindView(R.id.llTotalPrice)
    public LinearLayout llTotalPrice;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    /**
     * Every total, id list and order is read back from this adapter's data, so the checked flags
     * on its beans are the state that matters.
     */
    public ShoppingCartAdapter cartAdapter;

    /**
     * Always rebuilt from 0 before summing, so it never adds on to an earlier total.
     */
    public double totalPrice = 0;

    @Override
    public int B() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        n_2.r(recyclerView,0);
        recyclerView.addItemDecoration(new SpacingItemDecoration(m.s.d.h.d.a(10.0F), m.s.d.h.d.a(10.0F)));
        // The adapter is built with this activity, and child clicks in its rows go to
        // onItemChildClick.
        recyclerView.setAdapter(cartAdapter = new ShoppingCartAdapter(this));

        cartAdapter.setOnItemChildClickListener(this);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.j(this);
    }


    @Override
    public void U(@NonNull j_2 refreshlayout2) {
        // The select-all box and the shown total are cleared along with the reload so they don't
        // carry over from the old list. Deletion and the "refreshShoppingCartList" event both come
        // back through here.
        loadCartList();
        acbAllSelect.setChecked(false);
        totalPrice = 0;
        atvTotalMoney.setText("￥0");
    }

    @OnClick({2131296529, 2131296501, 2131296516, 2131296326, 2131296502})
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.atvGoBack:
                finish();
                break;
            case R.id.atvEdit://编辑点击后，切换为删除模式
                // The edit/delete mode is kept only in the button labels. "编辑" means checkout mode
                // is showing, and tapping it hides the total row and relabels the bottom button
                // "删除". The branch at 349 then chooses the action by comparing that label.
                if (atvEdit.getText().equals("编辑")) {
                    atvEdit.setText("完成");
                    llTotalPrice.setVisibility(View.GONE);
                    atvCloseAnAccount.setText("删除");
                } else {
                    atvEdit.setText("编辑");
                    llTotalPrice.setVisibility(View.VISIBLE);
                    atvCloseAnAccount.setText("结算");
                }
                break;
            case R.id.acbAllSelect://全选按钮
                // Checking select-all marks only SKUs with cartStatus of 1 or less and adds
                // number*price for each, but it marks every shop as checked. Example: a shop with
                // SKU 2×9.50 (status 1) and SKU 1×3.00 (status 2) gives a total of 19.00, and the
                // second SKU stays unchecked.
                totalPrice = 0.00;
                List<ShoppingCartBean> data = cartAdapter.getData();
                if (acbAllSelect.isChecked()) {
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < data.get(i).getSkus().size(); j++) {
                            if(data.get(i).getSkus().get(j).getCartStatus()<=1){
                                data.get(i).getSkus().get(j).setChecked(true);
                                double number = data.get(i).getSkus().get(j).getNumber() * data.get(i).getSkus().get(j).getPrice();
                                totalPrice += number;
                            }
                        }
                        data.get(i).setChecked(true);
                    }
                } else {
                    // Unchecking clears every SKU and shop, whatever its status.
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < data.get(i).getSkus().size(); j++) {
                            data.get(i).getSkus().get(j).setChecked(false);
                        }
                        data.get(i).setChecked(false);
                    }
                    totalPrice = 0;
                }
                // The whole list is redrawn because any row may have changed.
                cartAdapter.notifyDataSetChanged();
                // Two fixed decimals, so 19.0 is shown as "￥19.00".
                DecimalFormat df = new DecimalFormat("0.00");
                String total = df.format(totalPrice);
                atvTotalMoney.setText("￥"+total);
                break;
            case R.id.atvCloseAnAccount://结算点击后，跳转至结算界面
                if (atvCloseAnAccount.getText().equals("结算")) {
                    submitOrder();
                }else if (atvCloseAnAccount.getText().equals("删除")){
                    // The checked ids are gathered from every shop. If there are none, a toast is
                    // shown and no dialog opens.
                    if (getCheckedSkuIds().size()==0){
                        ToastHelper.showShortToastText("您还没有选择商品哦！");
                        return;
                    }
                    // The ids are collected again when the user confirms, so the request uses the
                    // selection as it is at that moment.
                    new MaterialDialog.g(b_4)
                            .C("确定要删除选中的商品吗?")
                            .Z0("确定")
                            .B0(i.c(R.color.color_999999))
                            .T0(i.c(R.color.color_1875ff))
                            .S0((dialog, which) ->{ deleteCartItems(getCheckedSkuIds().toArray());
                                dialog.dismiss();
                            })
                            .H0("取消")
                            .Q0((dialog, which) -> dialog.dismiss())
                            .f1();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean is fetched by the clicked position before the switch, and both cases use
        // it.
        ShoppingCartBean item = (ShoppingCartBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.acbShop://每个店铺前面的选择框
                List<ShoppingCartBean.SkusDTO> skus = item.getSkus();
                // isChecked already reflects the state after the click, so the shop and all its
                // SKUs follow the box.
                if (((AppCompatCheckBox) view).isChecked()) {//如果点击后被选中
                    item.setChecked(true);//设置第（position）个店铺选中
                    for (int i = 0; i < skus.size(); i++) {
                        // Unlike select-all, this also checks SKUs with cartStatus above 1. They
                        // are still left out of the total and the order, but getCheckedSkuIds
                        // includes them for deletion.
                        skus.get(i).setChecked(true);//将第（position）个店铺的第（i）个skus改为选中的情况。
                    }
                } else {
                    item.setChecked(false);
                    for (int i = 0; i < skus.size(); i++) {
                        skus.get(i).setChecked(false);
                    }
                }
                // Only this row is redrawn, then the total and the select-all state are recomputed
                // from all shops.
                adapter.notifyItemChanged(position);
                refreshTotalPrice();
                break;
            case R.id.atvShopName:
                //跳转到店铺详情
                Bundle bundle = new Bundle();
                // The shop id is narrowed to int with a cast before it is put in the bundle.
                bundle.putInt("shopId", (int) item.getShopId());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);

                break;
            default:
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void refreshTotalPrice() {
        // Sums number*price over checked SKUs whose cartStatus is 1 or less. Select-all ends up
        // checked only when no shop is unchecked, so an empty list also leaves it checked.
        // Example: checked SKUs 2×9.50 and 1×3.00 give "￥22.00".
        totalPrice = 0;
        List<ShoppingCartBean> data = cartAdapter.getData();
        boolean hasUnchecked = false;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isChecked()) {
                hasUnchecked = true;//如果有一个未被选中，全选置为false
            }
            for (int j = 0; j < data.get(i).getSkus().size(); j++) {
                if (data.get(i).getSkus().get(j).isChecked()) {
                    //状态大于1的商品不计入总价
                    if (data.get(i).getSkus().get(j).getCartStatus()<=1){
                        // Summed as double and rounded only when DecimalFormat formats it for
                        // display.
                        double number = data.get(i).getSkus().get(j).getNumber() * data.get(i).getSkus().get(j).getPrice();
                        totalPrice += number;
                    }
                }
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        String total = df.format(totalPrice);
        atvTotalMoney.setText("￥"+total);
        acbAllSelect.setChecked(!hasUnchecked);
    }

    /**
     * 获取被选中的商品的id
     */
    private List<Integer> getCheckedSkuIds() {
        // Flattens all shops in shop order, then SKU order. Any cartStatus is included, because
        // this list is used for deletion.
        List<ShoppingCartBean> data = cartAdapter.getData();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getSkus().size(); j++) {
                if (data.get(i).getSkus().get(j).isChecked()) {
                    ids.add(data.get(i).getSkus().get(j).getSkuId());
                }
            }
        }
        return ids;
    }
    /**
     * 删除商品
     */
    private void deleteCartItems(Object[] ids2) {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        RxHttp.postJson(Url.baseMerchantUrl + Url.DELETE_GOODS)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("ids", ids2)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(shoppingCartDeleteGoodsBean -> {
                    JSONObject obj = new JSONObject(shoppingCartDeleteGoodsBean);
                    // Only a code equal to "0" clears the total and reloads. Any other code leaves
                    // the list as it is and shows no message.
                    if (obj.getString("code").equals("0")){
                        atvTotalMoney.setText("￥0");
                        //删除后刷新商品列表
                        U(refreshLayout);
                    }
                }, (OnError) ShoppingCartActivity::showErrorMessage);
    }

    /**
     * 获取购物车商品列表
     */
    private void loadCartList() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // Only the sign header is added, and the reply is parsed as a list of shop beans.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_SHOPPING_CART_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .asResponseList(ShoppingCartBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(shoppingCartBeanList -> {
                    // A null or empty list shows the empty view with its text and hides the list,
                    // and any other result does the reverse.
                    if (shoppingCartBeanList == null || shoppingCartBeanList.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        tvEmpty.setText("暂无商品");
                    }else{
                        empty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    cartAdapter.replaceData(shoppingCartBeanList);
                    // Marks the refresh as successful. The failure path, handleLoadError, ends it
                    // with false instead.
                    refreshLayout.finishRefresh(true);
                }, (OnError) this::handleLoadError);
    }

    /**
     * 订单提交
     */
    private void submitOrder() {
        if (cartAdapter == null) {
            return;
        }
        // buildOrderParam shows its own toast whenever it returns null, so nothing more is shown
        // here.
        OrderParam orderParam = buildOrderParam(cartAdapter.getData());
        if (orderParam == null) {
            return;
        }
        affirmOrder(orderParam);
    }


    /**
     * 创建订单参数对象
     */
    @Nullable
    private OrderParam buildOrderParam(List<ShoppingCartBean> data) {
        // Only checked SKUs with cartStatus of 1 or less are kept, grouped by shop, and shops with
        // none are left out. Example: shop A with SKU 7 (qty 2, status 1) and shop B with only a
        // status-3 SKU yields one shop entry, A with 7×2. It returns null with a toast when there
        // is no data or no shop is left.
        if (data == null || data.size() == 0) {
            ToastHelper.showShortToastText("暂无商品");
            return null;
        }
        OrderParam orderParam = new OrderParam();
        ArrayList<OrderProductParam> shops = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<ShoppingCartBean.SkusDTO> skusDTOS = data.get(i).getSkus();
            ArrayList<ProductSku> skuList = new ArrayList<>();
            for (int j = 0; j < skusDTOS.size(); j++) {
                ShoppingCartBean.SkusDTO skusDTO = data.get(i).getSkus().get(j);
                if (skusDTO.isChecked()) {
                    if (skusDTO.getCartStatus()<=1){
                        ProductSku productSku = new ProductSku();
                        productSku.setSkuId(skusDTO.getSkuId());
                        productSku.setNumber(skusDTO.getNumber());
                        skuList.add(productSku);
                    }
                }
            }
            if (skuList.size() > 0) {
                OrderProductParam productParam = new OrderProductParam();
                productParam.setShopId(data.get(i).getShopId());
                productParam.setSkus(skuList);
                shops.add(productParam);
            }
        }
        if (shops.size() == 0) {
            ToastHelper.showShortToastText("请勾选商品");
            return null;
        }
        orderParam.setShops(shops);
        return orderParam;
    }

    /**
     * 确认购物车订单，成功后跳转到订单确认页
     */
    private void affirmOrder(OrderParam paramsBean) {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // The order object is turned into JSON with Gson and its fields are added to the POST
        // body.
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOPPING_CAR_ORDER_AFFIRM)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .addAll(GsonUtil.toJson(paramsBean))
                .asString()
                .to(RxLife.v(this))
                .e(resultStr -> {
                    JSONObject resultObj = new JSONObject(resultStr);
                    int code = resultObj.optInt("code");
                    // optInt gives 0 when "code" is missing or not a number, and that case takes
                    // this branch too. On this branch the same order JSON goes to the confirmation
                    // screen under "orderParam".
                    if (code == 0){
                        Bundle bundle = new Bundle();
                        bundle.putString("orderParam",GsonUtil.toJson(paramsBean));
                        m.c.a.a.p.d.u(b_4, ShoppingCarOrderConfirmActivity.class, bundle);
                    }else{
                        String msg = resultObj.optString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, (OnError) ShoppingCartActivity::showErrorMessage);

    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String eventBusData) {
        // "refreshAllGoodsPrice" only recomputes the total from the current flags, while
        // "refreshShoppingCartList" reloads through U and resets the selection.
        if (TextUtils.equals("refreshAllGoodsPrice", eventBusData)) {
            refreshTotalPrice();
        } else if (TextUtils.equals("refreshShoppingCartList", eventBusData)) {
            U(refreshLayout);
        }
    }

    /**
     * Ends the refresh as failed so the spinner stops, then shows the error code.
     */
    public void handleLoadError(ErrorInfo error) throws Exception {
        refreshLayout.finishRefresh(false);
        ToastHelper.showShortToast(error.getErrorCode());
    }

    /**
     * Static so it can be passed as a method reference without an instance.
     */
    public static void showErrorMessage(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(AddShoppingCarEvent event) {
        // Reloads the list directly, without the select-all and total reset that U does.
        if(event != null){
            loadCartList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(ShoppingCarOrderEvent event) {
        // Same as the other overload: a direct reload with the shown total left unchanged.
        if(event != null){
            loadCartList();
        }
    }
}
