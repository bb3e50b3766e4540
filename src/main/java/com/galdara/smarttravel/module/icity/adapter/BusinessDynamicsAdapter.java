/*
 * Binds each ZhengwuzhengceBean record to an item_party_home_lessons row that shows its title,
 * centre name, creation time and thumbnail picture.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;

public class BusinessDynamicsAdapter extends BaseQuickAdapter<ZhengwuzhengceBean.RecordsBean, BaseViewHolder> {
    public BusinessDynamicsAdapter(@Nullable List<ZhengwuzhengceBean.RecordsBean> data) {
        super(R.layout.item_party_home_lessons, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZhengwuzhengceBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getCenterName())
                .setText(R.id.tv_time, item.getCreated());
        ImageView view = helper.getView(R.id.iv_pic);
        // The thumbnail is joined to Url.imageIp by plain string concatenation, so the record
        // should hold a path relative to that base. For example, a thumbnail of "a.jpg" becomes
        // Url.imageIp followed by "a.jpg". picture_icon_placeholder2 is passed as the placeholder
        // resource.
        ImageLoader.loadImage(Url.imageIp + item.getThumbnail(), view, R.mipmap.picture_icon_placeholder2);
    }
}
