/*
 * Renders service menu entries as an icon with a name, in one of two sizes chosen by style when
 * the adapter is built.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.h.d;

public class IcityServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {
    // 1 shows the large menu style, any other value the small one
    public int style;

    public IcityServiceMenuAdapter(int style) {
        super(R.layout.item_icity_service_menu);
        this.style = style;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        ImageView ivMenu = helper.getView(R.id.ivMenu);
        TextView tvMenuName = helper.getView(R.id.tvMenuName);
        // Each branch sets both the icon size and the text size, so a recycled holder takes on the
        // current style rather than keeping the old one. The values from d.a are used as the
        // layout params' pixel sizes.
        ViewGroup.LayoutParams lp = ivMenu.getLayoutParams();
        if (style == 1) {
            lp.height = d.a(55f);
            lp.width = d.a(55f);
            tvMenuName.setTextSize(14f);
        } else {
            lp.height = d.a(41f);
            lp.width = d.a(41f);
            tvMenuName.setTextSize(12f);
        }
        // The changed params are assigned back to the view so the new size takes effect on the
        // next layout pass.
        ivMenu.setLayoutParams(lp);
        tvMenuName.setText(item.getName());
        // When a picture path exists, Glide loads Url.imageIp plus the path and scales it with
        // centerInside.
        if (!TextUtils.isEmpty(item.getPicture())) {
            Glide.with(mContext)
                    .load(Url.imageIp + item.getPicture())
                    .apply(new RequestOptions().centerInside())
                    .into(ivMenu);
        } else {
            // Without a path, the Glide request is cleared first so that a pending load from an
            // earlier row cannot overwrite the fallback icon set next.
            Glide.with(mContext).clear(ivMenu);
            ivMenu.setImageResource(R.mipmap.icon_qita);
        }
    }
}
