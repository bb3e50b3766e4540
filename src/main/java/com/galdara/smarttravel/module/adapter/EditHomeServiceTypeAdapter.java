/*
 * Binds service menu entries on an edit screen: the entry name, an icon fetched from the image
 * host and, in edit mode only, a badge. The badge shows a remove or an add icon depending on the
 * entry's isChecked value, and it is hidden outside edit mode.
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

public class EditHomeServiceTypeAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public EditHomeServiceTypeAdapter() {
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
        // The visibility is set in both branches so a recycled row never keeps a badge from an
        // earlier bind. With isChecked 0 the badge shows the remove icon, and with any other value
        // it shows the add icon.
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

        // The picture path is appended to Url.imageIp to build the full URL. centerInside fits the
        // whole icon inside the view, and DiskCacheStrategy.ALL keeps both the fetched and the
        // resized image on disk.
        Glide.with(mContext).load(Url.imageIp + item.getPicture()).apply(new RequestOptions().centerInside())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .into((ImageView) helper.getView(R.id.iv_type_icon));
    }
}
