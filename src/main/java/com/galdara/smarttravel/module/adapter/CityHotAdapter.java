/*
 * Binds a hot-article row: a title carrying one tag, the centre name as author, the created time
 * as given, and a thumbnail path joined to the image host.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CityHotArticleBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.textview.tagTextView.TagTextView;

import java.util.ArrayList;

import m.c.a.a.m.a;

public class CityHotAdapter extends BaseQuickAdapter<CityHotArticleBean, BaseViewHolder> {

    public CityHotAdapter() {
        super(R.layout.item_city_hot);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CityHotArticleBean item) {
        String time=item.getCreated();
        final TagTextView tv_title=helper.getView(R.id.tv_title);
        final ImageView imageView=helper.getView(R.id.iv_pic);
        // The article's small type is the list's only entry, and setContentAndTag shows it with
        // the title.
        ArrayList<String> list = new ArrayList<>();
        list.add(item.getArticleSmallType());
        tv_title.setContentAndTag(item.getTitle(),list);
        helper.setText(R.id.tv_author, item.getCenterName())
              .setText(R.id.tv_time, time);
        // The thumbnail is a relative path that is joined to Url.imageIp and then passed to a.h
        // with the view and a placeholder.
        String url= Url.imageIp+item.getThumbnail();
        a.h(url,
                imageView,
                R.mipmap.picture_icon_placeholder2);


    }
}
