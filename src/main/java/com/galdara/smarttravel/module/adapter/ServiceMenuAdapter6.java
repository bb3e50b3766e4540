/*
 * Binds service menu entries with two size styles chosen once at construction. On each bind,
 * convert resizes the icon and the text for the current style, then loads the icon through one
 * shared RequestOptions. Item ids are the adapter positions.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.h.d;

public class ServiceMenuAdapter6 extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    /**
     * Read on every bind. Value 1 selects the large look, and any other value selects the small
     * one.
     */
    public int style;
    /**
     * Built once and reused for every row. It applies centerInside, caches the original downloaded
     * data on disk and turns off the fade-in animation.
     */
    public final RequestOptions requestOptions;

    public ServiceMenuAdapter6(int style) {
        super(R.layout.item_service_menu5);
        requestOptions = new RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate();

        this.style = style;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        TextView tvMenuName = helper.getView(R.id.tvMenuName);
        ImageView ivMenu = helper.getView(R.id.ivMenu);
        ViewGroup.LayoutParams params = ivMenu.getLayoutParams();

        // With style 1 the icon gets d.a(55.0F) on each side and 14 text. Style 0, 2 or any other
        // value gets d.a(41.0F) and 12.
        if (style == 1) {
            params.height = d.a(55.0F);
            params.width = d.a(55.0F);
            tvMenuName.setTextSize(14);
        } else {
            params.height = d.a(41.0F);
            params.width = d.a(41.0F);
            tvMenuName.setTextSize(12);
        }

        // Changing the fields of the params object does not resize the view until the params are
        // set back on it.
        ivMenu.setLayoutParams(params);


        tvMenuName.setText(item.getName());

        if (!TextUtils.isEmpty(item.getPicture())) {
            Glide.with(mContext)
                    .load(Url.imageIp + item.getPicture())
                    .apply(requestOptions)
                    .into(ivMenu);
        } else {
            // A null model still goes through Glide, so any earlier request on this recycled
            // ivMenu is cancelled and its old image is not left behind.
            Glide.with(mContext)
                    .load((String) null)
                    .apply(requestOptions)
                    .into(ivMenu);
        }

    }

    /**
     * Ids equal positions, so an item keeps the same id only while its position does not change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
