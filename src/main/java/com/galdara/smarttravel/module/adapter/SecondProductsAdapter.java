/*
 * Binds news records into item_second_products. Each row has a square thumbnail sized from the
 * screen width, a title and a publish time relative to now. The thumbnail field may hold several
 * comma-separated paths, of which only the first is shown. An empty or null thumbnail hides the
 * image view.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.common.app.base.image.ImageLoadUtils;

public class SecondProductsAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    public SecondProductsAdapter() {
        super(R.layout.item_second_products);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsBean.RecordsBean item) {
        ImageView iv = holder.getView(R.id.ivSecond);
        String thumbnail = item.getThumbnail();
        // TextUtils.isEmpty is true for both null and "", so both cases end in GONE.
        if (!TextUtils.isEmpty(thumbnail)) {
            iv.setVisibility(View.VISIBLE);
            // "a.jpg,b.jpg" loads imageIp + "a.jpg". A value without a comma is used whole.
            if (thumbnail.contains(",")) {
                String[] split = thumbnail.split(",");
                ImageLoadUtils.load(Url.imageIp + split[0], iv);
            } else {
                ImageLoadUtils.load(Url.imageIp + item.getThumbnail(), iv);
            }

        } else {
            iv.setVisibility(View.GONE);
        }

        //再自己设置宽高
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        //设置宽高
        lp.width = ScreenUtils.getScreenWidth() / 2;
        // Both sides are half the screen width, so a 1080 px wide screen gives a 540 x 540 px
        // square. The size is applied on every bind, even when the view is GONE.
        lp.height = ScreenUtils.getScreenWidth() / 2;
        iv.setLayoutParams(lp);
        // The single-argument overload parses created with the library's default date pattern.
        holder.setText(R.id.tvNameSecond, item.getTitle())
                .setText(R.id.tvPublishTime, TimeUtils.getFriendlyTimeSpanByNow(item.getCreated()));
    }
}
