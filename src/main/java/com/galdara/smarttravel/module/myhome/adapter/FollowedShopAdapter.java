/*
 * Renders each followed shop as a row holding its cover, its name, a combined sold and follow
 * count, and a nested list of its products, which a new FollowedShopChildAdapter fills. The
 * shopType fixed at construction picks which one of three action buttons a row reveals. Clicks on
 * all three buttons are registered as child clicks on every row.
 */
package com.galdara.smarttravel.module.myhome.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FollowedShopsBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.h.n_2;

public class FollowedShopAdapter extends BaseQuickAdapter<FollowedShopsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life, so every row of one list reveals the same action button.
     */
    public final int shopType;

    public FollowedShopAdapter(int shopType) {
        super(R.layout.item_followed_shop);
        this.shopType = shopType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FollowedShopsBean item) {
        m.s.d.i.i.a.t().q((ImageView) holder.getView(R.id.rivShopAvatar),item.getShopCover(),
                i.i(R.color.color_f3f3f3), DiskCacheStrategyEnum.ALL);
        // The two counts are joined with three spaces between them; for example, an order count of
        // 12 and a shop count of 5 give 已售12   关注5. Listeners are added for all three button ids
        // whichever one is shown.
        holder.setText(R.id.atvShopName,item.getShopName())
                .setText(R.id.atvSold,"已售"+item.getOrderCount()+"   关注"+item.getShopCount())
                .addOnClickListener(R.id.atvEnterShop,R.id.atvListNew,R.id.atvHaveActive);
        // Only ever sets visibility to true: 1 shows atvEnterShop, 2 shows atvListNew and 3 shows
        // atvHaveActive, while any other value leaves all three as the layout defines them.
        switch (shopType){
            case 1:
                holder.setVisible(R.id.atvEnterShop,true);
                break;
            case 2:
                holder.setVisible(R.id.atvListNew,true);
                break;
            case 3:
                holder.setVisible(R.id.atvHaveActive,true);
                break;
            default:
                break;
        }
        RecyclerView rvShopGoods = holder.getView(R.id.rvShopGoods);
        n_2.n(rvShopGoods,3,0);
        // A fresh child adapter is built on every bind, so a recycled row never keeps the previous
        // shop's adapter or products.
        BaseQuickAdapter<FollowedShopsBean.CereShopProductListDTO, BaseViewHolder> childAdapter = new FollowedShopChildAdapter();
        rvShopGoods.setAdapter(childAdapter);
        childAdapter.replaceData(item.getCereShopProductList());
        // Passes touches on the nested product list to the row's itemView and returns its result,
        // so presses on the product area also reach the outer row's own touch handling.
        rvShopGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemView.onTouchEvent(event);
            }
        });
    }
}
