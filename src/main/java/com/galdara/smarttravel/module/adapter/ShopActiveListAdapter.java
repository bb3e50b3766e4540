/*
 * Binds shop activity entries to cards with a title, a status text, a time range and a cover
 * image. The cover is center-cropped and has rounded corners.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopActiveListBean;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.d;

public class ShopActiveListAdapter extends BaseQuickAdapter<ShopActiveListBean.ListDTO, BaseViewHolder> {

    public ShopActiveListAdapter() {
        super(R.layout.item_shop_active_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopActiveListBean.ListDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The state value decides which fixed Chinese status text is shown.
        int acState = item.getAcState();
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvStatus = helper.getView(R.id.tv_active_status);
        // Only acState 0 and 2 set a status text; other states clear tv_active_status.
        if (acState == 0) {
            tvStatus.setText("活动未开始");
        } else if (acState == 2) {
            tvStatus.setText("活动进行中");
        } else {
            tvStatus.setText("");
        }
        // The result reads "start至end". For example, start "A" and end "B" give "A至B".
        tvTime.setText(item.getStartTime() + "至" + item.getEndTime());

        //设置圆角
        Context context = helper.itemView.getContext();
        // The radius is d.a(15.0F). A new transform is built on every bind.
        RoundedCornerTransform transformation = new RoundedCornerTransform(context, d.a(15.0F));
        // Only the first two corner flags are turned on, so only those corners are rounded.
        transformation.setCorners(true, true, false, false);
        RequestOptions rq = new RequestOptions();
        // CenterCrop runs before the corner transform, so the corners are cut from the cropped
        // image. If the order were swapped, the crop could remove the rounding.
        rq.transform(new CenterCrop(), transformation);
        // The cover URL is loaded as given, without the Url.imageIp prefix that the other adapters
        // add.
        Glide.with(context).load(item.getCoverImg()).apply(rq).into(((ImageView) helper.getView(R.id.iv_active)));
    }
}
