/*
 * Shows one news record as a title, a square thumbnail sized for a two-column grid, and its
 * creation time.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class ICityItemAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    public ICityItemAdapter() {
        super(R.layout.item_icity_knowledge);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv = helper.getView(R.id.iv_pic);
        // The side length is (screen width minus three 10dp gaps) / 2. For example, a 1080px
        // screen where 10dp is 30px gives (1080 - 90) / 2 = 495px. LinearLayout params are used,
        // so iv_pic's parent is expected to be a LinearLayout.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(10) * 3)) / 2, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10) * 3) / 2);
        iv.setLayoutParams(para);
        String url = item.getThumbnail();
        // The thumbnail path always gets Url.imageIp in front, with no check for URLs that are
        // already absolute.
        ImageLoader.loadWithPlaceholder(Url.imageIp + url, iv, R.mipmap.picture_icon_placeholder);
        helper.setText(R.id.tv_info, item.getCreated());
    }
}
