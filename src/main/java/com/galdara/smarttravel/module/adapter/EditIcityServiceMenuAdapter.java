/*
 * Binds service menu entries on an edit screen with a name, a remote icon and an optional badge.
 * Unlike the remove and add variant, this adapter only ever shows the add icon, and only for
 * entries in edit mode whose isChecked value is not 0.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.rxconfig.Url;

public class EditIcityServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public EditIcityServiceMenuAdapter() {
        super(R.layout.item_edit_service_type);
    }

    /**
     * //每个Adapter都有这个方法，第一个参数是BaseQuickAdapter里定义的通用ViewHolder封装。第二个参数就是在实例化Adapter里定义的泛型
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        Integer isChecked = item.getIsChecked();
        ImageView iv = helper.getView(R.id.iv_checked);
        // Example: in edit mode with isChecked 0 the badge is hidden, with isChecked 1 it shows
        // the add icon, and outside edit mode it is always hidden.
        if (item.isEditStatus()) {
            if (isChecked == 0) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.ic_service_add);
            }
        } else {
            iv.setVisibility(View.GONE);
        }

        // The full icon URL is Url.imageIp followed by the picture path. centerInside keeps the
        // image inside its bounds, and DiskCacheStrategy.ALL caches the fetched and the resized
        // image on disk.
        Glide.with(mContext).load(Url.imageIp + item.getPicture()).apply(new RequestOptions().centerInside())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .into((ImageView) helper.getView(R.id.iv_type_icon));
    }
}
