/*
 * Binds each nearby store to a row with avatar, name, distance, opening hours and a badge. The row
 * can also show a group-buy product, a flash-sale product and a nested three-column grid of the
 * store's products. The distance label reads static coordinates shared through
 * ProgressDialogHelper, so it appears only once both hold positive values. Each bind builds a
 * fresh ShopSceneStoreChildAdapter for the nested list and forwards that list's touches to the
 * outer row.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import app.util.ProgressDialogHelper;
import m.s.d.h.DialogFactory;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;

public class ShopSceneStoreListAdapter extends BaseQuickAdapter<CommunityNearStoreBean, BaseViewHolder> {


    public ShopSceneStoreListAdapter() {
        super(R.layout.item_community_near_store);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityNearStoreBean bean) {
        ImageLoader.getInstance()
                .loadImage((ImageView) helper.getView(R.id.rivShopAvatar),
                        bean.getShopCover(),
                        ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder2),
                        DiskCacheStrategyEnum.ALL);
        // In this adapter library setGone(id, flag) shows the view when the flag is true and hides
        // it as GONE otherwise, so each condition below is a show-when rule. Empty product lists
        // collapse their sections, and the badge shows only when the authentication type equals 7.
        helper.setText(R.id.atvShopName, bean.getShopName())
                .setText(R.id.atvDistance, bean.getDistanceName())
                .setGone(R.id.atvDistance,
                // 距离的显示和隐藏
                        ProgressDialogHelper.targetLatitude > 0 &&
                                ProgressDialogHelper.targetLongitude > 0)
                .setGone(R.id.rvShopGoods, bean.getCereShopProductList().size() > 0)

                .setGone(R.id.ll_group_shop, bean.getWorkProduct().size() > 0)
                .setGone(R.id.rivShopType, bean.getAuthenType() == 7)
                .setGone(R.id.ll_second_shop, bean.getSeckillProduct().size() > 0)

                .setText(R.id.atvTime, "营业时间 " + bean.getShopServiceTime());

        // Only the first group-buy product is shown. The block runs only when that list is
        // non-empty, which matches the section's visibility rule above.
        if (bean.getWorkProduct().size() > 0) {
            CommunityNearStoreBean.WorkProduct pro = bean.getWorkProduct().get(0);
            helper.setText(R.id.tv_group_price, pro.getPrice() + "").
                    setText(R.id.tv_group_name, pro.getProductName());
            AppCompatTextView oldPrice = helper.getView(R.id.tv_group_old_Price);
            oldPrice.setText("￥" + pro.getOriginalPrice() + "");
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setVisibility(pro.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);
        }

        // Follows the same pattern for flash sales, but the displayed price comes from the seckill
        // price instead of the regular price.
        if (bean.getSeckillProduct().size() > 0) {
            CommunityNearStoreBean.WorkProduct pro = bean.getSeckillProduct().get(0);
            helper.setText(R.id.tv_second_price, pro.getSeckillPrice() + "").
                    setText(R.id.tv_second_name, pro.getProductName());
            AppCompatTextView oldPrice = helper.getView(R.id.tv_second_old_Price);
            oldPrice.setText("￥" + pro.getOriginalPrice() + "");
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setVisibility(pro.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);
        }
        //显示商品列表
        RecyclerView recyclerViewGoods = helper.getView(R.id.rvShopGoods);

        DialogFactory.initRecyclerView(recyclerViewGoods, 3, 0);
        // Because a new child adapter is built on every bind, a recycled row never keeps the
        // previous store's products; replaceData then fills it with this store's list.
        ShopSceneStoreChildAdapter adapter = new ShopSceneStoreChildAdapter();
        recyclerViewGoods.setAdapter(adapter);
        adapter.replaceData(bean.getCereShopProductList());
        //触摸事件交给条目处理
        recyclerViewGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch goes to the outer row's own handler, so a tap on the product grid
                // acts as a tap on the store row. The returned value decides whether the nested
                // list treats the event as consumed.
                return helper.itemView.onTouchEvent(event) || false;
            }
        });
    }

}
