/*
 * Binds each shop row of the cart: a shop checkbox and name above a nested list of that shop's
 * SKUs, which a fresh ShoppingCartProductChildAdapter draws. Tapping a SKU opens its product
 * detail, and a long press asks before deleting it. Plus and minus send the new quantity to the
 * merchant server, with minus at quantity 1 turning into a delete prompt. The model label opens a
 * bottom popup for changing spec and quantity, which shares the skuId and newSkuId fields with
 * replaceGoodsSpecs. Every request is signed with the stored appUserId, observed on the main
 * thread and bound to the activity's lifecycle, and successes post string events such as
 * refreshAllGoodsPrice or refreshShoppingCartList over EventBus.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.mine.model.GoodsSpecsBean;
import com.galdara.smarttravel.module.mine.model.ShoppingCartBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.cart.handlers.CartDeleteErrorHandler;
import app.cart.handlers.CartMinusClickListener;
import app.cart.handlers.CartPlusClickListener;
import app.cart.handlers.CartQuantityInputListener;
import app.cart.handlers.CartRequestErrorHandler;
import app.cart.handlers.CartReviseErrorHandler;
import app.cart.handlers.CartSkuErrorHandler;
import app.cart.handlers.CartSpecSelectListener;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {
    /**
     * Spec shown in the spec popup: loadGoodsSpecs sets it to the matching spec's skuId, and
     * replaceGoodsSpecs sends it as the SKU being replaced. One field serves every row, so it
     * holds whatever the last loaded popup set; it starts at 0.
     */
    public Integer skuId = 0;
    /**
     * Target spec sent by replaceGoodsSpecs, written through setNewSkuId and read through
     * getNewSkuId; it stays 0 until something sets it.
     */
    public Integer newSkuId = 0;
    /**
     * Cast to LifecycleOwner in every request so RxLife can tie the request to it; an Activity
     * that does not implement LifecycleOwner makes those casts throw ClassCastException.
     */
    public Activity activity;

    public ShoppingCartAdapter(Activity activity) {
        super(R.layout.item_shopping_cart);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShoppingCartBean item) {
        // Clicks on the shop checkbox and shop name are reported through this adapter's own
        // item-child-click listener, not handled in this method.
        holder.setText(R.id.atvShopName, item.getShopName()).addOnClickListener(R.id.acbShop, R.id.atvShopName);
        AppCompatCheckBox acbShop = holder.getView(R.id.acbShop);
        // Set on every bind because a recycled row would otherwise keep the previous shop's check
        // state.
        acbShop.setChecked(item.isChecked());

        RecyclerView rvGoodsList = holder.getView(R.id.rvGoodsList);
        n_2.r(rvGoodsList, 0);
        // A new child adapter is built on each bind of the shop row, so the listeners below
        // capture this bind's item and holder.
        BaseQuickAdapter<ShoppingCartBean.SkusDTO, BaseViewHolder> goodsAdapter = new ShoppingCartProductChildAdapter(item.getSkus());
        rvGoodsList.setAdapter(goodsAdapter);
        goodsAdapter.replaceData(item.getSkus());
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingCartBean.SkusDTO dto= (ShoppingCartBean.SkusDTO) adapter.getItem(position);
                // A SKU whose cartStatus is above 2 opens no detail page; the user gets a toast
                // and the method returns.
                if (dto!=null&&dto.getCartStatus()>2){
                    ToastHelper.showShortToastText("商品已下架");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", dto.getProductId());
                bundle.putBoolean("hideStoreName", true);
                m.c.a.a.p.d.u(mContext, ShopGoodsDetailActivity1.class, bundle);
            }
        });
        goodsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingCartBean.SkusDTO dto = (ShoppingCartBean.SkusDTO) adapter.getItem(position);
                new MaterialDialog.g(mContext)
                        .C("确定要删除该商品吗?")
                        .Z0("确定")
                        .B0(i.c(R.color.color_999999))
                        .T0(i.c(R.color.color_1875ff))
                        .S0((dialog, which) -> {
                            // deleteGoods takes an id array, so the single skuId is wrapped in a
                            // one-element array; the row disappears only when the cart reloads on
                            // the event deleteGoods posts.
                            List<Object> list = new ArrayList<>();
                            list.add(dto.getSkuId());
                            deleteGoods(list.toArray());
                            dialog.dismiss();
                        })
                        .H0("取消")
                        .Q0((dialog, which) -> dialog.dismiss()).f1();
                return true;
            }
        });
        // An anonymous CartViewHolder rather than a plain listener, so the popup handlers that
        // receive it as this can reach the outer adapter through its adapter field.
        goodsAdapter.setOnItemChildClickListener(new CartViewHolder() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingCartBean.SkusDTO dto = (ShoppingCartBean.SkusDTO) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.acbGoods:
                        // The checkbox has already toggled itself, so its new state is copied into
                        // the SKU before the row is redrawn.
                        dto.setChecked(((AppCompatCheckBox) view).isChecked());
                        adapter.notifyItemChanged(position);
                        List<ShoppingCartBean.SkusDTO> skus = adapter.getData();
                        // Becomes true when any SKU with cartStatus at most 1 is still unchecked;
                        // SKUs above 1 are ignored. Example: statuses [1, 1, 3] with checks [true,
                        // false, false] set it true and the shop box clears; checks [true, true,
                        // false] leave it false and the shop box is ticked.
                        boolean allChecked = false;
                        for (int i = 0; i < skus.size(); i++) {
                            if (!skus.get(i).isChecked() && skus.get(i).getCartStatus() <= 1) {
                                allChecked = true;
                            }
                        }
                        item.setChecked(!allChecked);
                        // Rebinding the shop row redraws its checkbox and builds a new child
                        // adapter over the updated SKUs.
                        notifyItemChanged(holder.getLayoutPosition());
                        EventBus.getDefault().post("refreshAllGoodsPrice");
                        break;
                    case R.id.atvAdd:
                        // The shown quantity changes only after the server accepts the new value,
                        // inside reviseGoodsNumber.
                        reviseGoodsNumber(dto.getSkuId(), dto.getNumber()+1,dto,position,adapter);
                        break;
                    case R.id.atvMinus:
                        int number = Integer.valueOf(dto.getNumber());
                        // A quantity below 1 is never sent: from 3 minus requests 2, but at 1 the
                        // user is asked to delete the SKU instead.
                        if (number!= 1) {
                            reviseGoodsNumber(dto.getSkuId(), dto.getNumber()-1,dto,position,adapter);
                        } else {
                            new MaterialDialog.g(mContext)
                                    .C("确定要删除该商品吗?")
                                    .Z0("确定")
                                    .B0(i.c(R.color.color_999999))
                                    .T0(i.c(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        List<Object> list = new ArrayList<>();
                                        list.add(dto.getSkuId());
                                        deleteGoods(list.toArray());
                                        dialog.dismiss();
                                    })
                                    .H0("取消")
                                    .Q0((dialog, which) -> dialog.dismiss()).f1();
                        }
                        break;
                    case R.id.atvGoodsModel:
                        // Builds a bottom popup from the replace-specs layout; its callback wires
                        // the quantity buttons, the confirm button and the spec tags, then starts
                        // loading the specs.
                        c.b(mContext).u0(R.layout.layout_replace_goods_specs).k0(R.color.color_33c0c0c0).D0(Gravity.BOTTOM).w0(DragLayout.DragStyle.Bottom).w(R.id.aivClose).e((h popupDialog) -> {
                            RadiusTextView rtvSure = popupDialog.p(R.id.rtvSure);
                            AppCompatImageView aivMinus = popupDialog.p(R.id.aivMinus);
                            AppCompatImageView aivAdd = popupDialog.p(R.id.aivAdd);
                            AppCompatTextView atvNum = popupDialog.p(R.id.atvNum);
                            // The popup starts from the cart quantity, and the minus handler is
                            // also given this starting value.
                            Integer num = dto.getNumber();
                            atvNum.setText(String.valueOf(num));
                            aivMinus.setOnClickListener(new CartMinusClickListener(this, num, atvNum));
                            aivAdd.setOnClickListener(new CartPlusClickListener(this, atvNum));
                            rtvSure.setOnClickListener(new CartQuantityInputListener(this, atvNum, popupDialog));

                            RadiusImageView rivGoodsImage = popupDialog.p(R.id.rivGoodsImage);
                            AppCompatTextView atvGoodsPrice = popupDialog.p(R.id.atvGoodsPrice);
                            FlowTagLayout ftlGoodsSpecs = popupDialog.p(R.id.ftlGoodsSpecs);
                            // A new GoodsSpecsAdapter per popup, so tags from an earlier popup are
                            // not carried over.
                            GoodsSpecsAdapter specsAdapter = new GoodsSpecsAdapter(mContext);
                            ftlGoodsSpecs.q(specsAdapter);
                            ftlGoodsSpecs.E(1);
                            // remember the chosen spec and show its image and price
                            ftlGoodsSpecs.w(new CartSpecSelectListener(this, rivGoodsImage, atvGoodsPrice));
                            // Loading starts last, once the tag adapter and the select listener
                            // are in place.
                            loadGoodsSpecs(dto, ftlGoodsSpecs, specsAdapter, rivGoodsImage, atvGoodsPrice);
                        }).L();
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Sends a quantity for a SKU and, only when the response code is the string "0", writes it
     * into the given text view; the cart SKU object itself is not changed. Other codes toast the
     * server's msg. Code outside this class reaches it through reviseGoodsNumberText.
     */
    private void reviseGoodsNumberInView(int skuId, int number, AppCompatTextView textView) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.REVISE_GOODS_NUMBER)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("skuId", skuId)
                .add("number", number)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v((LifecycleOwner) activity))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (TextUtils.equals(object.optString("code"), "0")) {
                        textView.setText(String.valueOf(number));
                    } else {
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                }, CartReviseErrorHandler.INSTANCE);
    }

    /**
     * Asks the server to move the cart entry from the skuId field to the newSkuId field with the
     * given quantity, so both fields must hold this popup's values before it runs. With code 0 it
     * calls j() on the popup and posts refreshShoppingCartList; with any other code nothing
     * happens here.
     */
    private void replaceGoodsSpecs(int number, h popupDialog) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.REPLACE_SPECS)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("skuId", skuId)
                .add("newSkuId", newSkuId)
                .add("number", number)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v((LifecycleOwner) activity))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    // Here code is read as an int, while the other requests compare it with the
                    // string "0".
                    if (object.getInt("code") == 0) {
                        popupDialog.j();
                        EventBus.getDefault().post("refreshShoppingCartList");
                    }
                }, CartRequestErrorHandler.INSTANCE);
    }

    /**
     * Sends the new quantity and, only after a "0" code, stores it in the SKU and redraws that row
     * in the child adapter. A price refresh is posted only for checked SKUs. Example: at quantity
     * 2, plus sends 3; on success the row shows 3, and on failure msg is toasted and 2 remains.
     */
    private void reviseGoodsNumber(int skuId, int number, ShoppingCartBean.SkusDTO dto,int position,BaseQuickAdapter adapter){
        RxHttp.postJson(Url.baseMerchantUrl + Url.REVISE_GOODS_NUMBER)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("skuId", skuId)
                .add("number", number)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v((LifecycleOwner) activity))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (TextUtils.equals(object.optString("code"), "0")) {
                        dto.setNumber(number);
                        adapter.notifyItemChanged(position);
                        if (dto.isChecked()){
                            EventBus.getDefault().post("refreshAllGoodsPrice");
                        }
                    } else {
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                }, CartReviseErrorHandler.INSTANCE);

    }




    /**
     * Deletes the SKUs with the given ids. On code "0" the whole cart reloads through
     * refreshShoppingCartList instead of rows being removed here; failures go to
     * CartDeleteErrorHandler.
     */
    private void deleteGoods(Object[] skuIds) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.DELETE_GOODS)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("ids", skuIds)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v((LifecycleOwner) activity))
                .e(s -> {
                    if (new JSONObject(s).getString("code").equals("0")) {
                        EventBus.getDefault().post("refreshShoppingCartList");
                    }
                }, CartDeleteErrorHandler.INSTANCE);
    }




    /**
     * Fetches every spec of the SKU's product and adds them as tags, then finds the spec whose
     * skuId equals the cart SKU's. That spec becomes skuId, is selected in the tag layout, and
     * supplies the popup's image and price. A progress dialog is shown on subscribe, and doFinally
     * hides it on success, error or disposal.
     */
    private void loadGoodsSpecs(ShoppingCartBean.SkusDTO dto, FlowTagLayout ftlGoodsSpecs, GoodsSpecsAdapter specsAdapter, RadiusImageView rivGoodsImage, AppCompatTextView atvGoodsPrice) {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_GOODS_SPECS_LIST)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("productId", dto.getProductId())
                .asResponseList(GoodsSpecsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(mContext))
                .doFinally(() -> ProgressDialogHelper.dismissProgress())
                .to(RxLife.v((LifecycleOwner) activity))
                .e(selectBeans -> {
                    specsAdapter.addTags(selectBeans);
                    for (int i = 0; i < selectBeans.size(); i++) {
                        // Objects.equals compares the boxed ids by value. Example: specs with
                        // skuIds 11, 12, 13 and a cart SKU of 12 match at index 1; with no match
                        // nothing is selected and skuId keeps its earlier value, possibly from
                        // another row's popup.
                        if (Objects.equals(selectBeans.get(i).getSkuId(), dto.getSkuId())) {
                            skuId = selectBeans.get(i).getSkuId();
                            ftlGoodsSpecs.C(i);
                            a.t().q(rivGoodsImage, selectBeans.get(i).getSkuImage(), m.s.d.h.i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                            atvGoodsPrice.setText("￥" + selectBeans.get(i).getPrice());
                        }
                    }
                }, CartSkuErrorHandler.INSTANCE);
    }

    /**
     * Static bridges that take the adapter instance: together they expose the spec fields and the
     * private reviseGoodsNumberInView and replaceGoodsSpecs to code outside this class.
     */
    public static Integer getNewSkuId(ShoppingCartAdapter context) {
        return context.newSkuId;
    }

    public static Integer getSkuId2(ShoppingCartAdapter context) {
        return context.skuId;
    }

    public static void setNewSkuId(ShoppingCartAdapter context, Integer newSkuId) {
        context.newSkuId = newSkuId;
    }

    public static void reviseGoodsNumberText(ShoppingCartAdapter context, int skuId, int number, AppCompatTextView textView) {
        context.reviseGoodsNumberInView(skuId, number, textView);
    }

    public static void replaceSpecsFromAdapter(ShoppingCartAdapter context, int number, h popupDialog) {
        context.replaceGoodsSpecs(number, popupDialog);
    }

    /**
     * The child-click listener of a shop row; the spec popup's listeners reach this adapter through
     * it.
     */
    public abstract class CartViewHolder implements BaseQuickAdapter.OnItemChildClickListener {
        /**
         * Captures the enclosing adapter when an instance is created, so each listener made in
         * convert points at the adapter that built it.
         */
        public final ShoppingCartAdapter adapter = ShoppingCartAdapter.this;
    }

    /**
     * The delete, request and SKU error callbacks toast the error's own message, while the revise
     * callback calls show with a fixed string resource.
     */
    public static void showDeleteError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showRequestError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showReviseError(ErrorInfo errorInfo) throws Exception {
        errorInfo.show(R.string.esky_service_exception);
    }

    public static void showSkuError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }
}
