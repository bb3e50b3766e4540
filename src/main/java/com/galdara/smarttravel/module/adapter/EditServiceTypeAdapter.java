/*
 * Binds service type entries on an edit screen: the name, an edit-mode badge and an icon. The icon
 * is loaded from the image host when the entry has a picture path, and otherwise falls back to a
 * bundled icon picked by the entry id.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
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

public class EditServiceTypeAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public EditServiceTypeAdapter() {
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
        // Outside edit mode the badge is hidden. In edit mode it is shown, with the remove icon
        // when isChecked is 0 and the add icon otherwise.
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
        // TextUtils.isEmpty treats both null and "" as missing. With no picture, id "1" and id "2"
        // get their own bundled icons; any other id leaves the icon view as the recycled row last
        // had it.
        if (TextUtils.isEmpty(item.getPicture())) {
            if (item.getId().equals("1")) {
                helper.setImageResource(R.id.iv_type_icon, R.mipmap.icon_sq_cxms);
            } else if (item.getId().equals("2")) {
                helper.setImageResource(R.id.iv_type_icon, R.mipmap.icon_sq_sctg);
            }

        } else {
            // A nonempty picture path is prefixed with Url.imageIp. Glide then loads it with
            // centerInside and caches both the fetched and the transformed image on disk.
            Glide.with(mContext).load(Url.imageIp + item.getPicture()).apply(new RequestOptions().centerInside())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                    .into((ImageView) helper.getView(R.id.iv_type_icon));
        }

    }
}
