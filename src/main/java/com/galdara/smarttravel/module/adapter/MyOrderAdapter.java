/*
 * Binds each shop order to a card row. The numeric state picks a status label and decides which
 * controls are visible: the pay bar, contact-seller, comment and shop-yard buttons. The row then
 * gets the shop name, price and logo. A nested list of the order's SKU lines sits inside the card
 * and passes its touches to the card. Taps on the shop-yard and shop-name views are reported
 * through the base adapter's child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.MyOrderListAdapter;
import com.galdara.smarttravel.module.Shop.bean.Orders;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class MyOrderAdapter extends BaseQuickAdapter<Orders, BaseViewHolder> {
    /**
     * The fragment argument is not kept; only the row layout resource goes to the base adapter.
     */
    public MyOrderAdapter(Fragment fragment) {
        super(R.layout.item_my_order);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Orders orders) {
        LinearLayout ll_waiting_pay = holder.getView(R.id.ll_waiting_pay);
        TextView tvContactSeller = holder.getView(R.id.tv_contact_seller);
        TextView tv_to_comment = holder.getView(R.id.tv_to_comment);
        TextView tv_shop_yard = holder.getView(R.id.tv_shop_yard);
        // Rows are recycled, so this resets the shop-yard button to hidden on every bind; only
        // state 3 can show it again.
        tv_shop_yard.setVisibility(View.GONE);
        holder.addOnClickListener(R.id.tv_shop_yard, R.id.tv_shop_name);
        RadiusImageView shop_pic = holder.getView(R.id.riv_shop_pic);
        String orderStatus = "";
        Integer state = orders.getState();//状态1 待付款，2 待发货，3 待收货，4 已完成,5已取消
        // Default rule: contact-seller is shown only for a positive shop id. States 1, 4 and 5
        // force it hidden, state 2 applies the same rule again, and state 3 keeps this default.
        tvContactSeller.setVisibility(orders.getShopId() > 0 ? View.VISIBLE : View.GONE);
        // A state outside 1–5 leaves the label empty and leaves the pay bar and comment button as
        // the recycled view had them.
        switch (state) {
            case 1:
                orderStatus = "待付款";
                ll_waiting_pay.setVisibility(View.VISIBLE);
                tvContactSeller.setVisibility(View.GONE);
                tv_to_comment.setVisibility(View.GONE);
                break;
            case 2:
                orderStatus = "待发货";
                ll_waiting_pay.setVisibility(View.GONE);
                tvContactSeller.setVisibility(orders.getShopId() > 0 ? View.VISIBLE : View.GONE);
                tv_to_comment.setVisibility(View.GONE);
                break;
            case 3:
                orderStatus = "待收货";
                ll_waiting_pay.setVisibility(View.GONE);
                tv_to_comment.setVisibility(View.GONE);
                // Example: state 3 with distribution type 1 shows the shop-yard button; any other
                // type keeps the hidden reset.
                tv_shop_yard.setVisibility(orders.getDistributionType()==1?View.VISIBLE:View.GONE);
                break;
            case 4:
                orderStatus = "已完成";
                ll_waiting_pay.setVisibility(View.GONE);
                tvContactSeller.setVisibility(View.GONE);
                tv_to_comment.setVisibility(View.VISIBLE);
                break;
            case 5:
                orderStatus = "已取消";
                ll_waiting_pay.setVisibility(View.GONE);
                tvContactSeller.setVisibility(View.GONE);
                tv_to_comment.setVisibility(View.GONE);
                break;
        }
        // The shop name is visible only when the shop id is positive; the price is concatenated
        // with "" to get its text.
        holder
                .setText(R.id.tv_shop_name, orders.getShopName())
                .setGone(R.id.tv_shop_name,orders.getShopId()>0)
                .setText(R.id.tv_total_price, orders.getPrice() + "")
                .setText(R.id.tv_order_status, orderStatus);

        ImageLoader.loadImage(orders.getShopLogo(), shop_pic, R.mipmap.picture_icon_placeholder2);
        RecyclerView rv_shop = holder.getView(R.id.rv_shop);
        // Each bind creates a new inner adapter and layout manager for this order's SKUs. Nested
        // scrolling is off, so the outer list scrolls.
        MyOrderListAdapter myOrderListAdapter = new MyOrderListAdapter();
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        rv_shop.setNestedScrollingEnabled(false);
        rv_shop.setAdapter(myOrderListAdapter);
        // The card's own onTouchEvent result is returned, so presses over the SKU lines drive the
        // card's touch handling.
        rv_shop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return holder.itemView.onTouchEvent(motionEvent);
            }
        });
        myOrderListAdapter.replaceData(orders.getSkus());
    }
}
