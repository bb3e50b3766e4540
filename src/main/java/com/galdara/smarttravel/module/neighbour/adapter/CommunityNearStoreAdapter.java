/*
 * Binds CommunityNearStoreBean shops into cards. Each card holds a cover, name, distance, opening
 * hours, a type badge, a group-buy preview, a seckill preview and a nested strip of products. Each
 * section shows or hides according to whether its list in the bean is empty, and each preview
 * shows only the first element of its list. The product strip gets a fresh
 * CommunityNearStoreChildAdapter on every bind. Distance visibility reads the static
 * ProgressDialogHelper.targetLatitude and targetLongitude, so it is the same for every card.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.graphics.Paint;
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
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

public class CommunityNearStoreAdapter extends BaseQuickAdapter<CommunityNearStoreBean, BaseViewHolder> {
    public CommunityNearStoreAdapter() {
        super(R.layout.item_community_near_store);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityNearStoreBean item) {
        a.t().q((ImageView) helper.getView(R.id.rivShopAvatar), item.getShopCover(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        // setGone's flag shows the view when true, so each section appears only when its list is
        // non-empty. Distance shows only when both ProgressDialogHelper.targetLatitude and ProgressDialogHelper.targetLongitude are positive, and the type badge
        // only when getAuthenType() is 7.
        helper.setText(R.id.atvShopName, item.getShopName())
                .setText(R.id.atvDistance, item.getDistanceName())
                .setGone(R.id.atvDistance, ProgressDialogHelper.targetLatitude > 0d && ProgressDialogHelper.targetLongitude > 0d)
                .setGone(R.id.rvShopGoods, item.getCereShopProductList().size() > 0)
                .setGone(R.id.ll_group_shop, item.getWorkProduct().size() > 0)
                .setGone(R.id.rivShopType, item.getAuthenType() == 7)
                .setGone(R.id.ll_second_shop, item.getSeckillProduct().size() > 0)
                .setText(R.id.atvTime, "营业时间 " + item.getShopServiceTime());
        // Only element 0 is shown. All three lists must be non-null, since size() is called on
        // each above without a check.
        if (item.getWorkProduct().size() > 0) {
            CommunityNearStoreBean.WorkProduct workProduct = item.getWorkProduct().get(0);
            helper.setText(R.id.tv_group_price, workProduct.getPrice() + "")
                    .setText(R.id.tv_group_name, workProduct.getProductName());
            AppCompatTextView tvGroupOldPrice = helper.getView(R.id.tv_group_old_Price);
            tvGroupOldPrice.setText("￥" + workProduct.getOriginalPrice() + "");
            tvGroupOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            // The original price hides when it is 0 or less: 0 gives GONE, while 12.5 stays
            // visible with the strike-through set just above.
            tvGroupOldPrice.setVisibility(workProduct.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);
        }
        if (item.getSeckillProduct().size() > 0) {
            // The seckill preview reuses the WorkProduct type but shows getSeckillPrice() as its
            // price, where the group preview uses getPrice().
            CommunityNearStoreBean.WorkProduct workProduct = item.getSeckillProduct().get(0);
            helper.setText(R.id.tv_second_price, workProduct.getSeckillPrice() + "")
                    .setText(R.id.tv_second_name, workProduct.getProductName());
            AppCompatTextView tvSecondOldPrice = helper.getView(R.id.tv_second_old_Price);
            tvSecondOldPrice.setText("￥" + workProduct.getOriginalPrice() + "");
            tvSecondOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            tvSecondOldPrice.setVisibility(workProduct.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);
        }

        final RecyclerView rvShopGoods = helper.getView(R.id.rvShopGoods);
        n_2.n(rvShopGoods, 3, 0);
        // A new child adapter is built and attached on every bind, so a recycled card never keeps
        // the previous shop's adapter. replaceData then fills it with this shop's product list.
        BaseQuickAdapter<CommunityNearStoreBean.Product, BaseViewHolder> shopGoodsAdapter = new CommunityNearStoreChildAdapter();
        rvShopGoods.setAdapter(shopGoodsAdapter);
        shopGoodsAdapter.replaceData(item.getCereShopProductList());

    }

}
