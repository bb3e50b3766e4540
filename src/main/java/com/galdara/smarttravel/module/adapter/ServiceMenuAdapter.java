/*
 * Binds service menu entries to rows that show a name and an icon. The icon comes from Url.imageIp
 * joined with the item's picture path and is loaded by Glide into ivMenu.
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
 * 服务菜单适配类
 */

public class ServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public ServiceMenuAdapter() {
        super(R.layout.item_service_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tvMenuName, item.getName());

        ImageView ivMenu = helper.getView(R.id.ivMenu);

        // The picture value is appended to Url.imageIp with no empty check. centerInside scales
        // the whole icon to fit inside ivMenu without cropping it.
        Glide.with(mContext)
                .load(Url.imageIp + item.getPicture())
                .apply(new RequestOptions().centerInside())
                .into(ivMenu);
    }
}
