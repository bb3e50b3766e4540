/*
 * Binds package content entries (ShopVipPackageContentListBean) into
 * item_shop_vip_package_content. Each row gets the product name, a value line built from price,
 * and an icon taken either from a local drawable resource or from the cover image address.
 * layoutStyle and displayMode are stored on the adapter, but convert does not read them.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPackageContentListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class ShopVipPackageContentAdapter extends BaseQuickAdapter<ShopVipPackageContentListBean, BaseViewHolder> {

   public int layoutStyle;
  public  int displayMode;    //display mode, default is 0


    public ShopVipPackageContentAdapter() {
        super(R.layout.item_shop_vip_package_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopVipPackageContentListBean item) {
        // The aivMenu view is cast to RadiusImageView, so the layout must declare it as one for
        // binding to succeed.
        AppCompatImageView img_goods = (RadiusImageView) helper.getView(R.id.aivMenu);
        AppCompatTextView atvMenuName = (AppCompatTextView) helper.getView(R.id.atvMenuName);
        AppCompatTextView atvPriceName = (AppCompatTextView) helper.getView(R.id.atvPriceName);
        atvMenuName.setText(item.getProductName());
        // Example: a price of 199 renders as 价值199元.
        atvPriceName.setText("价值" + item.getPrice() + "元");

        // isLocalIcon selects the icon source. When it is true, getLocalUrl is used as a drawable
        // resource id; otherwise the cover image address is passed to a.t().q with the
        // picture_icon_placeholder2 resource.
        if(item.isLocalIcon()){
            img_goods.setImageResource(item.getLocalUrl());
        }else{
            a.t().q((ImageView) helper.getView(R.id.aivMenu),item.getProductCoverImage(),i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        }
    }

    public void setDisplayMode(int displayMode) {
        // Only stores the value in the public field.
        this.displayMode = displayMode;
    }
}
