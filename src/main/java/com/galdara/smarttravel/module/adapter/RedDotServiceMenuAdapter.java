/*
 * Binds service menu entries: the name as text, the picture loaded with Glide from Url.imageIp
 * plus the stored path and scaled center-inside, and a red dot shown or hidden by the item's flag.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.rxconfig.Url;

/**
 * 服务菜单 带小红点的
 */
public class RedDotServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {
    public RedDotServiceMenuAdapter() {
        super(R.layout.item_red_dot_service_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tvMenuName, item.getName());
        Glide.with(mContext).load(Url.imageIp+item.getPicture()).apply(new RequestOptions().centerInside()).into((ImageView) helper.getView(R.id.ivMenu));
        // Set on every bind, so a recycled cell drops a dot that was shown for a previous entry.
        helper.setVisible(R.id.iv_red_dot, item.isShowDot());
    }
}
