/*
 * Binds nearby stores to a list row with avatar, name, distance, opening hours and a type badge,
 * and marks the selected store. The distance label depends on the static target coordinates in
 * ProgressDialogHelper, and the selection mark on each bean's isSelect flag.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import app.util.ProgressDialogHelper;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;

public class ShopStoreMapNearListAdapter extends BaseQuickAdapter<CommunityNearStoreBean, BaseViewHolder> {


    public ShopStoreMapNearListAdapter() {
        super(R.layout.item_shop_store_map_near_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityNearStoreBean bean) {
        ImageLoader.getInstance()
                .loadImage((ImageView) helper.getView(R.id.rivShopAvatar),
                        bean.getShopCover(),
                        ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder2),
                        DiskCacheStrategyEnum.ALL);
        // setGone shows the distance only when both static coordinates are above 0, and shows the
        // badge only for authentication type 7. setVisible hides the divider as INVISIBLE on the
        // selected row, which keeps every row the same height.
        helper.setText(R.id.atvShopName, bean.getShopName())
                .setText(R.id.atvDistance, bean.getDistanceName())
                .setGone(R.id.atvDistance,
                // 距离的显示和隐藏
                        ProgressDialogHelper.targetLatitude > 0 &&
                                ProgressDialogHelper.targetLongitude > 0)
                .setGone(R.id.rivShopType, bean.getAuthenType() == 7)
                .setVisible(R.id.view_line, !bean.isSelect())
                .setText(R.id.atvTime, "营业时间 " + bean.getShopServiceTime());
        RelativeLayout rl_container = helper.getView(R.id.rl_container);
        // The selected store gets the bg_1777ff_cor_8 background and all others get
        // bg_no_color_cor, so refreshing after changing isSelect moves the highlight.
        if (bean.isSelect()) {
            rl_container.setBackground(ResourceUtils.getDrawable(R.drawable.bg_1777ff_cor_8));
        } else {
            rl_container.setBackground(ResourceUtils.getDrawable(R.drawable.bg_no_color_cor));
        }
    }
}
