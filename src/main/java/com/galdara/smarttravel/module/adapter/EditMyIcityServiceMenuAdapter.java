/*
 * Binds service menu entries on an edit screen: the name, a remote icon and an edit-mode badge.
 * The badge shows a remove icon when isChecked is 0 and an add icon otherwise.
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

public class EditMyIcityServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public EditMyIcityServiceMenuAdapter() {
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
        // Outside edit mode the badge is hidden whatever isChecked holds. Inside edit mode it is
        // made visible first, so a badge hidden by an earlier bind reappears.
        if (item.isEditStatus()) {
            iv.setVisibility(View.VISIBLE);
            if (isChecked == 0) {
                iv.setImageResource(R.mipmap.ic_service_remove);
            } else {
                iv.setImageResource(R.mipmap.ic_service_add);
            }
        } else {
            iv.setVisibility(View.GONE);
        }

        // The picture path is joined to Url.imageIp to form the URL. Glide scales the image with
        // centerInside and caches both the fetched and the transformed copies on disk
        // (DiskCacheStrategy.ALL).
        Glide.with(mContext).load(Url.imageIp + item.getPicture()).apply(new RequestOptions().centerInside())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .into((ImageView) helper.getView(R.id.iv_type_icon));
    }
}
