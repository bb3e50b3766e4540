/*
 * Binds service menu entries like ServiceMenuAdapter but uses the item_service_menu5 layout. It
 * only starts an image request when the item has a picture path.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.rxconfig.Url;

public class ServiceMenuAdapter5 extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public ServiceMenuAdapter5() {
        super(R.layout.item_service_menu5);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tvMenuName, item.getName());
        ImageView ivMenu = helper.getView(R.id.ivMenu);
        // TextUtils.isEmpty covers both null and "", so rows without a picture make no request and
        // ivMenu is cleared.
        if (!TextUtils.isEmpty(item.getPicture())) {
            Glide.with(mContext)
                    .load(Url.imageIp + item.getPicture())
                    .apply(new RequestOptions().centerInside())
                    .into(ivMenu);
        } else {
            // Rows are recycled, so a reused ivMenu would otherwise keep the icon of whatever item
            // it showed before.
            Glide.with(mContext).clear(ivMenu);
        }
    }
}
